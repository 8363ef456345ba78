/*
 * Supplies TopicLanguage's nested serializer to the lazy cache in TopicLanguage; the single
 * INSTANCE is handed to LazyKt.lazy, which calls invoke to produce the value.
 */
package com.seldavan.enecoapp.shared.common.domain.push;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TopicLanguageSerializerProvider extends Lambda implements Function0 {
    public static final TopicLanguageSerializerProvider INSTANCE = new TopicLanguageSerializerProvider();

    public TopicLanguageSerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return TopicLanguage.$serializer.INSTANCE;
    }
}
