/*
 * Defers one of two HomeFragment actions until invoke is called, picked by the variant given at
 * construction. The result of that action is returned unchanged.
 */
package com.seldavan.enecoapp.home;

import kotlin.jvm.functions.Function0;

public final class HomeFragmentProvider implements Function0 {
    public final int variant;
    public final HomeFragment fragment;

    public HomeFragmentProvider(HomeFragment homeFragment, int i) {
        this.variant = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return HomeFragment.access$bindFragmentBinding(this.fragment);
            // Every variant except 0 opens the payment advice path.
            default:
                return HomeFragment.access$openPaymentAdvice(this.fragment);
        }
    }
}
