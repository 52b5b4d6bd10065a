/*
 * Opens password recovery from the login screen before each test and submits an e-mail to the stub
 * server. recover checks the fragment and submits. It waits for a dialog, checks that the submit
 * button is visible again, and returns the dialog's message, which each test compares with a
 * string resource.
 */
package com.renreria.crecer.app.android.views.welcome

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.views.welcome.altetro.LossPassFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Password recovery by e-mail, from the login screen, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryTest : WelcomeScreenCase() {
    @Before
    fun openRecovery() {
        // Ingresar, then the lost-password link, each followed by pass(), reach the recovery
        // fragment.
        click(R.id.btnEnter)
        pass()
        click(R.id.txtLossPass)
        pass()
    }

    private fun recover(email: String): String {
        assertTrue(screen() is LossPassFragment)
        screen().requireView().findViewById<EditText>(R.id.et_mail_altetro).setText(email)
        click(R.id.btnEnterLossPass)
        // The outcome of either kind arrives as a showing dialog, so the wait does not depend on
        // which message it is.
        idleUntil("the outcome") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The form is back once the outcome shows.
        assertEquals(View.VISIBLE, screen().requireView().findViewById<View>(R.id.btnEnterLossPass).visibility)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun knownMailGetsTheSuccessMessage() {
        assertEquals(host.getString(R.string.text_recovery_sent), recover("ana.lopez@correo.example"))
    }

    @Test
    fun unknownMailGetsTheNotFoundMessage() {
        // An address the server does not know gets the not-found message, not the success one.
        assertEquals(host.getString(R.string.text_recovery_not_found), recover("nadie@correo.example"))
    }
}
