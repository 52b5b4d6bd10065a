package app.clicks;

/**
 * Told of each touch on the session's screens (MasterActivity.onUserInteraction and the edit
 * screens' touch observers), so the inactivity timer starts over.
 */
public interface UserInteractionListener {
    void onUserInteraction();
}
