// Stand-in for Koin's ParametersHolder under the shrunk package, with its default-argument constructor: bit 1 of the mask gives no values; value is the values.
package parameter;

import java.util.ArrayList;
import java.util.List;

public class Params extends org.koin.core.parameter.ParametersHolder {
    public final List<Object> value;

    public Params(List<Object> values, int defaultsMask) {
        super((defaultsMask & 1) != 0 ? new ArrayList<>() : values);
        this.value = getValues();
    }
}
