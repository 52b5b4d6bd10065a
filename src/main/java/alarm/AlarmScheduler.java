package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import storage.Preference;
import storage.PreferenceDao;
import storage.PreferenceDaoImpl;
import storage.SystemIdInfo;
import storage.SystemIdInfoDao;

import utils.IdGenerator;

import logging.Logger2;

import work.ItemAdapter;

/**
 * Schedules and cancels exact alarms for work specs.
 */
public class AlarmScheduler {

    public static final String TAG = Logger2.tagWithPrefix("Alarms");

    /**
     * Schedules an alarm for a work spec, reusing its stored alarm id or reserving a new one.
     *
     * @param context   Application context
     * @param workManager Holder of the work database
     * @param workSpecId The work spec id.
     * @param triggerAt The trigger time in milliseconds.
     */
    public static void scheduleAlarm(
            Context context,
            ItemAdapter workManager,
            String workSpecId,
            long triggerAt) {

        WorkDatabase workDatabase = workManager.workDatabase;
        SystemIdInfoDao systemIdInfoDao = new SystemIdInfoDao(workDatabase.systemIdInfoDao());
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        // A stored id is reused, and the alarm already registered under it is cancelled before the
        // new one is set.
        if (systemIdInfo != null) {
            cancelAlarm(context, workSpecId, systemIdInfo.systemId);
            setExactAlarm(context, workSpecId, systemIdInfo.systemId, triggerAt);
        } else {
            int alarmId;
            // Reserves the stored alarm id and stores the next one, wrapping to 0 after Integer.MAX_VALUE.
            synchronized (IdGenerator.class) {
                // The transaction makes reading and writing the counter one unit; the lock on
                // IdGenerator.class serializes callers within this process.
                workDatabase.beginTransaction();
                try {
                    Long storedId = new PreferenceDaoImpl(workDatabase.preferenceDao()).getLongValue("next_alarm_manager_id");
                    if (storedId != null) {
                        alarmId = storedId.intValue();
                    } else {
                        alarmId = 0;
                    }
                    // Example: stored 41 gives alarmId 41 and stores 42; a missing value gives 0
                    // and stores 1; stored Integer.MAX_VALUE stores 0.
                    int nextId = alarmId != Integer.MAX_VALUE ? alarmId + 1 : 0;
                    PreferenceDao preferenceDao = new PreferenceDaoImpl(workDatabase.preferenceDao());
                    Preference preference = new Preference("next_alarm_manager_id", nextId);
                    ((PreferenceDaoImpl) preferenceDao).insertPreference(preference);
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
            }
            // The mapping is saved after the counter transaction has committed, so the id is
            // already reserved even if this insert fails.
            systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, alarmId));
            setExactAlarm(context, workSpecId, alarmId, triggerAt);
        }
    }

    /**
     * Cancels an existing alarm for a work spec, if one is present.
     *
     * @param context   Application context
     * @param workSpecId The work spec id to cancel the alarm for
     * @param alarmId   Alarm identifier
     */
    public static void cancelAlarm(Context context, String workSpecId, int alarmId) {
        // alarmId is the PendingIntent request code, so it must match the one setExactAlarm used
        // for this work spec.
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Using FLAG_NO_CREATE so this check doesn't create a PendingIntent.
        int flags = PendingIntent.FLAG_NO_CREATE;
        // FLAG_IMMUTABLE is available only from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId,
                androidx.work.impl.background.systemalarm.a_2.c(context, workSpecId), flags);
        // No matching PendingIntent means there is nothing to cancel; a missing AlarmManager is
        // skipped without error.
        if (pendingIntent != null && alarmManager != null) {
            Logger2.get()
                    .debug(TAG, String.format("Cancelling existing alarm with "
                            + "(workSpecId, systemId) (%s, %s)", workSpecId, alarmId));
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Schedules an exact alarm for a work spec.
     *
     * @param context   Application context
     * @param workSpecId The work spec id.
     * @param alarmId   Alarm identifier
     * @param triggerAt The trigger time in milliseconds.
     */
    public static void setExactAlarm(
            Context context,
            String workSpecId,
            int alarmId,
            long triggerAt) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with the same request code and
        // intent and replaces its extras.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }

        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId,
                androidx.work.impl.background.systemalarm.a_2.c(context, workSpecId), flags);
        // Without an AlarmManager the alarm is not set and nothing reports it.
        if (alarmManager != null) {
            // RTC_WAKEUP reads triggerAt as wall-clock epoch milliseconds and wakes the device
            // when it fires.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }
}
