package com.seldavan.enecoapp.onboarding;

import result.ResultCallback;

public final class OnboardingBooleanHandler implements ResultCallback {
    public final int selector;
    public final OnboardingActivity activity;
    public OnboardingBooleanHandler(OnboardingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }


    @Override
    public final void onResult(Object value) {
        // Both branches unbox the value, so a null result throws NullPointerException; selector 0
        // handles smart heating and all others track and trace.
        switch(this.selector) {
            case 0:
                OnboardingActivity.onTeldaDorResult(this.activity, ((Boolean)value).booleanValue());
                break;
            default:
                OnboardingActivity.onLorveZoFinishedResult(this.activity, ((Boolean)value).booleanValue());
        }
    }
}
