/*
 * Drives the salary-advance eligibility screen and its application form under Robolectric, against
 * the stub server that the HomeScreenCase base holds in `server`. The eligible case opens the
 * eligibility from the home pager and checks its status and maximum. It then fills the form one
 * field at a time (percentage, bank, account and three attachments) and checks a refused send and
 * then an accepted one. It reads the server's advances back through the Koin-registered MiroRoApi.
 * The ineligible case builds a second affiliate from the seed file with eligibility off, logs in
 * as that affiliate and checks that the apply button leads nowhere. Every asynchronous step is
 * awaited with idleUntil before its assertions.
 */
package com.renreria.crecer.app.android.views.home.salary_advance

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import app.api.MiroRoApi
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.Started
import com.renreria.crecer.app.android.models.MiroRoModel
import com.renreria.crecer.app.android.models.NupDocumentRequestModel
import com.renreria.crecer.app.android.views.home.HomeHostActivity
import com.renreria.crecer.app.android.views.home.HomeScreenCase
import com.renreria.crecer.app.android.views.home.HomeSession
import com.renreria.crecer.app.android.views.home.HomeSession.click
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.texts
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.UpdateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.nio.file.Paths

/** Express "Anticipo de saldo": the eligibility, then the application, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class SalaryAdvanceApplicationTest : HomeScreenCase() {

    /**
     * Views are looked up from the window's decor view, so the same helper finds them whichever
     * fragment the navigation shows.
     */
    private fun screen(): View = activity().window.decorView

    /** Home's express tab → "Anticipo de saldo", once the eligibility shows. */
    private fun openEligibility() {
        click(activity().findViewById(R.id.homePager), "Anticipo de saldo")
        // The destination check comes first. The status text is filled only after the eligibility
        // loads, so an earlier read would see empty text.
        idleUntil { UpdateFlow.destination(activity()) == R.id.miroRoFragment }
        idleUntil { screen().findViewById<TextView>(R.id.miroRoStatus).text.isNotEmpty() }
    }


    /**
     * Reads the advances back through the same API the app uses. The call suspends, hence
     * runBlocking, and body()!! fails the test outright if the response has no body. The default
     * nup is that of the affiliate whose requests the tests check.
     */
    private fun requests(nup: String = "100200300"): List<MiroRoModel> = runBlocking {
        GlobalContext.get().get<MiroRoApi>().getSalaryAdvances(NupDocumentRequestModel(nup)).body()!!.advances
    }

    @Test
    fun eligibleAffiliateApplies() {
        controller = UpdateFlow.home()
        openEligibility()
        assertEquals(activity().getString(R.string.text_advance_applies), screen().findViewById<TextView>(R.id.miroRoStatus).text.toString())
        // The maximum is formatted with a currency sign, a thousands separator and two decimals.
        assertEquals("Monto máximo: $4,250.12", screen().findViewById<TextView>(R.id.miroRoAmount).text.toString())
        screen().findViewById<View>(R.id.miroRoApply).performClick()
        idleUntil { UpdateFlow.destination(activity()) == R.id.advanceApplicationFragment }
        val bank = screen().findViewById<AutoCompleteTextView>(R.id.applicationBank)
        // Banks arrive asynchronously. Waiting until both entries are in keeps the later pick of
        // position 0 valid.
        idleUntil { bank.adapter != null && bank.adapter.count == 2 }

        // Sent without an amount: its error shows until a percentage fills a valid one.
        screen().findViewById<View>(R.id.applicationSend).performClick()
        val amount = screen().findViewById<TextInputLayout>(R.id.applicationAmount)
        // Sending with the amount empty sets an error on the amount layout instead of sending.
        assertNotNull(amount.error)
        // Half the maximum, into the first bank (accounts of 10 digits).
        val percent = screen().findViewById<AutoCompleteTextView>(R.id.applicationPercent)
        // Four percentage choices. Position 1 is half the maximum: 4250.12 × 0.5 = 2125.06,
        // written with two decimals and no separator, and filling it clears the amount's error.
        assertEquals(4, percent.adapter.count)
        percent.onItemClickListener.onItemClick(null, null, 1, 0)
        assertEquals("2125.06", amount.editText!!.text.toString())
        assertNull(amount.error)
        // Position 0 is the bank whose accounts must have 10 digits, as the account error below
        // shows.
        bank.onItemClickListener.onItemClick(null, null, 0, 0)
        val account = screen().findViewById<TextInputLayout>(R.id.applicationAccount)
        account.editText!!.setText("123456789")
        // Each button opens the picture source, and returnPicture answers it. The order front,
        // back, bank document is the order of the attachment types asserted at the end.
        for (button in listOf(R.id.applicationFront, R.id.applicationBack, R.id.applicationBankDocument)) {
            screen().findViewById<View>(button).performClick()
            UpdateFlow.returnPicture(activity(), "adjunto")
        }
        screen().findViewById<View>(R.id.applicationSend).performClick()
        // An always-true condition just lets the pending work run once, so the validation result
        // is on screen.
        idleUntil { true }
        // One digit short for this bank: nothing is sent.
        assertEquals(activity().getString(R.string.text_advance_account_error, 10), account.error.toString())
        assertTrue(requests().isEmpty())

        account.editText!!.setText("1234567890")
        screen().findViewById<View>(R.id.applicationSend).performClick()
        idleUntil { screen().findViewById<View>(R.id.applicationDone).visibility == View.VISIBLE }
        // single() also proves that the refused send created nothing, so exactly one advance
        // exists.
        val request = requests().single()
        // The request number comes from the server's record. The date is only matched as
        // dd/mm/yyyy because it is the day the test runs.
        assertTrue(screen().findViewById<TextView>(R.id.applicationResult).text.toString()
            .matches(Regex("Su solicitud N.º ${request.solicitudAnticipo} del \\d\\d/\\d\\d/\\d{4} quedó registrada. Estado: Generada")))
        assertEquals(2125.06, request.montoSolicitado, 0.001)
        // The percentage is stored as a fraction, 0.5, not as 50.
        assertEquals(0.5, request.porcentajeMonto, 0.001)
        assertEquals("Banco Los Volcanes", request.nombreBanco)
        assertEquals("1234567890", request.numeroCuenta)
        assertEquals(listOf("DOCUMENTO_FRENTE", "DOCUMENTO_REVERSO", "CUENTA_BANCARIA"), request.archivosAdjuntos.map { it.tipo })
        assertEquals("GRA", request.estado)
    }

    @Test
    fun ineligibleAffiliateSeesWhyAndCannotApply() {
        // The seed is parsed afresh from the working directory, so editing this copy leaves the
        // file and the first seeded affiliate untouched.
        val seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).asJsonObject
        val affiliate = seed.getAsJsonArray("afiliados")[0].asJsonObject
        // A new nup and document number keep this affiliate apart from the seeded one, and
        // aplica=false makes it ineligible.
        affiliate.addProperty("nup", "100200301")
        affiliate.getAsJsonObject("informacionEspecial").addProperty("numeroDocumento", "07654321-0")
        affiliate.getAsJsonObject("anticipo").addProperty("aplica", false)
        server.addAffiliate(affiliate)
        // Links an e-mail and password to the new affiliate's document type, document number and
        // nup, so the login below reaches this affiliate.
        server.addUser("luis.rivas@correo.example", "Clave#2025", "DUI", "07654321-0", "100200301")
        HomeSession.logIn("luis.rivas@correo.example", "Clave#2025")
        controller = Started.activity(HomeHostActivity::class.java)
        // The balance appearing marks that the home data for this affiliate has loaded.
        idleUntil { "$18,250.75" in texts(screen()) }
        // Runs main-looper tasks posted up to three seconds ahead before the pager is used.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        openEligibility()
        assertEquals(activity().getString(R.string.text_advance_not_applies), screen().findViewById<TextView>(R.id.miroRoStatus).text.toString())
        val apply = screen().findViewById<View>(R.id.miroRoApply)
        assertFalse(apply.isEnabled)
        // The click is still performed on the disabled button. The destination must stay on the
        // eligibility screen.
        apply.performClick()
        idleUntil { true }
        assertEquals(R.id.miroRoFragment, UpdateFlow.destination(activity()))
    }
}
