package ui.style;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ui.dialog.TextAlignment;

/**
 * The theme readers of the copied dialog helpers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeAttrsTest {

    @Test
    public void textColorsDimWhenDisabledAndAlignmentFallsBack() {
        Context context = RuntimeEnvironment.getApplication();

        ColorStateList colors = ThemeAttrs.createTextColorStateList(context, Color.RED);
        assertEquals(Color.RED, colors.getDefaultColor());
        // Disabled text keeps 40 % of the alpha.
        assertEquals(Color.argb(102, 255, 0, 0),
                colors.getColorForState(new int[]{-android.R.attr.state_enabled}, 0));
        // An attribute the theme leaves unset gives the alignment asked for.
        assertEquals(TextAlignment.END, ThemeAttrs.getThemeAlignment(context, android.R.attr.gravity, TextAlignment.END));
    }
}
