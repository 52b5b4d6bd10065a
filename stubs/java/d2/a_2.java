// Stand-in for WorkManager's ForegroundProcessor under its shrunk name.
package d2;

import androidx.work.impl.foreground.ForegroundProcessor;

public interface a_2 extends ForegroundProcessor {
}
