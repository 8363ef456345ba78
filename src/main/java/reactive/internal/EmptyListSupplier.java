/*
 * Creates a new empty ArrayList on every call or apply and ignores the apply argument, so no two
 * callers ever share a list.
 */
package reactive.internal;

import functions.Mapper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum EmptyListSupplier implements Callable, Mapper {
    INSTANCE;


    @Override
    public final Object call() {
        return new ArrayList<>();
    }

    @Override
    public final Object apply(final Object p0) {
        return new ArrayList<>();
    }
}
