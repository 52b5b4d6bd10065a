// Stand-in for androidx.lifecycle.ViewModelKt under its shrunk name: e is viewModelScope.
package c9;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class s_2 {
    private s_2() {
    }

    public static CoroutineScope e(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
