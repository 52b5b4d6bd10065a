package app.register.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.AuthApi;

import app.tools.AsyncResult;

// ViewModel: muestra datos y atiende las interacciones del usuario.
// Administra la retención de datos cuando su actividad está sujeta al ciclo de vida
public final class RegisterViewModel extends ViewModel {

    // AuthApi: api de autenticación
    public final AuthApi authApi;
    //Datos observables que resolverán el resultado de la operación
    public final MutableLiveData<AsyncResult<Integer>> registerResult;

    public RegisterViewModel(AuthApi authApi) {
        super();
        this.authApi = authApi;
        // inicializa los objetos observables
        this.registerResult = new MutableLiveData<>();
    }
}
