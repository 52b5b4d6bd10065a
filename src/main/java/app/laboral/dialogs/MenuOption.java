/*
 * Mutable menu entry pairing a title and an optional icon with a callback, with value equality
 * over all three fields.
 */
package app.laboral.dialogs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class MenuOption {
    public String title;
    public Integer icon;
    public Function0<Unit> function;

    public MenuOption(String title, Integer icon, Function0<Unit> function) {
        this.title = title;
        this.icon = icon;
        this.function = function;
    }
    // region Equals, HashCode and ToString

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof MenuOption)) return false;
        MenuOption temp = (MenuOption) o;

        // Title, icon and function are compared with null-safe equality, so two callbacks match
        // only if their own equals says so.
        if (!Intrinsics.areEqual(title, temp.title)) return false;
        if (!Intrinsics.areEqual(icon, temp.icon)) return false;
        if (!Intrinsics.areEqual(function, temp.function)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null title or icon adds 0, but function must be non-null here. Example: with title and
        // icon null, the result is 31 * (31 * 0 + 0) + function.hashCode(), which is just
        // function.hashCode().
        int result = title == null ? 0 : title.hashCode();
        result = 31 * result + (icon == null ? 0 : icon.hashCode());
        result = 31 * result + function.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text is labelled CustomObject, not MenuOption.
        return android.support.v4.media.a_2.a("CustomObject(title=").append((Object) title).append(", icon=").append(icon)
                .append(", function=").append(function).append(')').toString();
    }
    // endregion
}
