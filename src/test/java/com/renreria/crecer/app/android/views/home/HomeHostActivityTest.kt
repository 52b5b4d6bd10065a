/*
 * Tests for the home shell after a login against the stub server: the balance and express tabs,
 * drawer navigation to the profile and debug screens, log out, token refresh and expiry after time
 * in the background. Most tests call start(), which logs in through HomeSession and stores the
 * home controller from HomeScreenCase. Two tests add a second affiliate and user to `server` at
 * run time, from a copy of the seed file's first affiliate. The tests read their results as
 * visible texts through texts(), and through SessionTokens and ItemHolder.
 */
package com.renreria.crecer.app.android.views.home

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.Started
import com.renreria.crecer.app.android.views.home.HomeSession.click
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.texts
import com.renreria.crecer.app.android.views.welcome.HostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import server.StubServer
import session.ItemHolder
import session.SessionTokens
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration

/** The home shell after a login against stubs/server: home tabs, drawer, log out, session upkeep. */
@RunWith(RobolectricTestRunner::class)
class HomeHostActivityTest : HomeScreenCase() {

    @After
    fun resetTokenLifetimes() {
        // Restores the token lifetimes after each test, so the 6 s tokens from
        // tokenNearExpiryIsRefreshed do not carry into later tests.
        StubServer.portalTokenSeconds(900, 3600)
    }

    private fun start(): HomeHostActivity {
        HomeSession.logIn()
        controller = Started.activity(HomeHostActivity::class.java)
        return activity()
    }

    /**
     * Every text under the window's decor view, which includes the drawer and the current screen.
     */
    private fun screen(activity: HomeHostActivity) = texts(activity.window.decorView)

    @Test
    fun homeShowsBalancesAndExpressServices() {
        val activity = start()
        // Both tabs are in the pager: the balances, and the express grid (work history for "ACTIVO").
        val tabs = { texts(activity.findViewById<View>(R.id.homePager)!!) }
        // The pager builds both tabs, so texts from each can be found without switching tabs.
        idleUntil { "$18,250.75" in tabs() && "Historial laboral" in tabs() }
        assertTrue(tabs().containsAll(listOf("$17,000.50", "Estado de cuenta", "Carné AFP", "Anticipo de saldo",
            "Solicitudes de anticipo", "Comprobación de supervivencia")))
        // The work history item is expected here because the session's state is "ACTIVO".
        assertEquals("ACTIVO", ItemHolder.authData!!.nombreEstado)
    }

    /** Logs in on the welcome screen as the launcher opens it, and starts the home it opens. */
    private fun logInFromWelcome(email: String, password: String): HomeHostActivity {
        val welcome = Started.activity(HostActivity::class.java).get()
        // The instrumentation keeps what earlier screens started: only this one's start counts.
        while (shadowOf(welcome).nextStartedActivity != null) continue
        // Looked up again on each call, because pressing btnEnter navigates to another fragment.
        val screen = {
            (welcome.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment!!.requireView()
        }
        // The welcome buttons take one tap per 2 s of the device clock, which starts near 0 here.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        screen().findViewById<View>(R.id.btnEnter).performClick()
        // Lets the navigation to the login form finish before its fields are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        screen().findViewById<EditText>(R.id.et_mail_login).setText(email)
        screen().findViewById<EditText>(R.id.et_password_login).setText(password)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        screen().findViewById<View>(R.id.btnLogin).performClick()
        // The login's result comes back asynchronously and ends in an activity start.
        idleUntil { shadowOf(welcome).peekNextStartedActivity() != null }

        // The home is started with the exact intent the welcome screen sent, extras included.
        controller = Started.activity(HomeHostActivity::class.java, shadowOf(welcome).nextStartedActivity)
        return activity()
    }

    @Test
    fun eachUserLoggingInFromTheWelcomeScreenSeesTheirOwnBalance() {
        val first = logInFromWelcome(HomeSession.EMAIL, HomeSession.PASSWORD)
        idleUntil { "$18,250.75" in texts(first.findViewById<View>(R.id.homePager)!!) }
        // The first user leaves the home with Back, without logging out; the process stays.
        first.onBackPressed()
        // The first home is destroyed without logging out, so any state it left in the process
        // remains for the second login.
        controller!!.pause().stop().destroy()

        // The seed's first affiliate is copied and given its own nup, document and mandatory
        // balance, then added to the running server under a new user.
        val seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).asJsonObject
        val affiliate = seed.getAsJsonArray("afiliados")[0].asJsonObject
        affiliate.addProperty("nup", "100200301")
        affiliate.getAsJsonObject("informacionEspecial").addProperty("numeroDocumento", "07654321-0")
        affiliate.getAsJsonObject("informacionAdicional").addProperty("saldoObligatorio", 7849.75)
        server.addAffiliate(affiliate)
        server.addUser("luis.rivas@correo.example", "Clave#2025", "DUI", "07654321-0", "100200301")
        val second = logInFromWelcome("luis.rivas@correo.example", "Clave#2025")
        // The second user's own figure must show...
        idleUntil { "$9,100.00" in texts(second.findViewById<View>(R.id.homePager)!!) }
        // ...and the first user's balance must not.
        assertTrue("$18,250.75" !in texts(second.findViewById<View>(R.id.homePager)!!))
    }

