/*
 * Holds one shared function object with no arguments whose invoke returns
 * OrderState.$serializer.INSTANCE; OrderState passes INSTANCE to LazyKt.lazy for its cached
 * serializer.
 */
package com.seldavan.enecoapp.shared.common.domain.order;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the generated serializer to the lazily created delegate
public final class OrderStateSerializerProvider extends Lambda implements Function0
{
    public static final OrderStateSerializerProvider INSTANCE;

    @Override
    public final Object invoke() {
        return OrderState.$serializer.INSTANCE;
    }

    public OrderStateSerializerProvider() {
        // super(0) records an arity of zero, matching Function0.
        super(0);
    }

    static {
        OrderStateSerializerProvider provider = new OrderStateSerializerProvider();
        INSTANCE = provider;
    }
}
