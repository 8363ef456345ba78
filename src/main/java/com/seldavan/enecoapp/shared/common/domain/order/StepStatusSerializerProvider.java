/*
 * Holds one shared function object with no arguments whose invoke returns
 * StepStatus.$serializer.INSTANCE; StepStatus hands INSTANCE to LazyKt.lazy for its cached
 * serializer.
 */
package com.seldavan.enecoapp.shared.common.domain.order;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the generated serializer to the lazily created delegate
public final class StepStatusSerializerProvider extends Lambda implements Function0
{
    public static final StepStatusSerializerProvider INSTANCE;

    @Override
    public final Object invoke() {
        return StepStatus.$serializer.INSTANCE;
    }

    public StepStatusSerializerProvider() {
        // super(0) records an arity of zero, matching Function0.
        super(0);
    }

    static {
        StepStatusSerializerProvider provider = new StepStatusSerializerProvider();
        INSTANCE = provider;
    }
}
