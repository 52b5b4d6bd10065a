// Stand-in for Koin's ParametersHolder under the shrunk package: the same values.
package parameters;

import java.util.ArrayList;

public class ParametersHolder extends org.koin.core.parameter.ParametersHolder {
    public ParametersHolder(org.koin.core.parameter.ParametersHolder holder) {
        super(new ArrayList<>(holder.getValues()));
    }
}
