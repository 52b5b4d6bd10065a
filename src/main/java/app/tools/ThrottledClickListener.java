package app.tools;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;
import jvm.Intrinsics;
import kotlin.Unit;

/**
 * Listener que protege de cliques repetidos en un rango de tiempo
 */
public final class ThrottledClickListener implements View.OnClickListener {

    /**
     *Contiene el lapso de tiempo en milisegundos entre clics
     * */
    public int intervalMillis;

    /**
     * Acción que se ejecuta tras un click valido
     */
    public final Function1<View, Unit> action;

    /**
     * Marca temporal del último clic válido (SystemClock.elapsedRealtime()).
     */
    public long lastClickTime;

    /**
     * Si el bit 0 de {@code mask} está activo, el intervalo es de 2000 ms.
     */
    public ThrottledClickListener(int intervalMillis, Function1 action, int mask) {
        // Bit 0 of mask overrides the given interval with 2000 ms; other bits are ignored.
        this.intervalMillis = (mask & 1) != 0 ? 2000 : intervalMillis;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Example with 2000 ms: clicks at 10000, 11500 and 12000 run, skip, run, because 2000 is
        // not below 2000. Skipped clicks do not reset the window.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < intervalMillis) {
            return; // Ignora clicks repetidos
        }
        // elapsedRealtime is monotonic, so wall-clock changes do not affect throttling.
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.action.invoke(v); // ejecuta la acción si no fue throttled
    }
}
