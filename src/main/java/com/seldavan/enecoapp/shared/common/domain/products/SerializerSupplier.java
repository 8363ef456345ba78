package com.seldavan.enecoapp.shared.common.domain.products;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the generated serializer to the lazily cached serializer delegate. */
public final class SerializerSupplier extends Lambda implements Function0 {
    public static final SerializerSupplier INSTANCE = new SerializerSupplier();

    public SerializerSupplier() {
        super(0);
    }

    /**
     * Resolves to the ProductNameEnum serializer and is separate from the supplier of the same
     * name in the order package.
     */
    @Override
    public final Object invoke() {
        return ProductNameEnum.$serializer.INSTANCE;
    }
}
