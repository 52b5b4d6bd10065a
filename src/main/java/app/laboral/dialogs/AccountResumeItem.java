/*
 * Immutable value holding an icon resource id, a title and a formatted value for one summary row.
 */
package app.laboral.dialogs;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import strings.StringBuilderHelper;

public final class AccountResumeItem {
    public final int icon;
    public final String title;
    public final String value;

    /**
     * Two items are equal when icon, title and value all match; the strings are compared by
     * content.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountResumeItem)) {
            return false;
        }
        AccountResumeItem accountResumeItem = (AccountResumeItem) obj;
        if (this.icon != accountResumeItem.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, accountResumeItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, accountResumeItem.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Built from the same three fields that equals compares, so equal items give equal hashes.
        return this.value.hashCode() + HashUtils.combineHash(this.title, this.icon * 31, 31);
    }

    public String toString() {
        StringBuilder sb = android.support.v4.media.a_2.a("AccountResumeItem(icon=");
        sb.append(this.icon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", value=");
        return StringBuilderHelper.appendThenToString(sb, this.value, ')');
    }

    /**
     * Default row: icon 0 with an empty title and an empty value.
     */
    public AccountResumeItem() {
        this(0, "", "");
    }

    public AccountResumeItem(int i, String str, String str2) {
        // A null title or value throws here, so the fields are never null.
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "value");
        this.icon = i;
        this.title = str;
        this.value = str2;
    }
}
