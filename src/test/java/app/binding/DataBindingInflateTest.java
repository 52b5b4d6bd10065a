package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.renreria.crecer.app.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A layout inflated through DataBindingUtil gets its binding from the app's mapper, and a value set
 * on the binding shows once the pending bindings run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingInflateTest {

    @Test
    public void missingDataRowShowsTheBoundText() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        SingleTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_dato_faltante, null, false);
        binding.setText("Número de ISSS");
        binding.executePendingBindings();

        assertEquals("Número de ISSS", binding.valueView.getText().toString());
        assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
    }
}
