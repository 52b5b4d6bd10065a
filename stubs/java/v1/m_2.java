// Stand-in for WorkManager's ProgressUpdater under its shrunk name (its one call, updateProgress, is not in the tree's copy).
package v1;

public interface m_2 {
}
