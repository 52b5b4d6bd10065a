package session

/**
 * The device and platform the app runs on, filled once at start by App. platform is also what the
 * update requests send as their origin; ipAddress and clientInfo are the device's own IP address,
 * which the document updates send as theirs.
 */
object AppConfig {
    @JvmField
    var deviceId: String? = null

    @JvmField
    var platform: String? = null

    @JvmField
    var osVersion: String? = null

    @JvmField
    var manufacturer: String? = null

    @JvmField
    var model: String? = null

    @JvmField
    var ipAddress: String? = null

    @JvmField
    var clientInfo: String? = null
}
