/*
 * Tests the identity document edit reached from home, with both sides of the DUI, against the stub
 * server. openEdit walks from home to the edit and waits for the first page and its document
 * types. sendWithPhotos finishes any change on the documents page: it answers the camera for both
 * sides, ticks the terms, sends, and confirms with the password. The tests change the expedition
 * date or the place of expedition and check the stored record, or check that a date more than ten
 * years old is refused before any dialog opens.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado

import android.view.View
import app.afiliado.form.IdentityDocsEditFragment
import app.afiliado.form.IdentityEditFragment
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.views.home.HomeScreenCase
import com.renreria.crecer.app.android.views.home.HomeSession
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.texts
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.UpdateFlow.answer
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_especiales.EdicionIdentidadRoot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

/** Home → "Datos de identidad" → edit, with the document's photos, against stubs/server. */
// The photo rows show their pictures through ImageDecoder, which needs the native graphics.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class EdicionIdentidadPhotosTest : HomeScreenCase() {

    /** The edit's first page with its catalogues loaded. */
    private fun openEdit(): EdicionIdentidadRoot {
        controller = UpdateFlow.home()
        UpdateFlow.pick(activity(), "Datos de identidad")
        idleUntil { UpdateFlow.destination(activity()) == R.id.datosIdentidad }
        activity().findViewById<View>(R.id.button15).performClick()
        idleUntil { UpdateFlow.destination(activity()) == R.id.edicionIdentidadRoot }
        val root = UpdateFlow.navHost(activity()).childFragmentManager.fragments.filterIsInstance<EdicionIdentidadRoot>().single()
        // Both the page's view and its document types must be there before tests type into the
        // fields or pick from them.
        idleUntil { page<IdentityEditFragment>(root)?.view != null && page<IdentityEditFragment>(root)!!.tiposDocumento.isNotEmpty() }
        return root
    }

    /**
     * The pages sit in the same manager as the root; the result is null until a page of type T has
     * been added.
     */
    private inline fun <reified T> page(root: EdicionIdentidadRoot): T? =
        root.parentFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Formats a date as dd/MM/yyyy; for example, 7 March 2023 gives "07/03/2023".
     */
    private fun date(day: LocalDate) = String.format("%02d/%02d/%d", day.dayOfMonth, day.monthValue, day.year)

    /** The documents page: both sides of the DUI, the terms, then the changes and the password. */
    private fun sendWithPhotos(root: EdicionIdentidadRoot) {
        idleUntil { root.binding.pager.currentItem == 1 }
        val docs = page<IdentityDocsEditFragment>(root)!!
        idleUntil { docs.view != null && docs.documents.isNotEmpty() }
        // A DUI: its two sides.
        assertEquals(listOf("DUI"), docs.documents.map { it.name })
        // The DUI has two slots, one for each side, so the loop below covers indices 0 and 1.
        assertEquals(2, docs.documents[0].file.size)
        for (index in 0..1) {
            docs.onDocumentClick(0, "DUI", index)
            // Each answer is a JPEG whose name starts with "dui".
            UpdateFlow.returnPicture(activity(), "dui")
        }
        docs.binding.checkBox2.isChecked = true
        // button18 sends the page, and the change summary follows.
        docs.binding.button18.performClick()
        answer("Se detectaron los siguientes cambios", "Confirmar")
        UpdateFlow.confirmPassword(HomeSession.PASSWORD)
        answer("Sus datos se actualizaron correctamente", "Aceptar")
        // The flow ends back on the identity screen, once the success dialog has been accepted.
        idleUntil { UpdateFlow.destination(activity()) == R.id.datosIdentidad }
    }


    @Test
    fun expeditionDateChangeWithBothSidesIsSaved() {
        val root = openEdit()
        val identity = page<IdentityEditFragment>(root)!!
        // A date two years back lies inside the ten-year range that the last test checks.
        val newDate = date(LocalDate.now().minusYears(2))
        identity.binding.textInputLayout32.editText!!.setText(newDate)
        identity.binding.button16.performClick()
        answer("Para actualizar su documento de identidad", "Continuar")
        sendWithPhotos(root)
        val especial = UpdateFlow.affiliate().informacionEspecial!!
        assertEquals(newDate, especial.fechaExpedicion)
        assertEquals("DUI", especial.tipoDocumento)
        // The upload holds the two DUI sides.
        assertEquals(2, server.receivedDocuments().last().asJsonArray.size())
    }

    @Test
    fun placePickedFromTheDropdownsIsSavedAndShown() {
        val root = openEdit()
        val identity = page<IdentityEditFragment>(root)!!
        // The seeded municipality shows before any pick.
        assertEquals("0614 - San Salvador", identity.binding.municipio.text.toString())
        // choose calls the dropdown's item listener directly, as a tap on that entry does.
        UpdateFlow.choose(identity.binding.pais, "222 - El Salvador")
        UpdateFlow.choose(identity.binding.departamento, "05 - La Libertad")
        // Picking La Libertad changes the municipality field to "0511 - Santa Tecla".
        assertEquals("0511 - Santa Tecla", identity.binding.municipio.text.toString())
        identity.binding.button16.performClick()
        // This notice is matched by another part of its text than in the date test.
        answer("adjunte fotografías de su Documento Único de Identidad (DUI).", "Continuar")
        sendWithPhotos(root)
        val especial = UpdateFlow.affiliate().informacionEspecial!!
        // The record stores the codes in front of the names that were picked.
        assertEquals(listOf("222", "05", "0511"), listOf(especial.codigoPaisExpedicion, especial.codigoDepartamentoExpedicion, especial.codigoMunicipioExpedicion))
        assertTrue(texts(activity().window.decorView).containsAll(listOf("222 - El Salvador", "05 - La Libertad", "0511 - Santa Tecla")))
    }

    @Test
    fun expeditionDateOverTenYearsOldIsRefused() {
        val root = openEdit()
        val identity = page<IdentityEditFragment>(root)!!
        val field = identity.binding.textInputLayout32
        // Ten years and one day back is one day past the ten-year range.
        field.editText!!.setText(date(LocalDate.now().minusYears(10).minusDays(1)))
        identity.binding.button16.performClick()
        idleUntil { true }
        assertEquals(identity.getString(R.string.doc_expirado), field.error.toString())
        assertNull(UpdateFlow.dialogShowing("Para actualizar su documento de identidad"))
        // The record's original expedition date, 20/05/2019, stays as it was.
        assertEquals("20/05/2019", identity.infoOriginal!!.fechaExpedicion)
    }
}
