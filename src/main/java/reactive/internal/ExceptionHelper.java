/*
 * Accumulates failures in a shared AtomicReference without locking. addThrowable merges each new
 * throwable into the stored one, and terminateAndGet swaps in a sentinel that makes every later
 * add return false.
 */
package reactive.internal;

import exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ExceptionHelper {
    // sentinel stored once no further throwables may be added
    public static final NotificationKind TERMINATED = new NotificationKind("No further exceptions", 0);

    /**
     * Stores the throwable alone if none is held, otherwise a CompositeException of old and new.
     * Example: adding A to an empty reference stores A, and then adding B stores
     * CompositeException(A, B).
     */
    public static boolean addThrowable(final AtomicReference reference, final Throwable throwable) {
        Throwable oldThrowable;
        while (true) {
            oldThrowable = (Throwable) reference.get();
            if (oldThrowable == TERMINATED) {
                return false;
            }

            final Throwable combined;
            if (oldThrowable == null) {
                combined = throwable;
            } else {
                combined =
                        new CompositeException(oldThrowable, throwable);
            }
            // retry the swap while the stored value is unchanged, otherwise recompute
            do {
                if (reference.compareAndSet(oldThrowable, combined)) {
                    return true;
                }
            } while (reference.get() == oldThrowable);

        }
    }

    /**
     * Returns the value held just before termination, or null if nothing was added; once
     * terminated, later calls return the sentinel itself.
     */
    public static Throwable terminateAndGet(final AtomicReference reference) {
        final var oldThrowable = (Throwable) reference.get();
        if (oldThrowable != TERMINATED) {
            return (Throwable) reference.getAndSet(TERMINATED);
        }

        return oldThrowable;
    }

    /**
     * Errors are thrown, RuntimeExceptions are returned as they are, and other throwables are
     * wrapped, so callers can write throw rethrowAsRuntime(t).
     */
    public static RuntimeException rethrowAsRuntime(final Throwable throwable) {
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }

        if (throwable instanceof RuntimeException) {
            return (RuntimeException) throwable;
        }
        return new RuntimeException(throwable);
    }
}
