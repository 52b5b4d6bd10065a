// Stand-in for androidx.appcompat.app.AlertDialog under its shrunk name: a_2 is its Builder, with the letters handing on to the real members.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public final class b_2 {
    private b_2() {
    }

    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        public final a_2 b(int messageId) {
            setMessage(messageId);
            return this;
        }

        public final a_2 d(int textId, DialogInterface.OnClickListener listener) {
            setPositiveButton(textId, listener);
            return this;
        }

        public final a_2 e(int titleId) {
            setTitle(titleId);
            return this;
        }

        public final AlertDialog f() {
            return show();
        }
    }
}
