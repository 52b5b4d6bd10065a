// Stand-in for material-dialogs' GravityEnum under the shrunk name (the served 0.9 line is built on the pre-AndroidX support library).
package ui.dialog;

public enum TextAlignment {
    START,
    CENTER,
    END
}
