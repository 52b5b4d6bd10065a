/*
 * Watches session expiry while the activity is visible. onStart starts a timer that checks
 * SessionTokens every 5 seconds, and onStop cancels it and records when the activity left the
 * foreground. If the access token nears expiry, the timer either shows the expired-session dialog
 * or hands renewal to SessionRefreshRunnable, depending on the refresh token. A later onStart
 * expires the session outright if the activity was away for more than a minute.
 */
package com.renreria.crecer.app.android.session_manager;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.clicks.DialogClickHandler;
import app.clicks.StateObserver;
import app.clicks.UserInteractionListener;
import app.tools.AsyncResult;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.response.token.LoginResponseModel;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import runnables.SessionRefreshRunnable;

import session.SessionTokens;

import time.Clock;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class MasterActivity
extends AppCompatActivity
{
    public static final int DEFAULT_CODE = 0;

    public final Lazy sessionManager;
    public final Observer<AsyncResult<LoginResponseModel>> loginObserver;

    public String activityId;
    /**
     * Zero until the first onStop, so the elapsed-time check in onStart is skipped on the first
     * start.
     */
    public long killTimestamp;
    /**
     * Starts true and is set back to true in onStart whenever the elapsed-time check was skipped.
     */
    public boolean killMarked;

    public Timer timer;
    public UserInteractionListener sessionTimer;

    public MasterActivity()
    {
        this.killMarked = true;
        this.sessionManager = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MasterViewModelResolver(this, null, null, new MasterStoreFactory(this), null));
        this.loginObserver = new StateObserver(this, 0);
    }

    /**
     * Builds the same non-cancelable expired-session dialog as BiometricMasterActivity. The
     * Integer and mask arguments do not affect it.
     */
    public static void showSessionExpiredDialog$default(MasterActivity masterActivity, Integer code, int mask, Object marker) {
        AlertDialog.Builder builder = new AlertDialog.Builder(masterActivity);
        builder.setTitle(R.string.text_title_alert_default);
        builder.setMessage(R.string.text_token_expired);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string._ok, new DialogClickHandler(masterActivity));
        builder.show();
    }

    /**
     * Dropping the listener means onUserInteraction no longer forwards touches.
     */
    public final void clearNotifyUserInteraction2() {
        Intrinsics.checkNotNullParameter("clearNotifyUserInteraction()", "message");
        this.sessionTimer = null;
    }

    public final void startTimer2() {
        Intrinsics.checkNotNullParameter("startTimer()", "message");
        // A new Timer is created on every start, because a Timer cannot be reused once cancelled
        // in onStop.
        this.timer = new Timer();
        TimerTask task = new TimerTask() {
            public static final int DEFAULT_CODE = 0;

            @Override
            public void run() {
                SessionTokens sessionTokens = SessionTokens.INSTANCE;
                long currentTimeMillis = System.currentTimeMillis();
                // Once the access token is about to expire, stop polling and either end or renew the session.
                if (SessionTokens.accessExpiresAt - currentTimeMillis <= 5000) {
                    Timer currentTimer = MasterActivity.this.timer;
                    if (currentTimer != null) {
                        // Cancelling first stops later ticks from repeating the dialog or the
                        // renewal while one is already under way.
                        currentTimer.cancel();
                        if (SessionTokens.refreshExpiresAt - currentTimeMillis <= 5000) {
                            // TimerTask runs on the timer's background thread, so the dialog is
                            // posted to the UI thread.
                            MasterActivity.this.runOnUiThread(() -> { clearNotifyUserInteraction2(); showSessionExpiredDialog$default(MasterActivity.this, null, 1, null); });
                        } else {
                            MasterActivity.this.runOnUiThread(new SessionRefreshRunnable(MasterActivity.this, sessionTokens));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("timer");
                        throw null;
                    }
                }
            }
        };
        Timer activeTimer = this.timer;
        if (activeTimer != null) {
            // No initial delay, then a check every 5 seconds.
            activeTimer.schedule(task, 0L, 5000L);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UUID randomUUID = UUID.randomUUID();
        // Falls back to the literal text if the UUID or its string form is null.
        String id = "no uuid";
        if (randomUUID != null) {
            String uuid = randomUUID.toString();
            if (uuid != null) {
                id = uuid;
            }
        }
        this.activityId = id;
    }

    @Override
    public void onDestroy() {
        String id = this.activityId;
        // activityId is set in onCreate, so reaching destroy without it throws.
        if (id != null) {
            Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("onDestroy: ", id), "message");
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activityId");
        throw null;
    }

    @Override
    public void onStart() {
        String id = this.activityId;
        if (id != null) {
            Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("onStart: ", id), "message");
            super.onStart();
            // The timer starts before the elapsed check, so it is already running when the dialog
            // appears.
            startTimer2();
            // Expire the session when the activity stayed in the background for more than a minute.
            if (this.killMarked && this.killTimestamp > 0) {
                long now = Clock.now();
                Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("now: ", now), "message");
                StringBuilder builder = new StringBuilder();
                builder.append("Time ellapsed: ");
                builder.append(now - this.killTimestamp);
                builder.append(" ms.");
                Intrinsics.checkNotNullParameter(builder.toString(), "message");
                // If the activity was stopped at 100,000 ms and restarted at 170,000 ms, 70,000 ms
                // have passed. That is more than 60,000, so the session is treated as expired.
                if (now - this.killTimestamp > 60000) {
                    clearNotifyUserInteraction2();
                    showSessionExpiredDialog$default(this, null, 1, null);
                    return;
                }
                Intrinsics.checkNotNullParameter("Session was not killed", "message");
            } else {
                Intrinsics.checkNotNullParameter("Kill session was not marked as kill", "message");

                this.killMarked = true;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activityId");
            throw null;
        }
    }

    @Override
    public void onStop() {
        String id = this.activityId;
        if (id != null) {
            Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("onStop: ", id), "message");
            super.onStop();
            Timer activeTimer = this.timer;
            if (activeTimer != null) {
                activeTimer.cancel();
                clearNotifyUserInteraction2();
                String logMessage = "Kill session was stopped";
                // The stop time is recorded only when killMarked is set, so onStart can measure
                // the time spent in the background.
                if (this.killMarked) {
                    this.killTimestamp = Clock.now();
                    StringBuilder builder = new StringBuilder();
                    builder.append("killTimestamp: ");
                    builder.append(this.killTimestamp);
                    Intrinsics.checkNotNullParameter(builder.toString(), "message");
                    logMessage = "Kill session was started";
                }
                Intrinsics.checkNotNullParameter(logMessage, "message");
                return;
            }
            // onStop needs a timer from a prior onStart. Without one, it throws.
            Intrinsics.throwUninitializedPropertyAccessException("timer");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activityId");
        throw null;
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        UserInteractionListener userInteractionListener = this.sessionTimer;
        // Forwards each interaction only while a listener is set.
        if (userInteractionListener != null) {
            userInteractionListener.onUserInteraction();
        }
    }
}
