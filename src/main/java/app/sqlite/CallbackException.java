/*
 * Unchecked wrapper that pairs a throwable with an integer callbackName. The name is passed to
 * e_2.r before it is stored, and getCause returns the exact throwable given to the constructor.
 */
package app.sqlite;

import h.e_2;

public final class CallbackException extends RuntimeException {
    public final int callbackName;
    public final Throwable cause;

    public CallbackException(int callbackName, Throwable th) {
        super(th);
        e_2.r(callbackName, "callbackName");
        this.callbackName = callbackName;
        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
