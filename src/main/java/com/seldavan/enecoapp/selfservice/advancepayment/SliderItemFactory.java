/*
 * Builds a new AdvancePaymentSliderItemView from the held slider's context each time invoke runs,
 * the same work as the lambda refreshItemsCallback passes to setSliderItems.
 */
package com.seldavan.enecoapp.selfservice.advancepayment;

import android.content.Context;

import fl.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SliderItemFactory extends Lambda implements Function0 {
    public SliderItemFactory(AdvancePaymentRecyclerView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return new AdvancePaymentSliderItemView(context);
    }

    public final AdvancePaymentRecyclerView view;
}
