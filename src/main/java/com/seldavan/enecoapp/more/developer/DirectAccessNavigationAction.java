/*
 * Runs one of four navigation actions for the direct access screen, chosen by the kind given at
 * construction. It either finishes the activity, opens the ex-customer fallback screen, opens the
 * preset editor through ComposeActivity, or opens onboarding, and always returns Unit.
 */
package com.seldavan.enecoapp.more.developer;

import android.content.Intent;

import com.seldavan.enecoapp.excustomer.ExCustomerFallbackActivity;
import com.seldavan.enecoapp.onboarding.OnboardingActivity;
import com.seldavan.enecoapp.ui.compat.ComposeActivity;
import com.seldavan.enecoapp.ui.navigation.NavigationRoute;
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DirectAccessNavigationAction implements Function0 {
    public final DirectAccessActivity activity;
    public final int kind;

    public DirectAccessNavigationAction(DirectAccessActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 finishes and kinds 1 and 2 start screens, while 3 and any other value start
        // OnboardingActivity.
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                this.activity.startActivity(new Intent(this.activity, ExCustomerFallbackActivity.class));
                return Unit.INSTANCE;
            case 2:
                ComposeActivity.Companion companion = ComposeActivity.Companion;
                // The copy keeps the route's options, deeplinks, arguments, optional arguments and
                // analytics screen name, and only extends the destination, so a destination "x"
                // becomes "x/false".
                NavigationRoute presets = NavigationRoutes.INSTANCE.getTeldaDorEditTemperaturePresets();
                // Opens the shared compose host directly at the preset-editing route instead of a
                // dedicated activity; the route carries its isOnBoarding value (false), as the
                // thermostat's own screens open the editor outside onboarding.
                this.activity.startActivity(companion.createIntent(this.activity, presets.copy(presets.getDestination() + "/false", presets.getOptions(), presets.getDeeplinks(), presets.getArguments(), presets.getOptionalArguments(), presets.getAnalyticsScreenName())));
                return Unit.INSTANCE;
            default:
                this.activity.startActivity(new Intent(this.activity, OnboardingActivity.class));
                return Unit.INSTANCE;
        }
    }
}
