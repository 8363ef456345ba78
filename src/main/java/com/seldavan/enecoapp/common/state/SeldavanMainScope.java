/*
 * Coroutine scope whose context combines the CompletableJob returned by c1_2.a with the main
 * dispatcher. Coroutines launched in it run on the main dispatcher as children of that job.
 */
package com.seldavan.enecoapp.common.state;

import bm.c_2;

import com.google.android.gms.internal.measurement.c1_2;

import org.jetbrains.annotations.NotNull;

import ul.CompletableJob;
import ul.CoroutineScope;
import ul.Dispatchers;

import xk.CoroutineContext;

import zl.MainDispatcherLoader;

public final class SeldavanMainScope implements CoroutineScope {
    @NotNull
    private final CoroutineContext coroutineContext;

    public SeldavanMainScope() {
        CompletableJob job = c1_2.a();
        // reading Dispatchers loads that class before the main dispatcher is taken
        c_2 scheduler = Dispatchers.a;
        this.coroutineContext = job.plus(MainDispatcherLoader.dispatcher);
    }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        // Returns the same context on every call, so every coroutine launched here shares the one
        // job.
        return this.coroutineContext;
    }
}
