/*
 * Factory for the usage tab. It unboxes the ex-customer flag, failing on null or a non-Boolean,
 * then ignores it and returns UsageContainerFragment.Companion.newInstance().
 */
package com.seldavan.enecoapp;

import com.seldavan.enecoapp.consumption.UsageContainerFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UsageTabCreator extends Lambda implements Function1 {
    public static final UsageTabCreator INSTANCE = new UsageTabCreator();

    public UsageTabCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object isExCustomer) {
        ((Boolean) isExCustomer).booleanValue();
        return UsageContainerFragment.Companion.newInstance();
    }
}
