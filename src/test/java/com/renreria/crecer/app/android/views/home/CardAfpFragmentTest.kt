/*
 * Tests for the AFP card screen reached from the express menu: loading its PDF, saving it to
 * Downloads with and without the storage permission, the server error state, and the inactivity
 * notice. The class extends HomeScreenCase, which provides `controller` and activity(). setUp logs
 * in, starts the home activity and waits until the card item shows in the pager. openCard must run
 * before pdfView(), card() or save(). The inactivity tests do not run real WorkManager work:
 * countSeen passes WorkInfo lists straight to the card's inactivityObserver and then idles the
 * main looper, so the notice reacts only to the states the test supplies.
 */
package com.renreria.crecer.app.android.views.home

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.work.Data
import androidx.work.WorkInfo
import app.clicks.ParentSectionController
import com.github.barteksc.pdfviewer.PDFView
import com.renreria.crecer.app.android.views.home.card_afp.CardAfpFragment
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.Started
import com.renreria.crecer.app.android.views.home.HomeSession.click
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.texts
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import session.ItemHolder
import session.SessionTokens
import java.time.Duration
import java.util.UUID

/** The AFP card from the express menu, against stubs/server, and saving it to Downloads; the inactivity notice on it. */
@RunWith(RobolectricTestRunner::class)
class CardAfpFragmentTest : HomeScreenCase() {

    @Before
    fun setUp() {
        HomeSession.logIn()
        controller = Started.activity(HomeHostActivity::class.java)
        val activity = activity()
        // Waits for the pager's text, because the express items come from the session data after
        // login.
        idleUntil { "Carné AFP" in texts(activity.findViewById<View>(R.id.homePager)!!) }
    }

    private fun openCard() {
        val activity = activity()
        // The express items take one tap per 2 s of the device clock, which starts near 0 here.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        click(activity.findViewById<View>(R.id.homePager)!!, "Carné AFP")
    }

    /**
     * Returns null until the card's layout is inflated, which is why callers use ?. while waiting.
     */
    private fun pdfView() = activity().findViewById<PDFView>(R.id.cardPdfView)

    private fun save() {
        // Moves the device clock 3 s before the tap, as openCard does.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        activity().findViewById<View>(R.id.btnSaveFile).performClick()
    }

    private fun assertSaved(card: ByteArray) {
        // single() fails unless exactly one file name matched "carnet_crecer", and its bytes must
        // equal the PDF on screen.
        assertArrayEquals(card, HomeSession.downloads("carnet_crecer").values.single())
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Saving also posts exactly one notification.
        assertEquals(1, shadowOf(notifications).allNotifications.size)
    }

    @Test
    fun cardLoadsAndSavesToDownloads() {
        openCard()
        idleUntil { pdfView()?.document != null }
        val card = pdfView()!!.document
        // PDF files begin with the bytes "%PDF", so this checks that a real document arrived.
        assertEquals("%PDF", String(card, 0, 4))
        assertEquals(View.VISIBLE, activity().findViewById<View>(R.id.btnSaveFile).visibility)

        // The permission is granted up front, so save writes the file without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        save()
        assertSaved(card)
    }

    @Test
    fun withoutPermissionItAsksThenSavesWhenTheUserGrants() {
        openCard()
        idleUntil { pdfView()?.document != null }
        save()
        val activity = activity()
        // Without the permission, saving asks with request code 100 and writes nothing yet.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(100, request.requestCode)
        assertTrue(HomeSession.downloads("carnet_crecer").isEmpty())

        // As the system answers: the user is asked only for what the manifest declares on this
        // SDK, and grants it; anything else is refused unasked.
        val app = RuntimeEnvironment.getApplication()
        // The permissions the package declares, read from its own PackageInfo; the !! fails if it
        // declares none.
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        val answers = request.requestedPermissions.map { permission ->
            if (permission in declared) {
                shadowOf(app).grantPermissions(permission)
                PackageManager.PERMISSION_GRANTED
            } else PackageManager.PERMISSION_DENIED
        }
        // The results go straight to the activity, as the system would deliver them, and this save
        // has to complete with no further idling.
        activity.onRequestPermissionsResult(100, request.requestedPermissions, answers.toIntArray())
        assertSaved(pdfView()!!.document)
    }

