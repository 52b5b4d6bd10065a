package com.renreria.crecer.app.android.views.home

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.views.home.HomeSession.click
import com.renreria.crecer.app.android.views.home.HomeSession.idleUntil
import com.renreria.crecer.app.android.views.home.HomeSession.texts
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import server.StubServer
import session.ItemHolder
import java.time.Duration

/** The work history from the express menu, against stubs/server, and saving its PDF. */
@RunWith(RobolectricTestRunner::class)
class HistorialLaboralTest {
    private lateinit var server: StubServer
    private lateinit var controller: ActivityController<HomeHostActivity>

    @Before
    fun setUp() {
        server = HomeSession.startServer()
        HomeSession.logIn()
        controller = Robolectric.buildActivity(HomeHostActivity::class.java).setup()
        idleUntil { "Historial laboral" in texts(controller.get().findViewById<View>(R.id.homePager)!!) }
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        HomeSession.stop(server)
        stopKoin()
    }

    private fun tap(action: () -> Unit) {
        // The taps go through a listener that takes one per 2 s of the device clock, which starts
        // near 0 here.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        action()
    }

    private fun openHistory() = tap { click(controller.get().findViewById<View>(R.id.homePager)!!, "Historial laboral") }

    private fun pdfView() = controller.get().findViewById<PDFView>(R.id.hl_pdfView)

    private fun download() = tap { controller.get().findViewById<View>(R.id.hl_downloadFile).performClick() }

    @Test
    fun historyShowsAndSaves() {
        openHistory()
        idleUntil { pdfView()?.document != null }
        val history = pdfView()!!.document
        assertEquals("%PDF", String(history, 0, 4))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        download()
        assertArrayEquals(history, HomeSession.downloads("historial_laboral").values.single())
    }

    @Test
    fun withoutPermissionItAsksThenSavesWhenGranted() {
        openHistory()
        idleUntil { pdfView()?.document != null }
        download()
        idleUntil { shadowOf(controller.get()).lastRequestedPermission != null }
        val request = shadowOf(controller.get()).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        assertTrue(HomeSession.downloads("historial_laboral").isEmpty())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        idleUntil { HomeSession.downloads("historial_laboral").isNotEmpty() }
        assertArrayEquals(pdfView()!!.document, HomeSession.downloads("historial_laboral").values.single())
    }

    @Test
    fun affiliateWithoutIdentityDataShowsTheError() {
        ItemHolder.item = ItemHolder.item!!.copy(informacionEspecial = null)
        openHistory()
        val message = { controller.get().findViewById<TextView>(R.id.textView4)?.text?.toString() }
        idleUntil { message() == controller.get().getString(R.string.text_error_general_request) }
        assertEquals(View.GONE, controller.get().findViewById<View>(R.id.hl_downloadFile).visibility)
    }
}
