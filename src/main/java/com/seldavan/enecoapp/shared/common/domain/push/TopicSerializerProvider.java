/*
 * Supplies Topic's nested serializer to the lazy cache in Topic; the single INSTANCE is handed to
 * LazyKt.lazy, which calls invoke to produce the value.
 */
package com.seldavan.enecoapp.shared.common.domain.push;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TopicSerializerProvider extends Lambda implements Function0 {
    public static final TopicSerializerProvider INSTANCE = new TopicSerializerProvider();

    public TopicSerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Topic.$serializer.INSTANCE;
    }
}
