// Stand-in for org.koin.core.qualifier.Qualifier: the real interface under another name.
package ig;

public interface a_2 extends org.koin.core.qualifier.Qualifier {
}
