/*
 * Compound view that inflates the slider layout into itself and connects the layout's two tooltip
 * views to the recycler. That connection lets tooltip clicks scroll the slider and lets
 * updateTooltips place the tooltips. Getters expose the recycler and the advice tooltip for
 * callers to feed amounts and listen for progress; the current tooltip is not exposed.
 */
package com.seldavan.enecoapp.selfservice.advancepayment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.seldavan.enecoapp.common.extensions.ContextExtensionsKtKt;
import com.seldavan.enecoapp.databinding.ViewAdvancepaymentSliderBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdvancePaymentSliderView extends RelativeLayout {
    private final ViewAdvancepaymentSliderBinding binding;
    public static final int $stable = 8;

    @NotNull
    public final AdvancePaymentRecyclerView getAdvancePaymentSlider() {
        AdvancePaymentRecyclerView advancePaymentSlider = this.binding.advancePaymentSlider;
        Intrinsics.checkNotNullExpressionValue(advancePaymentSlider, "binding.advancePaymentSlider");
        return advancePaymentSlider;
    }

    @NotNull
    public final AdviceTooltipView getAdviceTooltip() {
        AdviceTooltipView adviceTooltip = this.binding.adviceTooltip;
        Intrinsics.checkNotNullExpressionValue(adviceTooltip, "binding.adviceTooltip");
        return adviceTooltip;
    }

    public AdvancePaymentSliderView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final ViewAdvancepaymentSliderBinding binding = ViewAdvancepaymentSliderBinding.inflate(ContextExtensionsKtKt.getLayoutInflater(context),this,true);


        // The tooltips are connected here, before any update call, so the first updateTooltips
        // already has both to place.
        binding.advancePaymentSlider.setAdviceTooltip(binding.adviceTooltip);
        binding.advancePaymentSlider.setCurrentTooltip(binding.currentTooltip);
        this.binding = binding;
    }

    // Default-argument constructor: bit 2 of mask means attrs was left out.
    public AdvancePaymentSliderView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }
}
