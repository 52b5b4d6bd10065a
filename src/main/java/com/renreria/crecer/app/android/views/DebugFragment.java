/*
 * Inflates the debug layout and wires the toolbar inside it with a navigation click handler, the
 * debug-screen menu and a menu item listener. Each of the three toolbar steps looks the toolbar up
 * again from the same root K.
 */
package com.renreria.crecer.app.android.views;

import app.clicks.ClickDispatcher;
import app.clicks.InactivityMonitorFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import com.renreria.crecer.app.android.R;

public final class DebugFragment extends InactivityMonitorFragment {
    /**
     * Fixed at 0 by the static initializer at the end of the class.
     */
    public static final int DEFAULT_VALUE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_debug, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View root = K;
        ((Toolbar) (root == null ? null : root.findViewById(R.id.toolbar)))
                .setNavigationOnClickListener(new ClickDispatcher(this));
        View menuRoot = K;
        ((Toolbar) (menuRoot == null ? null : menuRoot.findViewById(R.id.toolbar)))
                .inflateMenu(R.menu.menu_debug_screen);
        View listenerRoot = K;
        ((Toolbar) (listenerRoot != null ? listenerRoot.findViewById(R.id.toolbar) : null))
                .setOnMenuItemClickListener(new DebugMenuListener(this));
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
