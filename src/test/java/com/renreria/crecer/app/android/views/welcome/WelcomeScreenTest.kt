/*
 * Taps the welcome screen's buttons on the Robolectric host and checks what each one starts. The
 * mail button starts a send-mail intent to the fund's address, and the phone button starts a call
 * intent when the call permission and telephony are present. Without them, the phone button asks
 * for the permission. The contribution button opens a web page whose toolbar leads back to the
 * welcome screen.
 */
package com.renreria.crecer.app.android.views.welcome

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.views.welcome.welcome.WelcomeFragment
import com.renreria.crecer.app.android.views.welcome.welcome.apv.AporteVoluntario
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The welcome screen's jobs, from HostActivity with stubs/server in this process. */
@RunWith(RobolectricTestRunner::class)
class WelcomeScreenTest : WelcomeScreenCase() {
    @Test
    fun mailButtonWritesToTheFund() {
        click(R.id.fab_mail)
        // nextStartedActivity takes the intent the host started. The click helper has already
        // drained the main looper, so the intent is there.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        // EXTRA_EMAIL holds an array, so the single address from the string resource is compared
        // as a one-item array.
        assertArrayEquals(arrayOf(host.getString(R.string.text_footer_mail)), intent.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun phoneButtonCallsTheFundWithThePermission() {
        val app: Application = RuntimeEnvironment.getApplication()
        // Both permissions are granted and telephony is declared, so the tap can place the call
        // instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        click(R.id.fab_phone)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, intent.action)
        // Uri.parse keeps the space after "tel:", so the intent's data must carry it exactly as
        // written.
        assertEquals(Uri.parse("tel: +50355550199"), intent.data)
    }

    @Test
    fun phoneButtonAsksForThePermissionFirst() {
        // Nothing is granted in this test, so the tap ends in a permission request and no call
        // intent.
        click(R.id.fab_phone)
        val request = shadowOf(host).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.CALL_PHONE))
    }

    @Test
    fun apvButtonOpensTheVoluntaryContributionPage() {
        click(R.id.ahorro_voluntario)
        val page = screen()
        assertTrue(page is AporteVoluntario)
        val webView = page.requireView().findViewById<WebView>(R.id.APVWebView)
        assertEquals(host.getString(R.string.url_aporte), shadowOf(webView).lastLoadedUrl)

        // Its toolbar goes back up to the welcome screen.
        val toolbar = page.requireView().findViewById<Toolbar>(R.id.APVToolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen() is WelcomeFragment)
    }
}