    @Test
    fun workHistoryIsOfferedOnlyToActiveAffiliates() {
        // Ana is "ACTIVO": once her record arrives the drawer's services list the work history.
        val active = start()
        // Takes the activity as a parameter so it works for both the first home and the second.
        val drawer = { activity: HomeHostActivity -> texts(activity.drawerBinding.root) }
        idleUntil { "$18,250.75" in screen(active) }
        click(active.drawerBinding.root, "Servicios express")
        idleUntil { "Historial laboral" in drawer(active) }
        // Logs out before the second user logs in, then destroys the first home.
        click(active.drawerBinding.root, "Cerrar sesión")
        controller!!.pause().stop().destroy()

        val seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).asJsonObject
        val affiliate = seed.getAsJsonArray("afiliados")[0].asJsonObject
        affiliate.addProperty("nup", "100200301")
        affiliate.getAsJsonObject("informacionEspecial").addProperty("numeroDocumento", "07654321-0")
        // The copied affiliate gets a state other than "ACTIVO".
        affiliate.getAsJsonObject("informacionAdicional").addProperty("nombreEstado", "PENSIONADO")
        server.addAffiliate(affiliate)
        server.addUser("luis.rivas@correo.example", "Clave#2025", "DUI", "07654321-0", "100200301")
        HomeSession.logIn("luis.rivas@correo.example", "Clave#2025")
        controller = Started.activity(HomeHostActivity::class.java)
        val activity = activity()
        val tabs = { texts(activity.findViewById<View>(R.id.homePager)!!) }
        // Waits for an item both states show before checking that work history is absent.
        idleUntil { "Comprobación de supervivencia" in tabs() }
        assertEquals("PENSIONADO", ItemHolder.authData!!.nombreEstado)
        assertTrue("Historial laboral" !in tabs())
        click(activity.drawerBinding.root, "Servicios express")
        // Waits for the drawer's list to fill before checking that work history is absent from it.
        idleUntil { "Comprobación de supervivencia" in drawer(activity) }
        assertTrue("Historial laboral" !in drawer(activity))
    }

    @Test
    fun drawerOpensTheProfile() {
        val activity = start()
        idleUntil { "$18,250.75" in screen(activity) }
        click(activity.drawerBinding.root, "Mi perfil")
        // The profile shows the seed affiliate's nup, name, initials, email and phone.
        idleUntil { "NUP: 100200300" in screen(activity) }
        val shown = screen(activity)
        assertTrue(shown.containsAll(listOf("Ana María López Pérez", "AL", "ana.lopez@correo.example", "70000000")))
    }

    @Test
    fun drawerOpensTheDebugScreenWhichSavesTheHttpLog() {
        // The login goes through the app's own portal client, so the HTTP log holds it, with no
        // credential: bodies are left out and the Authorization header is redacted.
        val activity = start()
        idleUntil { "$18,250.75" in screen(activity) }
        click(activity.drawerBinding.root, "Depuración")
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_home) as NavHostFragment
        // The navigation to the debug screen completes asynchronously.
        idleUntil { host.navController.currentDestination!!.id == R.id.debugFragment }
        val toolbar = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<Toolbar>(R.id.toolbar)
        // Triggers the toolbar's save action as a menu tap would.
        toolbar.menu.performIdentifierAction(R.id.action_save_http_log, 0)
        // single() fails unless exactly one plain-text download starts with "d_http_".
        val log = String(HomeSession.downloads("d_http_", "text/plain").values.single())
        // The log is the failure message, so a failed check shows what was written.
        assertTrue(log, "--> POST ${server.url()}api/token/login" in log && SessionTokens.accessToken !in log)
    }

    @Test
    fun logOutReturnsToWelcome() {
        val activity = start()
        idleUntil { "$18,250.75" in screen(activity) }
        click(activity.drawerBinding.root, "Cerrar sesión")
        // Logging out clears the session data and the token at once, without idling.
        assertNull(ItemHolder.authData)
        assertEquals("", SessionTokens.accessToken)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HostActivity::class.java.name, next.component!!.className)
        // NEW_TASK with CLEAR_TASK leaves the welcome screen as the only screen in the task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        val welcome = Started.activity(HostActivity::class.java, next).get()
        val host = welcome.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The welcome opens on its first destination, not on the login form.
        assertEquals(R.id.welcomeFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun tokenNearExpiryIsRefreshed() {
        // Access tokens of 6 s come within the 5 s margin at the second check, 5 s after the
        // first; each renewed one lasts until the check after.
        StubServer.portalTokenSeconds(6, 3600)
        start()
        val first = SessionTokens.accessToken
        // Allows 15 s, enough for a few 5 s checks, before giving up on a new token.
        idleUntil(seconds = 15) { SessionTokens.accessToken != first }
        assertNotEquals("", SessionTokens.accessToken)
        // The refresh token keeps its 3600 s lifetime, so it stays more than a minute ahead.
        assertTrue(SessionTokens.refreshExpiresAt > System.currentTimeMillis() + 60_000)
    }

    @Test
    fun moreThanAMinuteInBackgroundExpiresTheSession() {
        val activity = start()
        controller!!.pause().stop()
        // Moving killTimestamp back 61 s stands in for a minute and a second in the background,
        // without waiting.
        activity.killTimestamp -= 61_000
        controller!!.start().resume()
        // The cast throws if no dialog was shown on resume.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.text_token_expired),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming the dialog returns to the welcome screen with the token cleared.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HostActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("", SessionTokens.accessToken)
    }

    @Test
    fun aMinuteInBackgroundKeepsTheSession() {
        val activity = start()
        controller!!.pause().stop()
        // 59 s is under the minute, so resuming shows no expiry dialog.
        activity.killTimestamp -= 59_000
        controller!!.start().resume()
        val latest: Dialog? = ShadowDialog.getLatestDialog()
        // Either no dialog ever existed or the latest one is not showing.
        assertTrue(latest == null || !latest.isShowing)
        assertNotEquals("", SessionTokens.accessToken)
    }
}
