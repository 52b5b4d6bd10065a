/*
 * Handles e-mail and password login. onCreate may show a one-time success dialog for a newly
 * created account. onViewCreated wires the toolbar, fingerprint check box, login button and the
 * recovery and register links. login validates the fields, calls the view model and observes its
 * result, switching between button and progress. On success it optionally stores the credentials
 * with saveAccess and then calls openSession. On error it shows a dialog.
 */
package com.renreria.crecer.app.android.views.welcome.sesion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import app.login.LoginViewModel
import app.storage.PreferencesHolder
import app.tools.AsyncResult
import app.tools.CheckChangeDispatcher
import app.tools.LoginDismissListener
import com.google.android.material.appbar.MaterialToolbar
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.tools.checkEmailField
import com.renreria.crecer.app.android.tools.navigateTo
import com.renreria.crecer.app.android.tools.navigateUp
import com.renreria.crecer.app.android.tools.setOnClick
import com.renreria.crecer.app.android.tools.setVisible
import com.renreria.crecer.app.android.tools.validateRequiredField
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Login with e-mail and password. With the fingerprint box checked, a successful login keeps the
 * credentials, so the next start signs in with the fingerprint (SignInByFingerprintActivity).
 * The register screen comes back here with "account_created".
 */
class LoginFragment : Fragment() {

    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val viewModel: LoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shown once, when the register screen opens this one, not again on each new view.
        if (savedInstanceState == null && arguments?.getBoolean("account_created") == true) {
            // requireContext is safe to call here because onCreate runs after the fragment is
            // attached.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.text_title_success)
                .setMessage(R.string.text_account_created)
                .setPositiveButton(R.string._ok, LoginDismissListener.DISMISS_ONLY)
                .show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<MaterialToolbar>(R.id.loginToolbar).setNavigationOnClickListener { it.navigateUp() }
        view.findViewById<CheckBox>(R.id.cb_fingerprint).setOnCheckedChangeListener(CheckChangeDispatcher(this))
        view.findViewById<View>(R.id.btnLogin).setOnClick { login(view) }
        view.findViewById<View>(R.id.txtLossPass).setOnClick {
            it.navigateTo(R.id.action_loginFragment_to_lossPassFragment)
        }
        view.findViewById<View>(R.id.txtRegister).setOnClick {
            it.navigateTo(R.id.action_loginFragment_to_registerFragment)
        }
    }

    private fun login(view: View) {
        val mail = view.findViewById<AppCompatEditText>(R.id.et_mail_login)
        val pass = view.findViewById<AppCompatEditText>(R.id.et_password_login)
        // The checks short-circuit, so only the first failing one runs and marks its field. The
        // e-mail format is checked only after both fields are non-empty.
        if (!mail.validateRequiredField() || !pass.validateRequiredField() || !mail.checkEmailField()) return
        // The e-mail is trimmed but the password is not, so leading or trailing spaces in the
        // password are sent and stored as typed.
        val email = mail.text.toString().trim()
        val password = pass.text.toString()
        // Read once at the tap and captured by the observer. Ticking or clearing the box while the
        // request runs does not change what happens on success.
        val keepAccess = view.findViewById<CheckBox>(R.id.cb_fingerprint).isChecked
        // Each tap observes a new LiveData from the view model, bound to the view's lifecycle.
        viewModel.login(email, password).observe(viewLifecycleOwner) { result ->
            setFormVisible(result.code != AsyncResult.LOADING)
            when (result.code) {
                AsyncResult.COMPLETED -> {
                    // The stored pair is what readAccess hands to the fingerprint sign-in, which
                    // logs in with it on the next start.
                    if (keepAccess) {
                        PreferencesHolder(requireContext().applicationContext).preferences.saveAccess(email, password)
                    }
                    // openSession saves the tokens, starts the home activity and finishes this
                    // one.
                    requireActivity().openSession(result.value!!)
                }
                AsyncResult.ERROR -> showLoginError(result.error)
            }
        }
    }

    // The button gives way to the progress while the request runs.
    private fun setFormVisible(visible: Boolean) {
        // The result can arrive after the view is destroyed, and then there is nothing to toggle.
        val view = view ?: return
        view.findViewById<View>(R.id.btnLogin).setVisible(visible)
        view.findViewById<View>(R.id.pgbLogin).setVisible(!visible)
    }

    // The server's description when it refused the login, else the general error.
    private fun showLoginError(error: Exception?) {
        val builder = AlertDialog.Builder(requireContext()).setTitle(R.string.text_title_alert_default)
        // A LoginFailure carries the server's refusal text. Any other error, or null, gets the
        // general message.
        if (error is LoginViewModel.LoginFailure) builder.setMessage(error.message)
        else builder.setMessage(R.string.text_error_general_error)
        builder.setPositiveButton(R.string._ok, LoginDismissListener.DISMISS_WITH_LOGIN).show()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
