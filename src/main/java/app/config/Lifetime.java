package app.config;

/**
 * Lifetime of a declared dependency.
 */
public enum Lifetime {

    /**
     * Declaration order fixes ordinal(): Single is 0, Factory is 1.
     */
    Single,

    Factory
}
