/*
 * Singleton three-argument function whose invoke unboxes its two numeric arguments and then throws
 * IllegalStateException. DynamicPricingUsageScreen passes it to UsageOverviewScreen as the usage
 * navigation argument, so any call to it fails.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing;

import fl.q_2;

import gl.o_2;

public final class DynamicPricingUsageNavigation extends o_2 implements q_2 {

    public static final DynamicPricingUsageNavigation INSTANCE = new DynamicPricingUsageNavigation();

    public DynamicPricingUsageNavigation() {
        super(3);
    }

    @Override
    public final Object invoke(Object type, Object first, Object second) {
        ((Number) first).intValue();
        ((Number) second).intValue();
        throw new IllegalStateException("Navigation to usage not used for dynamic pricing");
    }
}
