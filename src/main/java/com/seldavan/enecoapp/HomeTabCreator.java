/*
 * Factory for the home tab. It unboxes the ex-customer flag and returns the ex-customer home
 * fragment when the flag is true, otherwise the regular home fragment.
 */
package com.seldavan.enecoapp;

import com.seldavan.enecoapp.home.HomeFragment;
import com.seldavan.enecoapp.home.excustomer.ExCustomerHomeFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeTabCreator extends Lambda implements Function1 {
    public static final HomeTabCreator INSTANCE = new HomeTabCreator();

    public HomeTabCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object isExCustomer) {
        // Unboxing throws on a null argument, and the cast throws on a non-Boolean argument.
        return ((Boolean) isExCustomer).booleanValue() ? ExCustomerHomeFragment.Companion.newInstance() : HomeFragment.Companion.newInstance();
    }
}
