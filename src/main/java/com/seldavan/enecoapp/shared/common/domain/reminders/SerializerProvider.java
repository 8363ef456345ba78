/*
 * Supplies the initializer for ReminderType's cached serializer: a zero-argument function whose
 * every invocation returns the shared ReminderType.$serializer instance.
 */
package com.seldavan.enecoapp.shared.common.domain.reminders;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SerializerProvider extends Lambda implements Function0 {
    public static final SerializerProvider INSTANCE = new SerializerProvider();

    public SerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ReminderType.$serializer.INSTANCE;
    }
}
