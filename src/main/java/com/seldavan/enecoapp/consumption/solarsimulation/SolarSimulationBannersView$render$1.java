/*
 * Page change listener installed by SolarSimulationBannersView.render. It keeps the adapter to
 * check the page count and the view to reach its binding and context. Scroll callbacks change
 * padding and the indicator only when there are two or more pages. Selection callbacks report an
 * event only when the view's context is a BaseActivity.
 */
package com.seldavan.enecoapp.consumption.solarsimulation;

import android.content.Context;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.seldavan.enecoapp.common.activity.BaseActivity;
import com.seldavan.enecoapp.common.extensions.ViewExtensionsKt;

/* Moves the side padding while swiping, updates the page indicator and counts swipe events. */
public final class SolarSimulationBannersView$render$1 implements ViewPager.OnPageChangeListener {
    public final SolarSimulationBannersPageViewerAdapter adapter;
    public final SolarSimulationBannersView view;

    public SolarSimulationBannersView$render$1(SolarSimulationBannersPageViewerAdapter adapter, SolarSimulationBannersView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // maxPadding is 60 dp in pixels, and 8 dp is the base. At position 0 with offset 0.25,
        // left padding is 8 + 15 dp and right padding is 45 dp. At offset 0 this gives 8 and 60,
        // matching render's initial values. Any other position mirrors the sides. The indicator is
        // only ever set to 0 or 1.
        if (this.adapter.hasMultipleItems()) {
            float maxPadding = ViewExtensionsKt.convertToPixels(this.view, 60.0f);
            int growingPadding = ViewExtensionsKt.convertToPixels(this.view, 8.0f) + (int) (maxPadding * positionOffset);
            int shrinkingPadding = (int) ((1 - positionOffset) * maxPadding);
            if (position == 0) {
                this.view.binding.solarSimulationBannersViewPager.setPadding(growingPadding, 0, shrinkingPadding, 0);
                this.view.binding.pageIndicator.setActivePageIndex(0);
            } else {
                this.view.binding.solarSimulationBannersViewPager.setPadding(shrinkingPadding, 0, growingPadding, 0);
                this.view.binding.pageIndicator.setActivePageIndex(1);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting page 0 logs the left-swipe value and any other page logs the right-swipe
        // value, both under the same event name. A context that is not a BaseActivity logs
        // nothing.
        BaseActivity activity = null;
        if (position == 0) {
            Context context = this.view.getContext();
            if (context instanceof BaseActivity) {
                activity = (BaseActivity) context;
            }
            if (activity != null) {
                Bundle bundle = new Bundle();
                bundle.putString("swipe_direction", "solar_options_swipe_left_option_2");
                activity.countEvent("solar_swipe_options", bundle);
            }
        } else {
            Context context = this.view.getContext();
            if (context instanceof BaseActivity) {
                activity = (BaseActivity) context;
            }
            if (activity != null) {
                Bundle bundle = new Bundle();
                bundle.putString("swipe_direction", "solar_options_swipe_right_option_1");
                activity.countEvent("solar_swipe_options", bundle);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
