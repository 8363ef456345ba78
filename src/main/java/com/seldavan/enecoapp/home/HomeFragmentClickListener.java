/*
 * Sends a click on a view to one of two HomeFragment handlers, chosen once by the integer given at
 * construction, so one listener class serves both the title and the add-readings views.
 */
package com.seldavan.enecoapp.home;

import android.view.View;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int variant;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment homeFragment, int i) {
        this.variant = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                HomeFragment.onHomeTitleClicked(this.fragment, view);
                return;
            // Any variant other than 0 lands here, not only 1.
            default:
                HomeFragment.onAddReadingsClicked(this.fragment, view);
                return;
        }
    }
}
