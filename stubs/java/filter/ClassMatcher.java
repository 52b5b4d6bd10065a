// Stand-in for kotlin.reflect.KClass as the tree's Matcher2 copy sees it: matches is isInstance, kclass the real class.
package filter;

import kotlin.reflect.KClass;

public final class ClassMatcher<T> implements Matcher2<T> {
    public final KClass<T> kclass;

    public ClassMatcher(KClass<T> kclass) {
        this.kclass = kclass;
    }

    @Override
    public boolean matches(Object obj) {
        return kclass.isInstance(obj);
    }

    @Override
    public int hashCode() {
        return kclass.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassMatcher && kclass.equals(((ClassMatcher<?>) other).kclass);
    }
}
