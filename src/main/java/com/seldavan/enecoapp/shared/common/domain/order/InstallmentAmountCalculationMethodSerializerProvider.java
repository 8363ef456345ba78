/*
 * Holds one shared function object with no arguments whose invoke returns
 * InstallmentAmountCalculationMethod.$serializer.INSTANCE. The enum's static field passes INSTANCE
 * to LazyKt.lazy, so invoke runs when the serializer is first requested.
 */
package com.seldavan.enecoapp.shared.common.domain.order;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the generated serializer to the lazily created delegate
public final class InstallmentAmountCalculationMethodSerializerProvider extends Lambda implements Function0
{
    public static final InstallmentAmountCalculationMethodSerializerProvider INSTANCE;

    @Override
    public final Object invoke() {
        return InstallmentAmountCalculationMethod.$serializer.INSTANCE;
    }

    public InstallmentAmountCalculationMethodSerializerProvider() {
        // super(0) records an arity of zero, matching Function0.
        super(0);
    }

    static {
        // Created once in the static initializer; the enum reads INSTANCE while its own static
        // field is set up, which loads this class first.
        InstallmentAmountCalculationMethodSerializerProvider provider = new InstallmentAmountCalculationMethodSerializerProvider();
        INSTANCE = provider;
    }
}
