/*
 * Maps payment method codes to enum constants. Companion.create turns a string into the constant
 * whose code matches it, ignoring case, or into UNKNOWN when none does.
 */
package com.seldavan.enecoapp.shared.common.domain.customer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import pl.StringsKt;

public enum PaymentMethod {
    AUT("aut"),
    MAN("man"),
    UNKNOWN("unknown"),
    AGI("agi");

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final String method;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final PaymentMethod create(@NotNull String method) {
            Intrinsics.checkNotNullParameter(method, "method");
            PaymentMethod paymentMethod;
            PaymentMethod[] methods = PaymentMethod.values();
            int i = 0;
            int length = methods.length;
            // Linear scan in declaration order. paymentMethod ends as the first case-insensitive
            // match, so "AGI" gives AGI after passing UNKNOWN. It ends as null once i reaches
            // length, as for "cash".
            while (true) {
                if (i >= length) {
                    paymentMethod = null;
                    break;
                }
                paymentMethod = methods[i];
                if (StringsKt.equals(paymentMethod.getMethod(), method, true)) {
                    break;
                }
                i++;
            }
            // Null means no constant matched, so unrecognised codes map to UNKNOWN; the input
            // "unknown" also reaches UNKNOWN, through a direct match.
            return paymentMethod == null ? PaymentMethod.UNKNOWN : paymentMethod;
        }
    }

    private PaymentMethod(String str) {
        this.method = str;
    }

    @NotNull
    public final String getMethod() {
        return this.method;
    }
}
