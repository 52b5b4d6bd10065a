// Stand-in for the GMS phenotype interface of a flag-value loader.
package phenotype;

public interface KeyProvider {
    Object provide();
}
