/*
 * Tests the personal data edit reached from home, including the supporting photos, against the
 * stub server. openEdit walks from home to the edit and waits for its first page. page finds the
 * pager's pages in the fragment manager that holds the edit root. One test changes the first name,
 * fills every photo slot through the camera that UpdateFlow.returnPicture answers, and confirms
 * with the password; it then checks the stored record, the screen and the number of documents the
 * server received. The other test checks that birth dates outside the age range are refused and
 * that the calendar fills the field.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import afiliado.ui.form.NormalDocsFragment
import afiliado.ui.form.NormalPersonalFragment
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.views.home.HomeScreenCase
import com.renreria.crecer.app.android.views.home.HomeSession
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.texts
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.UpdateFlow.answer
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_normales.EdicionDatosPersonalesRoot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Home → "Datos personales" → edit, with the supporting photos, against stubs/server. */
// The photo rows show their pictures through ImageDecoder, which needs the native graphics.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class EdicionDatosPersonalesPhotosTest : HomeScreenCase() {

    /** The edit's first page, once the personal data shows its catalogue names. */
    private fun openEdit(): EdicionDatosPersonalesRoot {
        controller = UpdateFlow.home()
        UpdateFlow.pick(activity(), "Datos personales")
        idleUntil { UpdateFlow.destination(activity()) == R.id.datosPersonales }
        // Waiting for the nationality name ensures the catalogues have loaded before the edit
        // opens.
        idleUntil { "Salvadoreña" in texts(activity().window.decorView) }
        activity().findViewById<View>(R.id.button10).performClick()
        idleUntil { UpdateFlow.destination(activity()) == R.id.edicionDatosPersonalesRoot }
        // The edit root is looked up among the nav host's child fragments; single() fails if none
        // or several are present.
        val root = UpdateFlow.navHost(activity()).childFragmentManager.fragments.filterIsInstance<EdicionDatosPersonalesRoot>().single()
        idleUntil { page<NormalPersonalFragment>(root)?.view != null }
        return root
    }

    /**
     * The pages are looked up in the same manager that holds the root; the result is null until a
     * page of type T has been added.
     */
    private inline fun <reified T> page(root: EdicionDatosPersonalesRoot): T? =
        root.parentFragmentManager.fragments.filterIsInstance<T>().firstOrNull()


    @Test
    fun nameChangeWithItsPhotosIsSaved() {
        val root = openEdit()
        val personal = page<NormalPersonalFragment>(root)!!
        personal.binding.layoutPrimerNombre.editText!!.setText("Anabel")
        personal.binding.buttonContinuar.performClick()
        answer("Para actualizar sus datos personales", "Continuar")
        // The notice's Continuar moves the pager to its second page, the documents.
        idleUntil { root.binding.pager.currentItem == 1 }
        val docs = page<NormalDocsFragment>(root)!!
        idleUntil { docs.view != null && docs.documentGroups.isNotEmpty() }
        // The identity document (two sides of the DUI), and NIT and ISSS for a changed name.
        assertEquals(listOf("DUI", "NIT", "ISSS"), docs.documentGroups.map { it.name })
        // Each slot of each group is tapped in turn; the tap opens the camera, and returnPicture
        // answers it with a small JPEG.
        for ((position, group) in docs.documentGroups.withIndex()) {
            for (index in group.file.indices) {
                docs.onDocumentClick(position, group.name, index)
                UpdateFlow.returnPicture(activity(), group.name)
            }
        }
        // allFilesPresent turns true only once every slot has a picture.
        assertEquals(true, docs.allFilesPresent())
        docs.binding.acceptCheckBox.isChecked = true
        // In this flow, the tap on cancelButton is what leads on to the change summary.
        docs.binding.cancelButton.performClick()
        answer("Se detectaron los siguientes cambios", "Confirmar")
        UpdateFlow.confirmPassword(HomeSession.PASSWORD)
        answer("Sus datos se actualizaron correctamente", "Aceptar")
        idleUntil { UpdateFlow.destination(activity()) == R.id.datosPersonales }
        assertEquals("Anabel", UpdateFlow.affiliate().informacionNormal!!.primerNombre)
        // The personal data screen shows the record the server keeps now.
        idleUntil { texts(activity().window.decorView).any { "Anabel" in it } }
        // The last upload holds 4 documents: the two sides of the DUI plus one each for NIT and
        // ISSS.
        assertEquals(4, server.receivedDocuments().last().asJsonArray.size())
    }

    @Test
    fun birthDateOutsideTheAgeWindowIsRefused() {
        val root = openEdit()
        val personal = page<NormalPersonalFragment>(root)!!
        val field = personal.binding.layoutFechaNacimiento
        // Younger than 18 years.
        val lastYear = java.time.LocalDate.now().minusYears(1)
        // The date is typed as dd/MM/yyyy, one year before today.
        field.editText!!.setText(String.format("%02d/%02d/%d", lastYear.dayOfMonth, lastYear.monthValue, lastYear.year))
        personal.binding.buttonContinuar.performClick()
        idleUntil { true }
        assertEquals(personal.getString(R.string.fecha_no_valida), field.error.toString())
        // The refused date is not kept; the model still holds the seeded 12/04/1985.
        assertEquals("12/04/1985", personal.informacionNormal!!.fechaNacimientoFormateada)
        // No notice dialog opens while the date is in error.
        assertNull(UpdateFlow.dialogShowing("Para actualizar sus datos personales"))
        // Older than 130 years.
        field.editText!!.setText("01/01/1800")
        idleUntil { true }
        assertEquals(personal.getString(R.string.fecha_no_valida), field.error.toString())

        // The calendar of the field's end icon opens on the date kept, and a picked date fills the field.
        val icon = field.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)
        // The icon must be shown and laid out, or the click below would test nothing the user can
        // reach.
        assertTrue(icon.isShown && icon.width > 0)
        icon.performClick()
        val calendar = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The calendar opens on the year of the kept date, 1985.
        assertEquals(1985, calendar.datePicker.year)
        // DatePicker months count from zero, so 2 is March, and the field reads 07/03/1990.
        calendar.updateDate(1990, 2, 7)
        calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        assertEquals("07/03/1990", field.editText!!.text.toString())
        assertEquals("07/03/1990", personal.informacionNormal!!.fechaNacimientoFormateada)
        // A valid pick clears the error left by the refused dates.
        assertNull(field.error)
    }
}
