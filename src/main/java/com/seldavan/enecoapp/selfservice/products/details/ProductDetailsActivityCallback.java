/*
 * Sends an emitted value either to showInlineMessage, for variant 0, or to onAction, for any other
 * variant, on the stored ProductDetailsActivity, and returns that method's result.
 */
package com.seldavan.enecoapp.selfservice.products.details;

import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageViewComponent;

import kotlin.jvm.functions.Function1;

public final class ProductDetailsActivityCallback implements Function1 {
    public final ProductDetailsActivity activity;
    public final int variant;

    public ProductDetailsActivityCallback(ProductDetailsActivity productDetailsActivity, int i) {
        this.variant = i;
        this.activity = productDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        ProductDetailsActivity productDetailsActivity = this.activity;
        // Variant 0 requires an InlineMessageViewComponent.Data and every other value requires a
        // ProductDetailsViewModel.Action, so pairing a value with the wrong variant fails the
        // cast.
        switch (i) {
            case 0:
                return ProductDetailsActivity.showInlineMessage(productDetailsActivity, (InlineMessageViewComponent.Data) obj);
            default:
                return ProductDetailsActivity.onAction(productDetailsActivity, (ProductDetailsViewModel.Action) obj);
        }
    }
}
