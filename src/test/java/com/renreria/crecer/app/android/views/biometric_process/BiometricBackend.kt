package com.renreria.crecer.app.android.views.biometric_process

import android.os.Looper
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
        System.setProperty("crecer.backend", server.url())
    }

    fun stop() {
        System.clearProperty("crecer.backend")
        server.stop()
    }

    companion object {
        /**
         * Lets the main looper follow the wall clock (the calls answer on other threads and come
         * back through it) until the condition holds, for at most 20 s.
         */
        fun idleUntil(condition: () -> Boolean): Boolean {
            val looper = shadowOf(Looper.getMainLooper())
            val deadline = System.currentTimeMillis() + 20000
            while (System.currentTimeMillis() < deadline) {
                looper.idleFor(Duration.ofMillis(50))
                if (condition()) return true
                Thread.sleep(20)
            }
            return condition()
        }
    }
}
