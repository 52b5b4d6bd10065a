// Stand-in for Koin 3.0's addDefinition under the shrunk name the module lambda calls (one shrunk class with the selfie rules of app.media.GestureChecks): a definition already there is an override, refused unless its options allow it.
package di.modules;

import java.util.Collection;

import app.config.BeanDefinition;
import org.koin.core.error.DefinitionOverrideException;

final class DefinitionAdder {
    private DefinitionAdder() {
    }

    static void register(Collection<BeanDefinition<?>> definitions, BeanDefinition<?> definition) {
        if (!definitions.add(definition) && !definition.options.override) {
            throw DefinitionAdder.<RuntimeException>raise(new DefinitionOverrideException("Definition '" + definition
                    + "' try to override existing definition. Please use override option to fix it"));
        }
    }

    // Koin's exception is checked for Java but not for Kotlin, which raises it here.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E raise(Throwable exception) throws E {
        throw (E) exception;
    }
}
