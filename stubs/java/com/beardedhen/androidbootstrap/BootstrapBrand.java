// Stand-in for Android-Bootstrap's BootstrapBrand (not served): the colour a bootstrap view fills with.
package com.beardedhen.androidbootstrap;

import android.content.Context;

public interface BootstrapBrand {
    int defaultFill(Context context);
}
