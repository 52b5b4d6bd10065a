// Stand-in for Play Services Vision's MultiProcessor under its own name: t7.e_2 (one tracker per item) with its factory's create.
package com.google.android.gms.vision;

public class MultiProcessor<T> extends t7.e_2<T> {

    public interface Factory<T> {
        Tracker<T> create(T item);
    }

    public MultiProcessor(final Factory<T> factory) {
        super(null);
        a = factory::create;
    }

    public static class Builder<T> {
        public final Factory<T> factory;

        public Builder(Factory<T> factory) {
            this.factory = factory;
        }

        public MultiProcessor<T> build() {
            return new MultiProcessor<>(factory);
        }
    }
}
