/*
 * Serves four callback interfaces from one object: three untyped slots, a long and a variant are
 * fixed at construction, and each interface method casts the slots to what its own callee expects.
 * execute() passes them to Uploader.b, and execute(RumEventDispatcher) passes them to
 * CrashReporter.dispatchCrash. a schedules a wrapped Runnable or Callable, and handle passes them
 * to CrashlyticsNativeComponentDeferredProxy.a. The creator must put into each slot the type the
 * called method casts it to, or that cast throws ClassCastException.
 */
package com.dynatrace.android.agent;

import com.dynatrace.agent.RumEventDispatcher;
import com.dynatrace.android.agent.data.Session;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import futures.FutureCompleter;
import tasks.CallableTask;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DispatchOperation implements GuardedEventDispatcher.GuardedOperation, SynchronizationGuard.CriticalSection, com.google.firebase.concurrent.f_2, Deferred.DeferredHandler {
    // selects which scheduling variant a() uses
    public final int variant;
    public final long longValue;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Both constructors store the same fields. They differ only in whether the long comes before
     * or after the third object, so the argument order at a call site picks the overload.
     */
    public DispatchOperation(Object first, Object second, long longValue, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.longValue = longValue;
        this.third = third;
    }

    public DispatchOperation(Object first, Object second, Object third, long longValue, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.longValue = longValue;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Reads first as the Uploader, second as an Iterable and third as a TransportContext, and
        // ignores the variant.
        return Uploader.b((Uploader) this.first, (Iterable) this.second, (TransportContext) this.third, this.longValue);
    }

    @Override
    public void execute(RumEventDispatcher rumEventDispatcher) {
        // Reads first as the Throwable, second as the Thread and third as the Session.
        CrashReporter.dispatchCrash((Throwable) this.first, (Thread) this.second, (Session) this.third, this.longValue, rumEventDispatcher);
    }

    @Override // com.google.firebase.concurrent.f_2
    public ScheduledFuture a(FutureCompleter completer) {
        // Only variant 2 treats second as a Runnable. Every other value, including 0 and 1, treats
        // it as a Callable. Both branches call schedule on the b field of first, passing longValue
        // and the TimeUnit held in third.
        switch (this.variant) {
            case 2:
                com.google.firebase.concurrent.e_2 executor = (com.google.firebase.concurrent.e_2) this.first;
                com.google.firebase.concurrent.d_2 task = new com.google.firebase.concurrent.d_2(executor, (Runnable) this.second, completer, 1);
                return executor.b.schedule(task, this.longValue, (TimeUnit) this.third);
            default:
                com.google.firebase.concurrent.e_2 callableExecutor = (com.google.firebase.concurrent.e_2) this.first;
                return callableExecutor.b.schedule(new CallableTask(callableExecutor, (Callable) this.second, completer, 3), this.longValue, (TimeUnit) this.third);
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        // Reads first and second as Strings and third as StaticSessionData, and ignores the
        // variant.
        CrashlyticsNativeComponentDeferredProxy.a((String) this.first, (String) this.second, this.longValue, (StaticSessionData) this.third, provider);
    }
}
