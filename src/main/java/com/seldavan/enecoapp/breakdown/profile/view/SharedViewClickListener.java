/*
 * Routes a click to one of three static handlers in different screens, chosen only by the variant.
 * No object is captured, so each handler gets just the clicked view. Variant 0 goes to
 * ElmeVelPages, 1 to GraphSettingsActivity, and any other value to InvoiceView.
 */
package com.seldavan.enecoapp.breakdown.profile.view;

import android.view.View;

import com.seldavan.enecoapp.consumption.chart.settings.GraphSettingsActivity;
import com.seldavan.enecoapp.selfservice.invoices.talmetec.view.InvoiceView;

public final class SharedViewClickListener implements View.OnClickListener {
    public final int variant;

    public SharedViewClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(View v) {
        switch (variant) {
            case 0:
                ElmeVelPages.onInfoClicked(v);
                return;
            case 1:
                GraphSettingsActivity.onBackClicked(v);
                return;
            default:
                InvoiceView.onViewClicked(v);
                return;
        }
    }
}
