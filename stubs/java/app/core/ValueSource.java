// Stand-in for the GMS measurement interface of a Gservices string source.
package app.core;

public interface ValueSource {
    Object lookup(String key);
}
