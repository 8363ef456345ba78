/*
 * Holds one shared function object with no arguments whose invoke returns
 * StatusType.$serializer.INSTANCE; StatusType passes INSTANCE to LazyKt.lazy when it builds its
 * cached-serializer field.
 */
package com.seldavan.enecoapp.shared.common.domain.nba;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the generated serializer to the lazily created delegate
public final class StatusTypeSerializerProvider extends Lambda implements Function0
{
    public static final StatusTypeSerializerProvider INSTANCE;

    @Override
    public final Object invoke() {
        return StatusType.$serializer.INSTANCE;
    }

    public StatusTypeSerializerProvider() {
        // super(0) records an arity of zero, matching Function0.
        super(0);
    }

    static {
        StatusTypeSerializerProvider provider = new StatusTypeSerializerProvider();
        INSTANCE = provider;
    }
}
