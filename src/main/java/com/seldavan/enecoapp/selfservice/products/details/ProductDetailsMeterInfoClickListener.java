/*
 * Handles clicks in the meter info section of product details. It keeps the view binding and the
 * meter captured at construction, then hands both together with the clicked view to one of two
 * static ProductDetailsMeterInfoView handlers.
 */
package com.seldavan.enecoapp.selfservice.products.details;

import android.view.View;

import com.seldavan.enecoapp.databinding.ViewProductdetailsMeterinfoBinding;
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput;

public final class ProductDetailsMeterInfoClickListener implements View.OnClickListener {
    /**
     * Holds the binding for the view the listener was created for. Because the listener keeps a
     * reference to it, the binding stays reachable for as long as the listener does.
     */
    public final ViewProductdetailsMeterinfoBinding binding;
    /**
     * Fixed when the listener is built, so a later change to the shown meter does not reach this
     * listener until a new one is attached.
     */
    public final ProductDetailViewModelOutput.Meter meter;
    public final int variant;

    public ProductDetailsMeterInfoClickListener(ViewProductdetailsMeterinfoBinding viewProductdetailsMeterinfoBinding, ProductDetailViewModelOutput.Meter meter, int i) {
        this.variant = i;
        this.binding = viewProductdetailsMeterinfoBinding;
        this.meter = meter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        ProductDetailViewModelOutput.Meter meter = this.meter;
        ViewProductdetailsMeterinfoBinding viewProductdetailsMeterinfoBinding = this.binding;
        // Variant 0 calls onMeterInfoClick. Every other value, such as 1, calls
        // onMeterDetailsClick with the same binding, meter and view.
        switch (i) {
            case 0:
                ProductDetailsMeterInfoView.onMeterInfoClick(viewProductdetailsMeterinfoBinding, meter, view);
                return;
            default:
                ProductDetailsMeterInfoView.onMeterDetailsClick(viewProductdetailsMeterinfoBinding, meter, view);
                return;
        }
    }
}
