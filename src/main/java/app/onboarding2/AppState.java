package app.onboarding2;

public class AppState {
    public static AppState instance = null;

    public String label;

    /**
     * Creates the instance lazily. Synchronisation makes concurrent first calls share one
     * instance.
     */
    public static synchronized AppState getInstance() {
        if (instance==null) {
            instance = new AppState();
        }
        return instance;
    }

}
