package com.renreria.crecer.app.android.views.welcome

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.Started
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/**
 * The frame of the welcome tests: stubs/server runs for each test and HostActivity starts on it;
 * after it, the activities the test started, the server and Koin stop.
 */
abstract class WelcomeScreenCase {
    protected lateinit var server: StubServer
    protected lateinit var host: HostActivity

    /** What the test adds to the seed before the server starts. */
    protected open fun seed(server: StubServer) {}

    @Before
    fun startWelcome() {
        server = StubServer(0, Paths.get("stubs/server/seed.json"))
        seed(server)
        server.start()
        System.setProperty("app.backend", server.url())
        host = Started.activity(HostActivity::class.java).get()
        pass()
    }

    @After
    fun stopWelcome() {
        Started.closeAll()
        stopKoin()
        System.clearProperty("app.backend")
        server.stop()
    }

    // The buttons take no tap within two seconds of the last (ThrottledClickListener).
    protected fun pass(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    protected fun screen(): Fragment {
        val navHost = host.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    protected fun click(id: Int) {
        screen().requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
