/*
 * Unchecked exception holding an optional message and cause, built directly or through the mask
 * constructor that the no-argument form calls.
 */
package com.seldavan.enecoapp.shared.common.model.customer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class NoValidAccountException extends RuntimeException {
    public NoValidAccountException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public NoValidAccountException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces the message with null and bit 2 replaces the cause, so mask 3 clears
        // both.
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }

    public NoValidAccountException() {
        this(null, null, 3, null);
    }
}
