// Stand-in for kotlin.reflect.KClass under the shrunk name.
package types;

import kotlin.reflect.KClass;

public interface Matcher<T> extends KClass<T> {
}
