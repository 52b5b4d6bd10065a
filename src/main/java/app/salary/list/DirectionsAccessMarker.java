package app.salary.list;

/**
 * The last parameter of the salary-advance directions' constructors, as generated code marks them:
 * never instantiated, callers pass null.
 */
public final class DirectionsAccessMarker {
    private DirectionsAccessMarker() {
    }
}
