/*
 * Provides static helpers that read one attribute from a Context's current theme and turn it into
 * a color, a color state list, a boolean, a drawable or a TextAlignment. Small color helpers sit
 * alongside them. Each reader obtains a one-entry TypedArray and recycles it in finally, so the
 * array is released on every return path, including exceptions. createTextColorStateList and
 * contrastingTextColor build on getThemeColorOrDefault and applyAlpha.
 */
package ui.style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.dialog.TextAlignment;

public class ThemeAttrs {
    @ColorInt
    public static int getThemeColor(@NonNull Context context,
                                    @AttrRes int attrId) {
        // An attribute the theme does not set yields Color.TRANSPARENT, which is 0.
        return getThemeColorOrDefault(context, attrId, Color.TRANSPARENT);
    }

    public static ColorStateList getThemeColorStateList(@NonNull Context context,
                                                        @AttrRes int attrId,
                                                        @Nullable ColorStateList defaultValue) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        try {
            final TypedValue val = a.peekValue(0);
            // A null value means the theme defines nothing for this attribute.
            if (val == null) return defaultValue;

            // A plain color value is not returned as a single-color list. It is wrapped into a
            // two-state list with a dimmed disabled color.
            if (val.type >= TypedValue.TYPE_FIRST_COLOR_INT && val.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return createTextColorStateList(context, val.data);
            }

            // Otherwise the attribute may point at a color state list resource.
            final ColorStateList colorStateList = a.getColorStateList(0);
            if (colorStateList != null) {
                return colorStateList;
            }

        } finally {
            a.recycle();
        }

        // Reached only when no color state list could be read. The finally block above has already
        // recycled the array.
        return defaultValue;
    }

    public static ColorStateList createTextColorStateList(@NonNull Context context,
                                                          @ColorInt int textColor) {
        int defaultTextColor = getThemeColorOrDefault(context, android.R.attr.textColorPrimary, 0);
        // A textColor of 0 (fully transparent black) means the theme's textColorPrimary is used
        // instead, so a transparent color cannot be passed through.
        defaultTextColor = (textColor == 0) ? defaultTextColor : textColor;
        // The order matters because ColorStateList uses the first matching state set. The empty
        // set matches every state, so it must come last.
        final int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{} // default
        };
        final int[] colors = new int[]{
                applyAlpha(defaultTextColor, 0.4f), // disabled
                defaultTextColor // default
        };
        return new ColorStateList(states, colors);
    }

    public static int getThemeColorOrDefault(@NonNull Context context,
                                             @AttrRes int attrId,
                                             @ColorInt int defValue) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        try {
            return a.getColor(0, defValue);
        } finally {
            a.recycle();
        }
    }


    public static boolean getThemeBoolean(@NonNull Context context,
                                          @AttrRes int attrId,
                                          boolean defValue) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        try {
            return a.getBoolean(0, defValue);
        } finally {
            a.recycle();
        }
    }


    public static @NonNull
    TextAlignment getThemeAlignment(@NonNull Context context,
                                    @AttrRes int attrId,
                                    @NonNull TextAlignment alignment) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        try {
            final int ordinal = alignment.ordinal();
            // Ordinals 1 and 2 pass through unchanged as the default, and any other ordinal
            // becomes 0. The theme's int is then read back as 1 for CENTER, 2 for END, and START
            // for anything else, including unexpected values.
            final int defVal = ordinal == 1 ? 1 :
                    ordinal == 2 ? 2 : 0;
            final int index = a.getInt(0, defVal);
            if (index == 1)
                return TextAlignment.CENTER;
            if (index == 2)
                return TextAlignment.END;
            return TextAlignment.START;
        } finally {
            a.recycle();
        }
    }


    public static @Nullable
    Drawable getThemeDrawable(@NonNull Context context,
                              @AttrRes int attrId) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        try {
            return a.getDrawable(0);
        } finally {
            a.recycle();
        }
    }

    @ColorInt
    public static int contrastingTextColor(@NonNull Context context) {
        // Example: primary text color black gives isLightColor true, so the result is black at
        // round(255 * 0.3) = 77 alpha. Primary text color white gives white at 77 alpha.
        @ColorInt final int textColor = getThemeColorOrDefault(context, android.R.attr.textColorPrimary, Color.TRANSPARENT);
        final boolean isLight = isLightColor(textColor);
        @ColorInt final int baseColor = isLight ? Color.BLACK : Color.WHITE;
        return applyAlpha(baseColor, 0.3f);
    }

    public static boolean isLightColor(@ColorInt int color) {
        // One minus the weighted brightness, from 0 to 1. Example: pure red (255, 0, 0) gives 1 -
        // 0.299 = 0.701, so it returns true. Black returns true and white returns false.
        final double alpha = 1.0 - (
                (0.299 * Color.red(color)) +
                        (0.587 * Color.green(color)) +
                        (0.114 * Color.blue(color)))
                / 255;
        return alpha >= 0.5;
    }

    @ColorInt
    public static int applyAlpha(@ColorInt int color, float alpha) {
        // The existing alpha is scaled, not replaced, so a color whose alpha is already 0 stays
        // fully transparent.
        final int rounded = Math.round(Color.alpha(color) * alpha);
        return Color.argb(rounded, Color.red(color), Color.green(color), Color.blue(color));
    }
}
