/*
 * Coroutine body that trims the cache to its size limit while holding the cache lock, and rewrites
 * the journal once 2000 or more operations have piled up since the last rewrite. Following the
 * suspend-lambda pattern, invoke builds a fresh instance bound to the same cache and runs
 * invokeSuspend on it. Trim and rebuild failures are recorded in flags on the cache and do not
 * propagate.
 */
package io.diskcache;

import coroutines.CoroutineScope;

import lambdas.SuspendLambda2;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import results.ResultKt;

import files.Buffers;
import files.DiscardingSink;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrimCoroutine extends SuspendLambda2 implements Function2 {

    public final DiskCache journal;

    public TrimCoroutine(DiskCache journal, Continuation2 continuation) {
        super(2, continuation);
        this.journal = journal;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 continuation) {
        return new TrimCoroutine(this.journal, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((TrimCoroutine) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result this coroutine resumed with carries a failure.
        ResultKt.throwOnFailure(result);
        DiskCache journal = this.journal;
        synchronized (journal.lock) {
            // An uninitialized or closed cache returns at once, with no trim and no rewrite.
            if (!journal.initialized || journal.closed) {
                return Unit.INSTANCE;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                journal.trimToSize();
            } catch (IOException ex) {
                // A failed trim sets a flag and still lets the journal rewrite check run.
                journal.mostRecentTrimFailed = true;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Example: with operationsSinceRewrite at 1999 the rewrite is skipped; at 2000 it
                // runs.
                if (journal.operationsSinceRewrite >= 2000) {
                    journal.writeJournal();
                }
            } catch (IOException ex) {
                journal.mostRecentRebuildFailed = true;
                // After a failed rebuild the journal writer becomes a buffered discarding sink, so
                // later journal writes are dropped.
                journal.journalWriter = Buffers.buffer(new DiscardingSink());
            }
            return Unit.INSTANCE;
        }
    }
}
