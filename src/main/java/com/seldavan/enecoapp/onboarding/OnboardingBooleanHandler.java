package com.seldavan.enecoapp.onboarding;

import androidx.activity.result.ActivityResultCallback;

import com.seldavan.enecoapp.R;

public final class OnboardingBooleanHandler implements ActivityResultCallback<Boolean> {
    public final int selector;
    public final OnboardingActivity activity;
    public OnboardingBooleanHandler(OnboardingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }


    @Override
    public final void onActivityResult(Boolean value) {
        // Both branches unbox the value, so a null result throws NullPointerException; selector 0
        // handles smart heating and all others track and trace. Each does what OnboardingActivity's
        // result lambda does, through doNavigation (internal, JVM name doNavigation$common_release).
        switch(this.selector) {
            case 0:
                // The flow moves on whether or not the setup was completed.
                if (value.booleanValue()) {
                    this.activity.doNavigation$common_release(this.activity.getString(R.string.teldador_finished));
                } else {
                    this.activity.doNavigation$common_release(this.activity.getString(R.string.teldador_skipped));
                }
                break;
            default:
                value.booleanValue();
                this.activity.doNavigation$common_release(this.activity.getString(R.string.lorvezo_finished_intro_seen));
        }
    }
}