    @Test
    fun serverErrorShowsTheErrorState() {
        // A nup the server does not know: the card comes back without a document.
        ItemHolder.authData!!.nup = "999999999"
        openCard()
        // A lambda, so each poll looks the view up again rather than keeping a view from before
        // the load.
        val error = { activity().findViewById<View>(R.id.cardError) }
        idleUntil { error()?.visibility == View.VISIBLE }
        // With no document, the save button is not offered.
        assertEquals(View.GONE, activity().findViewById<View>(R.id.btnSaveFile).visibility)
    }

    /**
     * The card sits in a child fragment manager, so the children of every top-level fragment are
     * searched; single() fails unless exactly one card exists.
     */
    private fun card() = activity().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<CardAfpFragment>().single()

    /**
     * Null while no notice is shown, which the tests assert on.
     */
    private fun notice(card: CardAfpFragment) =
        card.childFragmentManager.findFragmentByTag(ParentSectionController.TAG) as ParentSectionController?

    /** One run of the "observerToDialog" work (30 s without a touch) in the states the card screen sees. */
    private fun countSeen(card: CardAfpFragment, vararg states: WorkInfo.State) {
        // A single id for all the states, so the observer sees them as one run moving from state
        // to state.
        val run = UUID.randomUUID()
        for (state in states) {
            // Each state goes out as its own one-item list with empty data and no tags, as a
            // LiveData of work infos would deliver it.
            card.inactivityObserver.onChanged(listOf(WorkInfo(run, state, Data.EMPTY, emptyList(), Data.EMPTY, 0)))
        }
        // Runs what the observer posted, such as showing the notice.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A run the card screen sees start and end. */
    private fun countEnds(card: CardAfpFragment) = countSeen(card, WorkInfo.State.ENQUEUED, WorkInfo.State.SUCCEEDED)

    /** The card screen once its count has ended. */
    private fun inactivityNotice(): ParentSectionController {
        openCard()
        idleUntil { pdfView()?.document != null }
        // ENQUEUED then SUCCEEDED: a run seen from start to end, after which the notice must be
        // showing.
        countEnds(card())
        return notice(card())!!
    }

    @Test
    fun continuarOnTheInactivityNoticeKeepsTheSession() {
        val notice = inactivityNotice()
        (notice.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // 31 s passes the notice's 30 s, so a timer still running would have logged out by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertNull(notice.dialog)
        assertNull(shadowOf(activity()).nextStartedActivity)
        // The access token is still set, so the session was not ended.
        assertNotEquals("", SessionTokens.accessToken)
    }

    @Test
    fun aScreenBackFromCoverShowsTheNoticeOnlyAfterItsOwnCount() {
        openCard()
        idleUntil { pdfView()?.document != null }
        // Pausing and stopping, then starting and resuming, covers and uncovers the screen.
        controller!!.pause().stop()
        controller!!.start().resume()
        // The count that ended while the screen was covered.
        countSeen(card(), WorkInfo.State.SUCCEEDED)
        assertNull(notice(card()))
        // A full run seen after the return does bring up the notice.
        countEnds(card())
        assertNotNull(notice(card()))
    }

    @Test
    fun unansweredInactivityNoticeLogsOutAfterThirtySeconds() {
        inactivityNotice()
        // Turned halfway: the notice shows again with its own 30 s, and the first one's timer ends with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        // Recreating puts a new card and notice in place, so card() and notice() find the new
        // ones.
        controller!!.recreate()
        assertNotNull(notice(card()))
        // 31 s after the new notice appeared, with no answer given, the session ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(com.renreria.crecer.app.android.views.welcome.HostActivity::class.java.name,
            shadowOf(activity()).nextStartedActivity.component!!.className)
        // Logging out clears the access token to an empty string.
        assertEquals("", SessionTokens.accessToken)
    }
}
