package app.di;

/**
 * The base address of an API: the host its definition names, unless the "app.backend" system
 * property (e.g. http://127.0.0.1:8089, where stubs/server listens) points every API at one
 * server on this machine.
 */
public final class BaseUrl {
    private BaseUrl() {}

    public static String of(String host) {
        String backend = System.getProperty("app.backend", "");
        return backend.isEmpty() ? host : backend;
    }
}
