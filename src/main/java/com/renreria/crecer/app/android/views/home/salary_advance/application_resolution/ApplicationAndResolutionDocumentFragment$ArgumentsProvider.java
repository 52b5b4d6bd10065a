/*
 * Supplies a fragment's argument Bundle to NavArgsLazy, which reads the navigation arguments from
 * it the first time they are used.
 */
package com.renreria.crecer.app.android.views.home.salary_advance.application_resolution;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationAndResolutionDocumentFragment$ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ApplicationAndResolutionDocumentFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // When the fragment has no arguments, this throws an IllegalStateException naming the
        // fragment instead of returning null, so parsing never starts from an empty source.
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Fragment ");
        sb.append(this.fragment);
        sb.append(" has null arguments");
        throw new IllegalStateException(sb.toString());
    }
}
