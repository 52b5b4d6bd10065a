package tasks;

import android.os.Bundle;
import android.widget.EditText;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.views.welcome.register.RegisterFragment;

/**
 * Dentro del proceso biométrico, tras elegir el tipo de documento (que vacía el número): escribe
 * el número de "documentNumber" y lo deja fijo.
 */
public final class RegisterArgumentsRunnable implements Runnable {
    public final RegisterFragment fragment;
    public final Bundle arguments;

    public RegisterArgumentsRunnable(RegisterFragment fragment, Bundle arguments) {
        this.fragment = fragment;
        this.arguments = arguments;
    }

    @Override
    public void run() {
        // The screen may have closed during the delay.
        if (fragment.getView() == null) return;
        EditText input = fragment.getView().findViewById(R.id.document_input);
        input.setText(arguments.getString("documentNumber"));
        input.setEnabled(false);
    }
}
