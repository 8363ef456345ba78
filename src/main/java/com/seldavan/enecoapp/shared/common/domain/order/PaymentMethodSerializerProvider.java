/*
 * Holds one shared function object with no arguments whose invoke returns
 * PaymentMethod.$serializer.INSTANCE; PaymentMethod gives INSTANCE to LazyKt.lazy for its cached
 * serializer.
 */
package com.seldavan.enecoapp.shared.common.domain.order;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the generated serializer to the lazily created delegate
public final class PaymentMethodSerializerProvider extends Lambda implements Function0
{
    public static final PaymentMethodSerializerProvider INSTANCE;

    @Override
    public final Object invoke() {
        return PaymentMethod.$serializer.INSTANCE;
    }

    public PaymentMethodSerializerProvider() {
        // super(0) records an arity of zero, matching Function0.
        super(0);
    }

    static {
        PaymentMethodSerializerProvider provider = new PaymentMethodSerializerProvider();
        INSTANCE = provider;
    }
}
