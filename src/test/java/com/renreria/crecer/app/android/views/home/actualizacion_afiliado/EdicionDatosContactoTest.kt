/*
 * Tests the contact data edit reached from home through the update dialog, against the stub
 * server. openEdit walks from home through the update option and the contact screen to the edit,
 * and waits for the department catalogue. saveMobile types a phone, ticks the terms and saves. The
 * happy path then answers the change summary, the password dialog and the success dialog, and
 * reads the stored record back through UpdateFlow.affiliate. The other tests check a failed
 * catalogue load, the department dropdown, a wrong password, a recreated activity, a refused phone
 * and leaving without saving.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.views.home.HomeScreenCase
import com.renreria.crecer.app.android.views.home.HomeSession
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.texts
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.UpdateFlow.answer
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_contacto.EdicionDatosContacto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow

/** Home → "Datos de contacto" → edit, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class EdicionDatosContactoTest : HomeScreenCase() {

    /** The edit screen with its catalogues loaded. */
    private fun openEdit(): EdicionDatosContacto {
        // UpdateFlow.home logs in, starts home and idles past the click spacing, so the first tap
        // below is not ignored.
        controller = UpdateFlow.home()
        val activity = activity()
        UpdateFlow.pick(activity, "Datos de contacto")
        idleUntil { UpdateFlow.destination(activity) == R.id.datosContacto }
        activity.findViewById<android.view.View>(R.id.button2).performClick()
        idleUntil { UpdateFlow.destination(activity) == R.id.edicionDatosContacto }
        val edit = UpdateFlow.current(activity) as EdicionDatosContacto
        // Waiting for departamentos ensures the catalogue has arrived before any test reads or
        // picks a department.
        idleUntil { edit.departamentos.isNotEmpty() }
        return edit
    }

    private fun saveMobile(edit: EdicionDatosContacto, phone: String) {
        edit.binding.mobilePhoneRoot.editText!!.setText(phone)
        // The terms box is ticked on every save, so only the phone decides whether the save goes
        // on.
        edit.binding.termsCheckBox.isChecked = true
        edit.binding.saveButton.performClick()
    }

    @Test
    fun phoneChangeIsSavedAndShownOnReturn() {
        val edit = openEdit()
        // The record's department shows by name only after the catalogue has loaded.
        assertEquals("San Salvador", edit.binding.departmentSpinner.text.toString())
        saveMobile(edit, "71234567")
        answer("Se detectaron los siguientes cambios", "Confirmar")
        UpdateFlow.confirmPassword(HomeSession.PASSWORD)
        answer("Sus datos se actualizaron correctamente", "Aceptar")
        val activity = activity()
        // Both conditions must hold: the flow is back on the contact screen and that screen shows
        // the new number.
        idleUntil { UpdateFlow.destination(activity) == R.id.datosContacto && "71234567" in texts(activity.window.decorView) }
        // Reading the record from the server proves that the change was stored, not only shown.
        assertEquals("71234567", UpdateFlow.affiliate().informacionInterna!!.telefonoCelular)
        // The edit came back complete, so no cancellation notice shows.
        assertTrue(activity.getString(R.string.actualizacion_datos_cancelada) !in texts(activity.window.decorView))
    }

    @Test
    fun cataloguesThatCannotLoadShowTheRequestError() {
        controller = UpdateFlow.home()
        val activity = activity()
        UpdateFlow.pick(activity, "Datos de contacto")
        idleUntil { UpdateFlow.destination(activity) == R.id.datosContacto }
        // Offline: both catalogue requests fail, which the app shows without crashing.
        server.stop()
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Any uncaught exception is collected here instead of ending the run; the old handler is
        // put back in finally so later tests keep it.
        Thread.setDefaultUncaughtExceptionHandler { _, error -> crashes += error }
        try {
            activity.findViewById<android.view.View>(R.id.button2).performClick()
            // The label names what was awaited if the wait runs out.
            idleUntil("the request error") {
                ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() ==
                    activity.getString(R.string.text_error_general_request)
            }
            // One more second on the main looper lets late callbacks run, so a crash after the
            // dialog shows still lands in crashes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Comparing against an empty list puts any caught errors into the failure message.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun tapOpensTheDepartmentListAndAPickFillsIt() {
        val edit = openEdit()
        val field = edit.binding.departmentSpinner
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart and sharing one downTime, make up a tap
        // on the field.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        field.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        idleUntil { field.isPopupShowing }
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        // first throws if the list has no "La Libertad" entry.
        val position = (0 until list.count).first { list.getItemAtPosition(it) == "La Libertad" }
        list.performItemClick(list.getChildAt(position), position, position.toLong())
        idleUntil { !field.isPopupShowing }
        assertEquals("La Libertad", field.text.toString())
        // The pick also stores the catalogue code in currentInfo, "05" for La Libertad.
        assertEquals("05", edit.currentInfo!!.codigoDepartamentoResidencia)
    }

    @Test
    fun wrongPasswordShowsUnderTheField() {
        val edit = openEdit()
        saveMobile(edit, "71234567")
        answer("Se detectaron los siguientes cambios", "Confirmar")
        // Otra#2024 is not HomeSession.PASSWORD, so the server refuses the confirmation.
        UpdateFlow.confirmPassword("Otra#2024")
        idleUntil { UpdateFlow.passwordError() != null }
        assertEquals("La contraseña no es correcta.", UpdateFlow.passwordError().toString())
        // The record still holds its seeded number, 70000000, so nothing was saved.
        assertEquals("70000000", UpdateFlow.affiliate().informacionInterna!!.telefonoCelular)
    }

    @Test
    fun turningTheScreenWhileThePasswordIsAskedKeepsTheEdit() {
        val edit = openEdit()
        saveMobile(edit, "71234567")
        answer("Se detectaron los siguientes cambios", "Confirmar")
        idleUntil { UpdateFlow.dialogShowing("Ingrese su contraseña") != null }
        // The activity is recreated while the password dialog is on show, as a screen turn does.
        controller!!.recreate()
        val activity = activity()
        idleUntil { UpdateFlow.destination(activity) == R.id.edicionDatosContacto }
        // The recreated dialog has lost what it confirms: it closes and nothing is sent.
        assertNull(UpdateFlow.dialogShowing("Ingrese su contraseña"))
        assertEquals("70000000", UpdateFlow.affiliate().informacionInterna!!.telefonoCelular)
    }

    @Test
    fun invalidPhoneIsRefused() {
        val edit = openEdit()
        saveMobile(edit, "81234567")
        // The always-true wait lets the work queued by the save tap run before the checks.
        idleUntil { true }
        assertEquals(edit.getString(R.string.error_phone), edit.binding.mobilePhoneRoot.error.toString())
        // No dialog asks to confirm, and the record keeps its number.
        assertNull(UpdateFlow.dialogShowing("Se detectaron los siguientes cambios"))
        // The refused number never reaches currentInfo, which keeps 70000000.
        assertEquals("70000000", edit.currentInfo!!.telefonoCelular)
    }

    @Test
    fun leavingWithoutSavingShowsTheNotice() {
        openEdit()
        val activity = activity()
        // Back from the edit, with no save, returns to the contact screen.
        activity.onBackPressed()
        idleUntil {
            UpdateFlow.destination(activity) == R.id.datosContacto &&
                activity.getString(R.string.actualizacion_datos_cancelada) in texts(activity.window.decorView)
        }
    }
}
