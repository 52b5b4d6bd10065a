// Stand-in for Koin 3.0's BeanDefinition (its shape changed in the Koin built here), with its default-argument constructor: bit 128 of the mask gives new Properties. Two are the same definition when type, qualifier and scope match.
package app.config;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

public final class BeanDefinition<T> {
    public final Qualifier scopeQualifier;
    public final KClass<?> primaryType;
    public final Qualifier qualifier;
    public final Function2<?, ?, T> definition;
    public final Lifetime kind;
    public List secondaryTypes;
    public final Options options;
    public final Properties properties;

    public BeanDefinition(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier, Function2<?, ?, T> definition,
                          Lifetime kind, List secondaryTypes, Options options, Properties properties, int defaultsMask) {
        this.scopeQualifier = scopeQualifier;
        this.primaryType = primaryType;
        this.qualifier = qualifier;
        this.definition = definition;
        this.kind = kind;
        this.secondaryTypes = secondaryTypes;
        this.options = options;
        // Only the properties bit of the mask is honoured here; Koin's default-argument
        // constructor also fills qualifier, secondary types and options from theirs.
        this.properties = (defaultsMask & 128) != 0 ? new Properties() : properties;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BeanDefinition)) {
            return false;
        }
        BeanDefinition<?> that = (BeanDefinition<?>) other;
        return primaryType.equals(that.primaryType) && Objects.equals(qualifier, that.qualifier)
                && Objects.equals(scopeQualifier, that.scopeQualifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primaryType, qualifier, scopeQualifier);
    }

    @Override
    public String toString() {
        // Only kind and type show here; Koin's toString also lists the qualifier, scope and
        // secondary types.
        return "[" + kind + ":'" + primaryType + "']";
    }
}
