/*
 * Routes clicks on the registration welcome screen to three static handlers on
 * RegisterWelcomeActivity. Each button gets its own instance, which holds the activity and the
 * selector naming the action.
 */
package com.seldavan.enecoapp.register;

import android.view.View;

// Shared click listener; selector picks which activity handler runs.
public final class RegisterWelcomeClickListener implements View.OnClickListener {
    public final int selector;
    public final RegisterWelcomeActivity activity;

    public RegisterWelcomeClickListener(RegisterWelcomeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 skips, 1 advances, and any other value runs the tap-to-start handler. An
        // out-of-range selector therefore never throws here.
        switch (selector) {
            case 0:
                RegisterWelcomeActivity.onSkipClick(activity, view);
                return;
            case 1:
                RegisterWelcomeActivity.onNextClick(activity, view);
                return;
            default:
                RegisterWelcomeActivity.onTapToStartClick(activity, view);
                return;
        }
    }
}
