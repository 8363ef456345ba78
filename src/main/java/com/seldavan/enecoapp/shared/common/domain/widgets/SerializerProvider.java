/*
 * No-argument function object whose invoke returns WidgetTypeEnum's serializer singleton; it is
 * the initializer of that enum's lazily cached serializer.
 */
package com.seldavan.enecoapp.shared.common.domain.widgets;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SerializerProvider extends Lambda implements Function0 {
	public static final SerializerProvider INSTANCE = new SerializerProvider();

	public SerializerProvider() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return WidgetTypeEnum.$serializer.INSTANCE;
	}
}
