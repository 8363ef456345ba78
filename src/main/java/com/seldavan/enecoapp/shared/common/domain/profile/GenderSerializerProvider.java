/*
 * Supplies Gender's nested serializer to the lazy cache in Gender; Gender passes the single
 * INSTANCE to LazyKt.lazy, which calls invoke to produce the value.
 */
package com.seldavan.enecoapp.shared.common.domain.profile;

import fl.Function0;

import kotlin.jvm.internal.Lambda;

public final class GenderSerializerProvider extends Lambda implements Function0 {
    public static final GenderSerializerProvider INSTANCE = new GenderSerializerProvider();

    public GenderSerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Gender.$serializer.INSTANCE;
    }
}
