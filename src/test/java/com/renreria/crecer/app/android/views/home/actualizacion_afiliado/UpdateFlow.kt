package com.renreria.crecer.app.android.views.home.actualizacion_afiliado

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.api.MiroRoApi
import app.document.photo.DocumentPhotoConfig
import app.document.photo.DocumentPhotoResult
import com.google.android.material.textfield.TextInputLayout
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.Started
import com.renreria.crecer.app.android.models.NupDocumentRequestModel
import com.renreria.crecer.app.android.models.afiliado.ItemDTO
import com.renreria.crecer.app.android.views.home.HomeHostActivity
import com.renreria.crecer.app.android.views.home.HomeSession
import com.renreria.crecer.app.android.views.home.HomeSession.click
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.texts
import com.renreria.crecer.app.android.views.home.salary_advance.camera.DocumentCameraActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The data-update screens from the home screen after a login against stubs/server. */
object UpdateFlow {
    /** Logs in, opens home and waits for the affiliate record. */
    fun home(): ActivityController<HomeHostActivity> {
        HomeSession.logIn()
        val controller = Started.activity(HomeHostActivity::class.java)
        val activity = controller.get()
        idleUntil { "$18,250.75" in texts(activity.window.decorView) }
        // The screens' setOnClick listeners let a first click through 2 s after boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return controller
    }

    /** Home's update button, then the option of ActualizaDatosDialog with this text. */
    fun pick(activity: HomeHostActivity, option: String) {
        activity.findViewById<View>(R.id.actualizaDatos).performClick()
        idleUntil { dialogShowing(option) != null }
        click(dialogShowing(option)!!.window!!.decorView, option)
        idleUntil { dialogShowing(option) == null }
    }

    fun navHost(activity: HomeHostActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_home) as NavHostFragment

    fun destination(activity: HomeHostActivity) = navHost(activity).navController.currentDestination?.id

    /** The screen on show in the home graph. */
    fun current(activity: HomeHostActivity): Fragment? =
        navHost(activity).childFragmentManager.primaryNavigationFragment

    /** The shown dialog with a view of this text, if any. */
    fun dialogShowing(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { d -> d.isShowing && texts(d.window!!.decorView).any { text in it } }

    /** Waits for a dialog with this text, then clicks the view with the clicked text in it. */
    fun answer(text: String, clicked: String) {
        try {
            idleUntil { dialogShowing(text) != null }
        } catch (e: IllegalStateException) {
            throw AssertionError("no dialog shows \"$text\"; shown: " +
                ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) })
        }
        click(dialogShowing(text)!!.window!!.decorView, clicked)
        idleUntil { true }
    }

    /** Types the password into the shown password dialog and confirms it. */
    fun confirmPassword(password: String) {
        idleUntil { dialogShowing("Ingrese su contraseña") != null }
        val root = dialogShowing("Ingrese su contraseña")!!.window!!.decorView
        root.findViewById<TextInputLayout>(R.id.textInputLayout12).editText!!.setText(password)
        root.findViewById<View>(R.id.button8).performClick()
    }

    /** The error under the password field of the shown password dialog. */
    fun passwordError(): CharSequence? =
        dialogShowing("Ingrese su contraseña")?.window?.decorView
            ?.findViewById<TextInputLayout>(R.id.textInputLayout12)?.error

    /** The affiliate as stubs/server keeps it, through the app's own API. */
    fun affiliate(document: String = "01234567-8"): ItemDTO = runBlocking {
        GlobalContext.get().get<MiroRoApi>().findAffiliateByNup(NupDocumentRequestModel(document)).body()!!.item!!
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    /** Picks the entry with this text from a dropdown's list, as a tap on it does. */
    fun choose(field: AutoCompleteTextView, text: String) {
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it) == text }
        field.onItemClickListener.onItemClick(null, null, position, position.toLong())
    }

    /** Answers the attachment camera the screen opened with a picture file. */
    fun returnPicture(activity: Activity, name: String) {
        val shadow = shadowOf(activity)
        val started = shadow.nextStartedActivityForResult
        assertEquals(DocumentCameraActivity::class.java.name, started.intent.component!!.className)
        val file = File(activity.filesDir, "$name-${System.nanoTime()}.jpg")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file)
        val config = started.intent.getParcelableExtra<DocumentPhotoConfig>("config")!!
        shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("result", DocumentPhotoResult(config, file.path)))
        idleUntil { true }
    }
}
