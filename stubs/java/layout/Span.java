// Stand-in for the span type of the line layout LayoutState belongs to (its library is not identified): a run of text from start to end.
package layout;

public class Span {
    public int start;
    public int end;
}
