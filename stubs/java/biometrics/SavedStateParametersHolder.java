// Stand-in for Koin's ParametersHolder under a shrunk name, as the saved-state factory builds it: the view model's SavedStateHandle first, then the given values.
package biometrics;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.List;

public class SavedStateParametersHolder extends org.koin.core.parameter.ParametersHolder {
    public SavedStateParametersHolder(SavedStateHandle state, List<Object> values) {
        super(withState(state, values));
    }

    private static List<Object> withState(SavedStateHandle state, List<Object> values) {
        List<Object> all = new ArrayList<>();
        all.add(state);
        all.addAll(values);
        return all;
    }
}
