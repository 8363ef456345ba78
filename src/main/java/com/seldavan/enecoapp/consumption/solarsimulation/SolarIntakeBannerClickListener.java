/*
 * Forwards clicks on the solar intake banner to one of two static handlers of
 * SolarIntakeBannerView. The context and SolarViewModel captured when the listener was built go
 * along with each click.
 */
package com.seldavan.enecoapp.consumption.solarsimulation;

import android.content.Context;
import android.view.View;

import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel;

public final class SolarIntakeBannerClickListener implements View.OnClickListener {
    // Selects whether the button or the banner handler is called.
    public final int variant;
    public final Context context;
    public final SolarViewModel viewModel;
    public final SolarIntakeBannerView bannerView;

    /**
     * The variant comes last in the argument list. The view, context and view model are kept as
     * they are for every later click.
     */
    public SolarIntakeBannerClickListener(SolarIntakeBannerView solarIntakeBannerView, Context context, SolarViewModel solarViewModel, int i) {
        this.variant = i;
        this.bannerView = solarIntakeBannerView;
        this.context = context;
        this.viewModel = solarViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.variant;
        SolarViewModel solarViewModel = this.viewModel;
        SolarIntakeBannerView solarIntakeBannerView = this.bannerView;
        Context context = this.context;
        // Variant 0 goes to handleButtonClick, and any other value goes to handleBannerClick. Both
        // receive the same view, context, view model and clicked view.
        switch (i) {
            case 0:
                SolarIntakeBannerView.handleButtonClick(solarIntakeBannerView, context, solarViewModel, it);
                return;
            default:
                SolarIntakeBannerView.handleBannerClick(solarIntakeBannerView, context, solarViewModel, it);
                return;
        }
    }
}
