package com.seldavan.enecoapp.shared.common.domain.order;

import fl.a_2;

import gl.o_2;

/** Supplies the generated serializer to the lazily cached serializer delegate. */
public final class SerializerSupplier extends o_2 implements a_2 {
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
