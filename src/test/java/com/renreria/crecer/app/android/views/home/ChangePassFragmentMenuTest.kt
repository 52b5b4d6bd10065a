package com.renreria.crecer.app.android.views.home

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.api.AuthApi
import app.storage.PreferencesHolder
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.Started
import com.renreria.crecer.app.android.models.request.LoginRequestModel
import com.renreria.crecer.app.android.views.home.HomeSession.click
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.texts
import com.renreria.crecer.app.android.views.init.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import server.StubServer
import session.ItemHolder
import java.time.Duration

/** Changing the password from the drawer, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ChangePassFragmentMenuTest : HomeScreenCase() {

    @Before
    fun setUp() {
        HomeSession.logIn()
        controller = Started.activity(HomeHostActivity::class.java)
        idleUntil { ItemHolder.item != null }
        click(activity().drawerBinding.root, "Cambiar contraseña")
        idleUntil { activity().findViewById<EditText>(R.id.new_pass_input) != null }
    }

    private fun fill(current: String, new: String, confirm: String) {
        val activity = activity()
        activity.findViewById<EditText>(R.id.current_pass_input).setText(current)
        activity.findViewById<EditText>(R.id.new_pass_input).setText(new)
        activity.findViewById<EditText>(R.id.confirm_pass_input).setText(confirm)
        // The live check of the new password runs 350 ms after the typing stops.
        // Its timer runs on its own thread, so a loaded machine gets a wide margin before the
        // check's result is taken from the main looper.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        // The button takes one tap per 2 s of the device clock, which starts near 0 here.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        activity.findViewById<android.view.View>(R.id.change_password_button).performClick()
    }

    private fun logsIn(password: String) = runBlocking {
        val api: AuthApi = GlobalContext.get().get()
        val login = api.login(LoginRequestModel(HomeSession.EMAIL, StubServer.keccak512(password), "token", "", 1.1f))
        login.body()!!.responseStatus.code == "200"
    }

    @Test
    fun changedPasswordReplacesTheOldOne() {
        val activity = activity()
        val prefs = PreferencesHolder(activity).preferences
        prefs.edit().putBoolean("has_fingerprint", true).putString("access", "guardado").apply()

        fill("Clave#2024", "Nueva#Clave1", "Nueva#Clave1")
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertFalse(logsIn("Clave#2024"))
        assertTrue(logsIn("Nueva#Clave1"))

        // OK drops the stored fingerprint login and starts the app again at the splash.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !prefs.contains("has_fingerprint") }
        assertFalse(prefs.contains("access"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    @Test
    fun wrongCurrentPasswordShowsTheServersReason() {
        fill("Otra#Clave9", "Nueva#Clave1", "Nueva#Clave1")
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("La contraseña actual no es correcta.",
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertTrue(logsIn("Clave#2024"))
    }

    @Test
    fun newPasswordWithoutUppercaseIsRefusedBeforeAnyCall() {
        val activity = activity()
        fill("Clave#2024", "nueva#clave1", "nueva#clave1")
        // The live check lists the missing requirement (after its 350 ms pause).
        val list = activity.findViewById<RecyclerView>(R.id.pass_regex_recycler)
        idleUntil { activity.getString(R.string.password_req_3) in texts(list) }
        // No call was made: the old password still logs in, the refused one does not.
        assertTrue(logsIn("Clave#2024"))
        assertFalse(logsIn("nueva#clave1"))
    }
}
