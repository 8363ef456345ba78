/*
 * Sends a click on the onboarding screen to ElmeVelOnboardingActivity with the stored activity and
 * the clicked view. Variant 0 calls onStartClicked and 1 calls onSkipClicked. Any other variant,
 * for example 2 or 5, falls to onCloseClicked.
 */
package com.seldavan.enecoapp.breakdown.profile.onboarding;

import android.view.View;

public final class ElmeVelOnboardingClickListener implements View.OnClickListener {
    public final int variant;
    public final ElmeVelOnboardingActivity activity;

    public ElmeVelOnboardingClickListener(ElmeVelOnboardingActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                ElmeVelOnboardingActivity.onStartClicked(activity, view);
                return;
            case 1:
                ElmeVelOnboardingActivity.onSkipClicked(activity, view);
                return;
            default:
                ElmeVelOnboardingActivity.onCloseClicked(activity, view);
                return;
        }
    }
}
