/*
 * Acts as a one-argument Kotlin function used as a click callback in an EditInfoAdapter. When
 * invoked with the clicked View it first runs the adapter's listener, then the MenuOption's
 * function, and returns Unit.
 */
package app.adapters;

import android.view.View;

import androidx.annotation.Nullable;

import app.laboral.dialogs.MenuOption;

import kotlin.Unit;

public final class ButtonClickHandler extends se.g_2 implements kotlin.jvm.functions.Function1 {
    public final EditInfoAdapter owner;
    public final MenuOption dialogHolder;

    public ButtonClickHandler(EditInfoAdapter editInfoAdapter, MenuOption dialogMenu) {
        super(1);
        this.owner = editInfoAdapter;
        this.dialogHolder = dialogMenu;
    }

    @Override
    @Nullable
    public Object invoke(@Nullable Object obj) {
        // Throws if the callback is invoked with a null view, before either function runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        this.owner.listener.invoke();
        this.dialogHolder.function.invoke();
        return Unit.INSTANCE;
    }
}
