// Stand-in for org.koin.core.qualifier.Qualifier: the real interface under another name.
package qualifiers;

public interface Qualifier extends org.koin.core.qualifier.Qualifier {
}
