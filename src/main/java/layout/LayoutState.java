/*
 * Plain mutable holder of line layout state: size, indices, current line bounds and span, a break
 * flag, and collected spans; lastIndex starts at -1.
 */
package layout;

import java.util.ArrayList;
import java.util.List;

public class LayoutState {
    public int width, height;
    public int[] indices = null;

    public int lineStart, lineEnd, lineCount;
    public Span currentSpan;
    public boolean hasBreak;

    public int start = 0, end = 0, lastIndex = -1;
    public final List<Span> spans = new ArrayList<>();
}
