/*
 * Shared single instance of a one-argument callback that takes an Integer, ignores it and returns
 * null; a non-Number argument fails the cast.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component;

import kotlin.jvm.functions.Function1;

public final class NoOpIntConsumer implements Function1 {
    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        return null;
    }
}
