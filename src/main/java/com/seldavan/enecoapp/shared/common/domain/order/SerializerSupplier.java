package com.seldavan.enecoapp.shared.common.domain.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the generated serializer to the lazily cached serializer delegate. */
public final class SerializerSupplier extends Lambda implements Function0 {
    public static final SerializerSupplier INSTANCE = new SerializerSupplier();

    public SerializerSupplier() {
        super(0);
    }

    /**
     * Returns the shared serializer object, so every lookup through the delegate yields the same
     * instance.
     */
    @Override
    public final Object invoke() {
        return StepType.$serializer.INSTANCE;
    }
}
