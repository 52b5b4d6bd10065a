/*
 * Drives the registration form on the Robolectric host. Before each test, an affiliate with no
 * account is added to the stub server. The test then opens the login screen and then the register
 * form, and waits until the document-type spinner has items. fillForm types the form's inputs and
 * ticks the terms box. The tests check three paths: a register-then-login that ends by starting
 * HomeHostActivity, a password confirmation that is refused before any request is made, and the
 * terms page, whose toolbar leads back to the form.
 */
package com.renreria.crecer.app.android.views.welcome

import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonObject
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.views.welcome.register.RegisterFragment
import com.renreria.crecer.app.android.views.welcome.register.terms_conditions.TermsAndConditionsFragment
import com.renreria.crecer.app.android.views.home.HomeHostActivity
import com.renreria.crecer.app.android.views.welcome.sesion.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Registering a new account from the login screen, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest : WelcomeScreenCase() {
    @Before
    fun openRegister() {
        // An affiliate of the fund with no account yet.
        server.addAffiliate(JsonObject().apply {
            // fillForm later types this document number without its dash.
            addProperty("nup", "100200400")
            add("informacionEspecial", JsonObject().apply {
                addProperty("tipoDocumento", "DUI")
                addProperty("numeroDocumento", "09876543-2")
            })
            add("informacionNormal", JsonObject().apply { addProperty("nombreCompleto", "Luis Pérez") })
        })
        // btnEnter leads to the login screen, where txtRegister opens the form. Without pass()
        // between the two taps, the second one would fall inside the tap throttle and be dropped.
        click(R.id.btnEnter)
        pass()
        click(R.id.txtRegister)
        // The spinner is filled with document types after the screen opens, so this polls until
        // its adapter holds at least one item. A missing view or adapter counts as zero.
        idleUntil("the document types") {
            (screen().view?.findViewById<Spinner>(R.id.documents_spinner)?.adapter?.count ?: 0) > 0
        }
        // Clears the throttle left by the txtRegister tap, so the first tap in each test is taken.
        pass()
    }

    /**
     * Sets the text directly on the EditText of the current screen. requireView throws if the
     * fragment has no view.
     */
    private fun type(id: Int, text: String) = screen().requireView().findViewById<EditText>(id).setText(text)

    private fun fillForm(password: String, confirmation: String) {
        assertTrue(screen() is RegisterFragment)
        // DUI must already be the selected type, because fillForm never changes the spinner. The
        // selected item is cast to DocumentModel so its codigo can be compared.
        assertEquals("DUI", screen().requireView().findViewById<Spinner>(R.id.documents_spinner).selectedItem.let {
            (it as com.renreria.crecer.app.android.models.DocumentModel).codigo
        })
        type(R.id.document_input, "098765432")
        type(R.id.phone_input, "77778888")
        type(R.id.et_mail_reg, "luis.perez@correo.example")
        type(R.id.et_mail_confirm_reg, "luis.perez@correo.example")
        type(R.id.etPasswordReg, password)
        type(R.id.etConfirmPassword, confirmation)
        // Setting isChecked accepts the terms without a click, so no tap throttle applies.
        screen().requireView().findViewById<CheckBox>(R.id.termns_checkbox).isChecked = true
    }

    @Test
    fun newUserRegistersAndThenLogsIn() {
        fillForm("Nueva#Clave1", "Nueva#Clave1")
        // With matching passwords the request reaches the stub server. On success the app goes
        // back to LoginFragment with the account_created argument and shows a dialog.
        click(R.id.btnEnterReg)
        idleUntil("the login screen") { screen() is LoginFragment }
        assertEquals(true, screen().arguments?.getBoolean("account_created"))
        // getLatestDialog gives the last dialog shown. The cast expects it to be the androidx
        // AlertDialog.
        val notice = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(host.getString(R.string.text_account_created),
            notice.findViewById<TextView>(android.R.id.message)!!.text.toString())
        notice.dismiss()

        type(R.id.et_mail_login, "luis.perez@correo.example")
        type(R.id.et_password_login, "Nueva#Clave1")
        // The last tap was btnEnterReg, so the throttle is cleared before btnLogin.
        pass()
        click(R.id.btnLogin)
        // Login ends by starting another activity. peekNextStartedActivity looks without consuming
        // it, and nextStartedActivity below takes it to check its class.
        idleUntil("the home screen") { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(HomeHostActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun mismatchedPasswordConfirmationIsRefusedBeforeAnyCall() {
        fillForm("Nueva#Clave1", "Nueva#Clave2")
        click(R.id.btnEnterReg)
        val confirmation = screen().requireView().findViewById<EditText>(R.id.etConfirmPassword)
        assertEquals(host.getString(R.string.text_general_error_equals), confirmation.error.toString())
        // A confirmation that differs only in letter case is refused as well.
        type(R.id.etConfirmPassword, "nueva#clave1")
        // The error is cleared by hand, so the assertion after the second tap proves the new tap
        // set it again rather than leaving the first error in place.
        confirmation.error = null
        // Clears the throttle since the previous btnEnterReg tap, otherwise the second tap would
        // be ignored.
        pass()
        click(R.id.btnEnterReg)
        assertEquals(host.getString(R.string.text_general_error_equals), confirmation.error?.toString())
        // The request never started: the result is still unset.
        assertNull((screen() as RegisterFragment).viewModel.value.registerResult.value)
        // Neither refusal navigated away from the form.
        assertTrue(screen() is RegisterFragment)
    }

    @Test
    fun termsLinkShowsTheTermsAndItsToolbarComesBack() {
        click(R.id.txtTermsLink)
        assertTrue(screen() is TermsAndConditionsFragment)
        val toolbar = screen().requireView().findViewById<Toolbar>(R.id.termsConditionsToolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        // Navigating back runs on the main looper, so the looper is drained before the screen is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen() is RegisterFragment)
    }
}
