package section;

/**
 * The state behind a menu entry: a fixed id (MenuEvent's 1 to 12), which the click handlers read
 * as the entry's code.
 */
public interface SectionState {
    int getId();

    default int getCode() {
        return getId();
    }
}
