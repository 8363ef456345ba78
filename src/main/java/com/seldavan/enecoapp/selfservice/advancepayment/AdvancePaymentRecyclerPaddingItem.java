/*
 * Marks an empty spacer entry in the slider list; getType returns 1, which setSliderItems maps to
 * the padding view factory.
 */
package com.seldavan.enecoapp.selfservice.advancepayment;

import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem;

public final class AdvancePaymentRecyclerPaddingItem implements RecyclerItem {
    public static final int $stable = 0;

    public AdvancePaymentRecyclerPaddingItem() {

    }

    @Override
    public int getType() {
        return 1;
    }
}
