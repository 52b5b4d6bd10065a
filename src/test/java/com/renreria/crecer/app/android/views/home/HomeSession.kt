package com.renreria.crecer.app.android.views.home

import android.content.ContentUris
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.api.AuthApi
import com.renreria.crecer.app.android.models.request.LoginRequestModel
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import server.StubServer
import session.AuthData
import session.ItemHolder
import session.SessionTokens
import java.nio.file.Paths

/** The logged-in start of the home tests: stubs/server in this process and the session a login leaves. */
object HomeSession {
    const val EMAIL = "ana.lopez@correo.example"
    const val PASSWORD = "Clave#2024"

    fun startServer(): StubServer {
        // A WorkManager of this test's application (the inactivity count), with its database in
        // memory: the one started on first use would outlive the test.
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
            WorkManagerTaskExecutor(configuration.taskExecutor), true))
        val server = StubServer(0, Paths.get("stubs/server/seed.json"))
        server.start()
        System.setProperty("app.backend", server.url())
        return server
    }

    fun stop(server: StubServer) {
        System.clearProperty("app.backend")
        server.stop()
        ItemHolder.authData = null
        ItemHolder.item = null
        SessionTokens.accessToken = ""
        SessionTokens.refreshToken = ""
        SessionTokens.accessExpiresAt = 0L
        SessionTokens.refreshExpiresAt = 0L
    }

    /** As the login leaves it: the server's tokens in SessionTokens, the user in ItemHolder.authData. */
    fun logIn(email: String = EMAIL, password: String = PASSWORD) = runBlocking {
        val api: AuthApi = GlobalContext.get().get()
        val body = api.login(LoginRequestModel(email, StubServer.keccak512(password), "token", "", 1.1f)).body()!!
        SessionTokens.INSTANCE.saveTokens(body.jsonWebToken)
        ItemHolder.authData = AuthData(body.usuario.documento, body.usuario.correoElectronico)
    }

    /** The files of this type (PDFs unless told) saved to Downloads whose name starts with the prefix: name to bytes. */
    fun downloads(prefix: String, type: String = "application/pdf"): Map<String, ByteArray> {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val found = mutableMapOf<String, ByteArray>()
        resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { rows ->
            while (rows.moveToNext()) {
                val name = rows.getString(rows.getColumnIndexOrThrow(MediaStore.Downloads.DISPLAY_NAME))
                if (name.startsWith(prefix) && rows.getString(rows.getColumnIndexOrThrow(MediaStore.Downloads.MIME_TYPE)) == type) {
                    val uri = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, rows.getLong(0))
                    found[name] = resolver.openInputStream(uri)!!.use { it.readBytes() }
                }
            }
        }
        return found
    }

    /** Clicks the first view with this text, or the nearest ancestor that takes clicks. */
    fun click(root: View, text: String) {
        var view: View? = find(root, text) ?: error("no view shows $text")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
