/*
 * Factory for the self-service tab. It unboxes the ex-customer flag, failing on null or a
 * non-Boolean, then ignores it and returns SelfServiceFragment.Companion.newInstance().
 */
package com.seldavan.enecoapp;

import com.seldavan.enecoapp.selfservice.menu.SelfServiceFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelfServiceTabCreator extends Lambda implements Function1 {
    public static final SelfServiceTabCreator INSTANCE = new SelfServiceTabCreator();

    public SelfServiceTabCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object isExCustomer) {
        ((Boolean) isExCustomer).booleanValue();
        return SelfServiceFragment.Companion.newInstance();
    }
}
