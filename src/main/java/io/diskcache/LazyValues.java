/*
 * Exposes one static lazy provider, created once at class load from a LazyProviderDispatcher built
 * with argument 19.
 */
package io.diskcache;

import lazyinit.LazyProvider;

import app.core.LazyKt;

import com.seldavan.enecoapp.ui.LazyProviderDispatcher;

public abstract class LazyValues {

    public static final LazyProvider lazyValue;

    static {
        LazyProviderDispatcher lazyValueInit = new LazyProviderDispatcher(19);
        lazyValue = LazyKt.lazy(lazyValueInit);
    }
}
