/*
 * Drives the account statement screen of the home host activity against the stub server that
 * HomeScreenCase starts for each test. setUp logs in, starts home and waits for the express
 * option; generate then opens the statement from the home pager and asks for it. One test checks
 * that the shown document is a PDF and that saving writes the same bytes to Downloads. The other
 * gives the session a nup the server does not know and checks that an error shows and nothing is
 * saved.
 */
package com.renreria.crecer.app.android.views.home

import android.Manifest
import android.view.View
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

/** The account statement from the express menu, against stubs/server, and saving it. */
@RunWith(RobolectricTestRunner::class)
class StatusAccountTest : HomeScreenCase() {

    @Before
    fun setUp() {
        // The login comes first, so the activity starts with the server's tokens already in
        // SessionTokens and the user in ItemHolder.authData.
        HomeSession.logIn()
        controller = Started.activity(HomeHostActivity::class.java)
        // The wait lets the click in generate find a view showing this text inside the pager.
        idleUntil { "Estado de cuenta" in texts(activity().findViewById<View>(R.id.homePager)!!) }
    }

    private fun generate() {
        // The express items take one tap per 2 s of the device clock, which starts near 0 here.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        // click starts at the view whose text matches and climbs to its nearest ancestor with a
        // click listener, then clicks that.
        click(activity().findViewById<View>(R.id.homePager)!!, "Estado de cuenta")
        // The generate button exists only once the statement screen is on show, so the test waits
        // for it before tapping.
        idleUntil { activity().findViewById<View>(R.id.btnGenerateStatus) != null }
        activity().findViewById<View>(R.id.btnGenerateStatus).performClick()
    }

    private fun pdfView() = activity().findViewById<PDFView>(R.id.statusPdfView)

    @Test
    fun statementIsGeneratedAndSaved() {
        generate()
        // A non-null document means the PDF viewer has been handed the bytes.
        idleUntil { pdfView()?.document != null }
        val statement = pdfView()!!.document
        // Every PDF file begins with "%PDF", so the first four bytes show that a real document
        // came back.
        assertEquals("%PDF", String(statement, 0, 4))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The clock moves on again before the save tap, as it did before the first tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        activity().findViewById<View>(R.id.btnSaveStatus).performClick()
        // single() fails unless exactly one matching file is in Downloads, so this also checks
        // that one save wrote one file, equal byte for byte to the shown document.
        assertArrayEquals(statement, HomeSession.downloads("estado_cuenta").values.single())
    }

    @Test
    fun serverErrorShowsTheError() {
        // A nup the server does not know: the statement comes back without a document.
        ItemHolder.authData!!.nup = "999999999"
        generate()
        idleUntil { activity().findViewById<View>(R.id.statusError)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity().findViewById<View>(R.id.btnSaveStatus).visibility)
        // With the save button hidden, no statement file may reach Downloads.
        assertTrue(HomeSession.downloads("estado_cuenta").isEmpty())
    }
}
