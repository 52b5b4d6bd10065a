package com.renreria.crecer.app.android.views.biometric_process

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.biometric.DocumentCheckFragment
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.Started
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.views.biometric_process.gateway.BiometricsGatewayActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration

/**
 * stubs/server in this process for the biometric tests, seeded from stubs/server/seed.json plus a
 * second affiliate (PEN, document 02345678-9) whose face the biometric API already keeps. The
 * seed's own affiliate (AFI, 01234567-8) has none.
 */
class BiometricBackend(registeredFace: String = "cara-registrada") {
    val server: StubServer

    init {
        val seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).asJsonObject
        val registered = seed.getAsJsonArray("afiliados")[0].deepCopy().asJsonObject
        registered.addProperty("idCliente", 1002)
        registered.addProperty("nup", "100200301")
        registered.add("tiposCliente", JsonParser.parseString("[\"PEN\"]"))
        registered.getAsJsonObject("informacionEspecial").addProperty("numeroDocumento", "02345678-9")
        seed.getAsJsonArray("afiliados").add(registered)
        val face = JsonObject()
        face.addProperty("rostro", registeredFace)
        val records = JsonObject()
        records.add("1002", face)
        seed.add("biometria", records)
        val file = Files.createTempFile("seed", ".json")
        Files.writeString(file, seed.toString())
        server = StubServer(0, file)
        file.toFile().deleteOnExit()
        server.start()
        System.setProperty("app.backend", server.url())
    }

    /** Also closes the screens the test started. */
    fun stop() {
        Started.closeAll()
        System.clearProperty("app.backend")
        server.stop()
    }

    /**
     * The gateway as the welcome screen opens it, up to its document form: token, then calling
     * code.
     */
    fun openGateway(): ActivityController<BiometricsGatewayActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), BiometricsGatewayActivity::class.java)
        val controller = Started.activity(BiometricsGatewayActivity::class.java, intent)
        idleUntil { form(controller.get())?.view != null }
        return controller
    }

    fun form(gateway: BiometricsGatewayActivity) =
        gateway.supportFragmentManager.findFragmentByTag("document_input") as? DocumentCheckFragment

    /** Types the document in the gateway's form and sends it. */
    fun submit(gateway: BiometricsGatewayActivity, document: String) {
        val view = form(gateway)!!.requireView()
        view.findViewById<EditText>(R.id.document_input).setText(document)
        // The button takes one click each 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        view.findViewById<View>(R.id.next_button).performClick()
    }

    /** The screen the gateway sends the document to. */
    fun throughGateway(document: String): Intent {
        val gateway = openGateway().get()
        // The instrumentation keeps what earlier screens started: only this one's start counts.
        while (shadowOf(gateway).nextStartedActivity != null) shadowOf(gateway).nextStartedActivityForResult
        submit(gateway, document)
        idleUntil { shadowOf(gateway).peekNextStartedActivity() != null }
        // Taken from both lists the instrumentation keeps, so the next screen's own starts follow.
        shadowOf(gateway).nextStartedActivityForResult
        return shadowOf(gateway).nextStartedActivity
    }
}
