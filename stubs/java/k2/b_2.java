// Stand-in for material-dialogs' DialogAction under its shrunk name: the button that was pressed.
package k2;

public enum b_2 {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
