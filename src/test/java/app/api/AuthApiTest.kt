package app.api

import android.app.Application
import com.renreria.crecer.app.android.tools.App
import com.renreria.crecer.app.android.models.request.LoginRequestModel
import di.dataModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer
import java.io.File
import java.nio.file.Paths

/** The app's AuthApi, as dataModule builds it, against stubs/server in this process. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthApiTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer(0, Paths.get("stubs/server/seed.json"))
        server.start()
        System.setProperty("app.backend", server.url())
        // The native stand-in answers getPU()/getPP() from the APP_* variables (app.xml).
        System.loadLibrary("constant")
        // App names the HTTP log at start; here the clients run without App.
        App.httpLogFile = File.createTempFile("http", ".txt")
        startKoin { modules(dataModule) }
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("app.backend")
        server.stop()
    }

    private fun authApi(): AuthApi = GlobalContext.get().get()

    @Test
    fun loginGivesTokensThatRefresh() = runBlocking {
        val login = authApi().login(
            LoginRequestModel("ana.lopez@correo.example", StubServer.keccak512("Clave#2024"), "token", "", 1.1f)
        )
        assertTrue(login.isSuccessful)
        val body = login.body()!!
        assertEquals("200", body.responseStatus.code)
        assertEquals("01234567-8", body.usuario.documento)

        val refresh = authApi().login(
            LoginRequestModel("", "", "refresh_token", body.jsonWebToken.refresh_token, 1.1f)
        )
        assertTrue(refresh.isSuccessful)
        val renewed = refresh.body()!!.jsonWebToken
        assertNotEquals(body.jsonWebToken.access_token, renewed.access_token)
        assertEquals(900, renewed.expires_in)
    }

    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        val login = authApi().login(
            LoginRequestModel("ana.lopez@correo.example", StubServer.keccak512("otra clave"), "token", "", 1.1f)
        )
        assertTrue(login.isSuccessful)
        val body = login.body()!!
        assertEquals("401", body.responseStatus.code)
        assertEquals("Usuario o contraseña incorrectos.", body.responseStatus.description)
        assertNull(body.jsonWebToken)
    }
}
