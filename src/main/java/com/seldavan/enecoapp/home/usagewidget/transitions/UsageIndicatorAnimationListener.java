/*
 * Hands each frame of one ValueAnimator to one of two static update routines on UsageIndicator,
 * together with the indicator and the two lists captured at construction. Mode 0 sends every frame
 * to the foreground update. Any other value, negative ones included, sends it to the background
 * update.
 */
package com.seldavan.enecoapp.home.usagewidget.transitions;

import android.animation.ValueAnimator;

import java.util.List;

public final class UsageIndicatorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which update handler this listener dispatches to
    public final int mode;
    public final UsageIndicator indicator;
    public final List firstList;
    public final List secondList;

    public UsageIndicatorAnimationListener(UsageIndicator usageIndicator, List list, List list2, int i) {
        this.mode = i;
        this.indicator = usageIndicator;
        this.firstList = list;
        this.secondList = list2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // This switch runs on every animation frame, and each frame sees the same indicator and
        // lists because all four fields are final.
        switch (this.mode) {
            case 0:
                UsageIndicator.onForeGroundAnimationUpdate(this.indicator, this.firstList, this.secondList, valueAnimator);
                return;
            default:
                UsageIndicator.onBackgroundAnimationUpdate(this.indicator, this.firstList, this.secondList, valueAnimator);
                return;
        }
    }
}
