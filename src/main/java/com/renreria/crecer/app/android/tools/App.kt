package com.renreria.crecer.app.android.tools

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Process
import androidx.work.Configuration
import com.renreria.crecer.app.android.R
import device.DeviceUtils
import di.appModule
import di.dataModule
import java.io.File
import java.io.IOException
import java.net.Inet4Address
import java.net.NetworkInterface
import net.danlew.android.joda.JodaTimeAndroid
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()

        // Throws UnsatisfiedLinkError at startup if the native library is not packaged for this
        // ABI.
        System.loadLibrary("constant")

        startKoin {
            androidContext(this@App)

            modules(
                appModule,
                dataModule
            )
        }

        JodaTimeAndroid.init(this)

        val headers = HashMap<String, String>()
        headers["device-info"] = "info"
        headers["tokenSeguridad"] = "token"

        // NotificationChannel exists only from API 26. Re-creating a channel with an existing id
        // does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.notification_chanel_downloads)
            val descriptionText = getString(R.string.notification_chanel_downloads_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("com.renreria.crecer.app.android.download", name, importance).apply {
                description = descriptionText
            }
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }


        // Timestamped names give each process start its own log files. The two timestamps may
        // differ by a millisecond.
        mainLogFile = File(filesDir, "d_main_${System.currentTimeMillis()}.txt")
        startMainLog()
        httpLogFile = File(filesDir, "d_http_${System.currentTimeMillis()}.txt")

        session.AppConfig.deviceId = DeviceUtils.getDeviceId(this)
        session.AppConfig.platform = "Android"
        session.AppConfig.osVersion = Build.VERSION.RELEASE
        session.AppConfig.manufacturer = Build.MANUFACTURER
        session.AppConfig.model = Build.MODEL
        session.AppConfig.ipAddress = deviceIpAddress()
        session.AppConfig.clientInfo = session.AppConfig.ipAddress


    }

    /** The first IPv4 address of a network interface that is up and not the loopback. */
    private fun deviceIpAddress(): String? = NetworkInterface.getNetworkInterfaces().toList()
        .filter { it.isUp && !it.isLoopback }
        .flatMap { it.inetAddresses.toList() }
        .firstOrNull { it is Inet4Address }?.hostAddress

    companion object {
        /**
         * Reading these before onCreate runs throws UninitializedPropertyAccessException.
         */
        lateinit var mainLogFile: File
        lateinit var httpLogFile: File
    }

    /**
     * The main log: logcat writes this process's own lines to mainLogFile for as long as it runs.
     * Where there is no logcat (a host JVM) the file stays empty.
     */
    private fun startMainLog() {
        val command = mutableListOf("logcat", "-f", mainLogFile.absolutePath)
        // Before Android 7 logcat has no --pid, and an app reads only its own lines anyway.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) command += "--pid=${Process.myPid()}"
        try {
            Runtime.getRuntime().exec(command.toTypedArray())
        } catch (e: IOException) {
        }
    }

    // WorkManager starts on its first use (the inactivity count of the logged-in screens).
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }
}
