// Stand-in for WorkManager's ForegroundUpdater under its shrunk name (its one call, setForegroundAsync, is not in the tree's copy).
package v1;

public interface e_2 {
}
