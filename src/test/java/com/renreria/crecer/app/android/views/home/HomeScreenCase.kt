package com.renreria.crecer.app.android.views.home

import com.renreria.crecer.app.android.Started
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.android.controller.ActivityController
import server.StubServer

/**
 * The frame of the home tests: stubs/server runs for each test; after it, the activities the test
 * started, the server and Koin stop.
 */
abstract class HomeScreenCase {
    protected lateinit var server: StubServer
    protected var controller: ActivityController<HomeHostActivity>? = null

    @Before
    fun startServer() {
        server = HomeSession.startServer()
    }

    @After
    fun stopHome() {
        Started.closeAll()
        HomeSession.stop(server)
        stopKoin()
    }

    protected fun activity(): HomeHostActivity = controller!!.get()
}
