// Stand-in for androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback under its shrunk name: onAnimationEnd hands on to a.
package q1;

import android.graphics.drawable.Drawable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public abstract class b_2 extends Animatable2Compat.AnimationCallback {
    public void a(Drawable drawable) {
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        a(drawable);
    }
}
