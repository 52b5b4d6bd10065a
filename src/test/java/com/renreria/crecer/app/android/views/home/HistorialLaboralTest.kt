/*
 * Tests for the work history screen from the express menu: its PDF loads and saves to Downloads, a
 * storage permission request when the permission is missing, and the error shown when the
 * affiliate has no identity data. setUp logs in, starts the home activity and waits for the menu
 * item. Every tap goes through tap(), which moves the device clock first. openHistory must run
 * before pdfView() or download().
 */
package com.renreria.crecer.app.android.views.home

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.Started
import com.renreria.crecer.app.android.views.home.HomeSession.click
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.texts
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import session.ItemHolder
import java.time.Duration

/** The work history from the express menu, against stubs/server, and saving its PDF. */
@RunWith(RobolectricTestRunner::class)
class HistorialLaboralTest : HomeScreenCase() {

    @Before
    fun setUp() {
        HomeSession.logIn()
        controller = Started.activity(HomeHostActivity::class.java)
        // The item text appears only once the session's data has arrived in the pager.
        idleUntil { "Historial laboral" in texts(activity().findViewById<View>(R.id.homePager)!!) }
    }

    private fun tap(action: () -> Unit) {
        // The taps go through a listener that takes one per 2 s of the device clock, which starts
        // near 0 here.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        action()
    }

    /**
     * The menu item is found by its visible text inside the pager.
     */
    private fun openHistory() = tap { click(activity().findViewById<View>(R.id.homePager)!!, "Historial laboral") }

    /**
     * Null until the history layout exists, so the waits use ?.
     */
    private fun pdfView() = activity().findViewById<PDFView>(R.id.hl_pdfView)

    private fun download() = tap { activity().findViewById<View>(R.id.hl_downloadFile).performClick() }

    @Test
    fun historyShowsAndSaves() {
        openHistory()
        idleUntil { pdfView()?.document != null }
        val history = pdfView()!!.document
        // A PDF file begins with the bytes "%PDF".
        assertEquals("%PDF", String(history, 0, 4))

        // Granted before the tap, so download() saves at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        download()
        // single() fails unless exactly one saved file matched "historial_laboral".
        assertArrayEquals(history, HomeSession.downloads("historial_laboral").values.single())
    }

    @Test
    fun withoutPermissionItAsksThenSavesWhenGranted() {
        openHistory()
        idleUntil { pdfView()?.document != null }
        download()
        // The request may be made after the tap returns, so the test waits for it.
        idleUntil { shadowOf(activity()).lastRequestedPermission != null }
        val request = shadowOf(activity()).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        assertTrue(HomeSession.downloads("historial_laboral").isEmpty())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Grants the permission and then delivers a granted result for each requested permission,
        // as the system would.
        activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Saving after the grant completes asynchronously, so the test waits for the file.
        idleUntil { HomeSession.downloads("historial_laboral").isNotEmpty() }
        assertArrayEquals(pdfView()!!.document, HomeSession.downloads("historial_laboral").values.single())
    }

    @Test
    fun affiliateWithoutIdentityDataShowsTheError() {
        // The session's item loses its identity data before the screen opens.
        ItemHolder.item = ItemHolder.item!!.copy(informacionEspecial = null)
        openHistory()
        val message = { activity().findViewById<TextView>(R.id.textView4)?.text?.toString() }
        // The error is the general request text, and the download button stays hidden.
        idleUntil { message() == activity().getString(R.string.text_error_general_request) }
        assertEquals(View.GONE, activity().findViewById<View>(R.id.hl_downloadFile).visibility)
    }
}
