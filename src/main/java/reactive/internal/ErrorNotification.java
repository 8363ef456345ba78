/*
 * Wraps a throwable as a serializable value. Equality compares the wrapped throwables through
 * ObjectHelper.equal, and toString tags the throwable with an error label.
 */
package reactive.internal;

import helpers.ObjectHelper;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {
    public final Throwable throwable;

    public ErrorNotification(final Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof final ErrorNotification n) {
            return ObjectHelper.equal(throwable, n.throwable);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Dereferences throwable directly, so hashing requires a non-null throwable.
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationLite.Error[" + throwable + ']';
    }
}
