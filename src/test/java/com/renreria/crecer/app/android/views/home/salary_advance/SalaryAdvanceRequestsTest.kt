/*
 * Checks the salary-advance request list, a request's summary and its resolution document against
 * one request added to the stub server before each test. setUp adds the request with no resolution
 * and then starts the home screen. openList waits for the list to fill and for the request's card
 * title, and openDocument waits for the document fragment and a loaded PDF. One test accepts the
 * resolution from the summary and reads the server record back. The other reaches the document
 * through the info dialog, saves it and compares the saved bytes with the viewed ones.
 */
package com.renreria.crecer.app.android.views.home.salary_advance

import android.Manifest
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.views.home.HomeScreenCase
import com.renreria.crecer.app.android.views.home.HomeSession
import com.renreria.crecer.app.android.views.home.HomeSession.click
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.texts
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.UpdateFlow
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Express "Solicitudes de anticipo": a request of stubs/server, its summary and its resolution document. */
@RunWith(RobolectricTestRunner::class)
class SalaryAdvanceRequestsTest : HomeScreenCase() {

    @Before
    fun setUp() {
        // A generated request of the seeded affiliate, whose resolution waits for the affiliate.
        server.addAdvance(JsonObject().apply {
            addProperty("SolicitudAnticipo", 7)
            // The stored date is month first. Screens must show it day first, 16/12/2026.
            addProperty("FechaSolicitud", "12/16/2026 10:30:00")
            addProperty("Estado", "GRA")
            addProperty("MontoSolicitado", 2125.06)
            addProperty("Nup", "100200300")
            // 0.5 is shown as "50.00%" in the card title that openList waits for.
            addProperty("PorcentajeMonto", 0.5)
            addProperty("CodigoBanco", "BLV")
            addProperty("NombreBanco", "Banco Los Volcanes")
            addProperty("TipoCuenta", "AHO")
            addProperty("NumeroCuenta", "1234567890")
            addProperty("FormaPago", "TRANSFERENCIA")
            add("Resolucion", JsonNull.INSTANCE)
        })
        controller = UpdateFlow.home()
    }

    private fun screen(): View = activity().window.decorView

    private fun openList() {
        click(activity().findViewById(R.id.homePager), "Solicitudes de anticipo")
        // Both the list and its adapter can be absent while the fragment loads, so a missing one
        // counts as zero items.
        idleUntil { (screen().findViewById<RecyclerView>(R.id.requestsList)?.adapter?.itemCount ?: 0) > 0 }
        idleUntil { "Solicitud N.º 7 · 50.00%" in texts(screen()) }
    }

    private fun openDocument() {
        idleUntil { UpdateFlow.destination(activity()) == R.id.applicationAndResolutionDocumentFragment }
        // A non-null document means the PDF bytes reached the viewer.
        idleUntil { screen().findViewById<PDFView>(R.id.pdf_view)?.document != null }
    }

    @Test
    fun requestShowsAndItsResolutionIsAccepted() {
        openList()
        assertTrue(texts(screen()).containsAll(listOf("Generada", "16/12/2026", "$2,125.06")))
        click(screen().findViewById(R.id.requestsList), "Solicitud N.º 7 · 50.00%")
        idleUntil { UpdateFlow.destination(activity()) == R.id.transactionSummaryFragment }
        idleUntil { "Banco Los Volcanes" in texts(screen()) }
        assertTrue(texts(screen()).containsAll(listOf("16/12/2026", "Generada")))

        screen().findViewById<View>(R.id.summaryDocument).performClick()
        openDocument()
        screen().findViewById<View>(R.id.ok_button).performClick()
        // Acceptance reaches the server asynchronously, so the wait covers both the button hiding
        // and the record's Resolucion leaving null.
        idleUntil { screen().findViewById<View>(R.id.ok_button).visibility == View.GONE && !server.advances()[0].asJsonObject["Resolucion"].isJsonNull }
        val request = server.advances()[0].asJsonObject
        // Accepting sets Resolucion to "ACE", moves Estado from "GRA" to "APR" and stores the
        // logged-in e-mail as the signer.
        assertEquals("ACE", request["Resolucion"].asString)
        assertEquals("APR", request["Estado"].asString)
        assertEquals(HomeSession.EMAIL, request["UsuarioFirmaFisica"].asString)
    }

    @Test
    fun resolutionDocumentIsSaved() {
        openList()
        // The info icon of the pending resolution, then the dialog's "Ver resolución".
        screen().findViewById<View>(R.id.info_indicator_image).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        openDocument()
        val document = screen().findViewById<PDFView>(R.id.pdf_view).document
        // The first four bytes must be the PDF header.
        assertEquals("%PDF", String(document, 0, 4))

        // The save runs with external storage write permission already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        // Exactly one download must exist under that name, with bytes equal to the document the
        // viewer showed.
        assertArrayEquals(document, HomeSession.downloads("aplication_resolucion_anticipo_saldo").values.single())
    }
}
