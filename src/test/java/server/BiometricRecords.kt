package server

import com.google.gson.JsonObject

/** What the biometric API keeps of a client (face, user, survival checks), for the tests to read. */
fun StubServer.biometricRecord(idCliente: Int): JsonObject? =
    synchronized(this) { data.getAsJsonObject("biometria")?.getAsJsonObject(idCliente.toString())?.deepCopy() }
