/*
 * Deferred factory bound to a ViewModelStyleProvider that, when invoked, builds createStyle0 for
 * index 0 and createStyle1 for any other index, passing the stored provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider;

import kotlin.jvm.functions.Function0;

public final class ViewModelStyleSupplier implements Function0 {
    public final int index;
    public final ViewModelStyleProvider provider;

    public ViewModelStyleSupplier(ViewModelStyleProvider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    // Dispatches to the provider's style factory selected by index
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ViewModelStyleProvider.createStyle0(provider);
            // Covers index 1 and every other value, including negatives.
            default:
                return ViewModelStyleProvider.createStyle1(provider);
        }
    }
}
