/*
 * Keeps a view's left, top and right padding and sets its bottom padding to the system window
 * bottom inset plus the bottom value in InitialPadding.
 */
package com.renreria.crecer.app.android.tools

import android.view.View
import android.view.WindowInsets

import app.tools.InitialPadding
import functions.Function3

final object BottomInsetPadder : Function3<View, WindowInsets, InitialPadding, Unit> {
    override fun invoke(v: View, insets: WindowInsets, initialPadding: InitialPadding) {
        v.setPadding(
            v.paddingLeft,
            v.paddingTop,
            v.paddingRight,
            insets.systemWindowInsetBottom + initialPadding.bottom
        )
    }
}
