/*
 * A stateless no-argument Kotlin function returns Unit on every call and is shared through the
 * single INSTANCE.
 */
package com.seldavan.enecoapp.common.views.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitProvider implements Function0 {
    public static final UnitProvider INSTANCE = new UnitProvider();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
