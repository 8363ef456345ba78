/*
 * Spacer view used for the padding entries at both ends of the slider. It inflates the bar item
 * layout into itself, hides the bar line, and sets the layout's width to half the screen minus
 * half a bar. With that width, the first and last bars can be scrolled to the screen centre.
 * update ignores its item, and the drag members defer to the ItemView interface defaults.
 */
package com.seldavan.enecoapp.selfservice.advancepayment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.extensions.ContextExtensionsKtKt;
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView;
import com.seldavan.enecoapp.common.recyclerview.DragAndDropConfig;
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem;
import com.seldavan.enecoapp.databinding.ViewAdvancepaymentSlideritemBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdvancePaymentSliderPaddingItemView extends RelativeLayout implements BetterRecyclerView.ItemView<RecyclerItem> {
    private final ViewAdvancepaymentSlideritemBinding binding;
    public static final int $stable = 8;

    public void update(@NotNull RecyclerItem item, @Nullable Integer position) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @NotNull
    public DragAndDropConfig getDragConfig() {
        return BetterRecyclerView.ItemView.DefaultImpls.getDragConfig(this);
    }

    @Nullable
    public View getDragHandle() {
        return BetterRecyclerView.ItemView.DefaultImpls.getDragHandle(this);
    }

    public void onDetached() {
        BetterRecyclerView.ItemView.DefaultImpls.onDetached(this);
    }

    public AdvancePaymentSliderPaddingItemView(@NotNull Context context) {
        super(context);
        // Attaching during inflation makes the item layout this view's child, so binding.layout
        // has parent layout params to resize.
        ViewAdvancepaymentSlideritemBinding binding=ViewAdvancepaymentSlideritemBinding.inflate(ContextExtensionsKtKt.getLayoutInflater(context),this,true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(context.layoutInflater, this, true)");
        this.binding = binding;
        this.binding.line.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = this.binding.layout.getLayoutParams();
        // Example: a 1080 px screen and a 20 px bar give 540 - 10 = 530 px, which puts the first
        // bar's centre at x 540, where evaluateXPosition places index 0 when unscrolled.
        layoutParams.width = (int)((float)ContextExtensionsKtKt.getScreenWidth(this.getContext()) / 2.0F - this.getResources().getDimension(R.dimen.advancepayment_bar_width) / 2.0F);
        this.binding.layout.setLayoutParams(layoutParams);
    }
}
