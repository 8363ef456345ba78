/*
 * Factory for the year-check tab. It unboxes the ex-customer flag, failing on null or a
 * non-Boolean, then ignores it and returns YearCheckFragment.Companion.newInstance().
 */
package com.seldavan.enecoapp;

import com.seldavan.enecoapp.yearcheck.YearCheckFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YearCheckTabCreator extends Lambda implements Function1 {
    public static final YearCheckTabCreator INSTANCE = new YearCheckTabCreator();

    public YearCheckTabCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object isExCustomer) {
        ((Boolean) isExCustomer).booleanValue();
        return YearCheckFragment.Companion.newInstance();
    }
}
