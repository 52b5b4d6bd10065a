package com.renreria.crecer.app.android.views.welcome

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.Started
import com.renreria.crecer.app.android.views.home.HomeSession
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.util.concurrent.TimeUnit

/**
 * The frame of the welcome tests: stubs/server runs for each test and HostActivity starts on it;
 * after it, the activities the test started, the server and Koin stop.
 */
abstract class WelcomeScreenCase {
    protected lateinit var server: StubServer
    protected lateinit var host: HostActivity

    @Before
    fun startWelcome() {
        server = HomeSession.startServer()
        host = Started.activity(HostActivity::class.java).get()
        pass()
    }

    @After
    fun stopWelcome() {
        Started.closeAll()
        HomeSession.stop(server)
        stopKoin()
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
