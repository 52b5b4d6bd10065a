// Stand-in for WorkManager's CommandHandler under its shrunk name: c(context, id) is its createDelayMetIntent.
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

public final class a_2 {
    private a_2() {
    }

    public static Intent c(Context context, String workSpecId) {
        return CommandHandler.createDelayMetIntent(context, workSpecId);
    }
}
