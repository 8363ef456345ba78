/*
 * Factory for the store tab. It unboxes the ex-customer flag, which throws on null or a
 * non-Boolean, then ignores the value and returns SeldavanHomeFragment.Companion.newInstance().
 */
package com.seldavan.enecoapp;

import com.seldavan.enecoapp.selfservice.store.SeldavanHomeFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeldavanHomeTabCreator extends Lambda implements Function1 {
    public static final SeldavanHomeTabCreator INSTANCE = new SeldavanHomeTabCreator();

    public SeldavanHomeTabCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object isExCustomer) {
        ((Boolean) isExCustomer).booleanValue();
        return SeldavanHomeFragment.Companion.newInstance();
    }
}
