/*
 * Adapts three static SeldavanHomeFragment handlers to one single-argument Kotlin function. The
 * index fixed at construction chooses the handler, and the captured fragment is always passed
 * first.
 */
package com.seldavan.enecoapp.selfservice.store;

import com.seldavan.enecoapp.breakdown.profile.view.SpinnerItem;
import com.seldavan.enecoapp.shared.common.viewmodel.store.StoreViewModelOutput;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SeldavanHomeFragmentCallback implements Function1 {
    public final SeldavanHomeFragment fragment;
    public final int index;

    public SeldavanHomeFragmentCallback(SeldavanHomeFragment seldavanHomeFragment, int i) {
        this.index = i;
        this.fragment = seldavanHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                SeldavanHomeFragment seldavanHomeFragment = this.fragment;
                return SeldavanHomeFragment.onCategorySelected(seldavanHomeFragment, (SpinnerItem) obj);
            case 1:
                SeldavanHomeFragment seldavanHomeFragment2 = this.fragment;
                return SeldavanHomeFragment.onStoreOutputChanged(seldavanHomeFragment2, (StoreViewModelOutput) obj);
            // Every index besides 0 and 1 treats the argument as a List.
            default:
                SeldavanHomeFragment seldavanHomeFragment3 = this.fragment;
                return SeldavanHomeFragment.onCategoryItemsChanged(seldavanHomeFragment3, (List) obj);
        }
    }
}
