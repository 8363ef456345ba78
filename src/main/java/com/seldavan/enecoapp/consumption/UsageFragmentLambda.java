/*
 * Adapts one of five static UsageFragment callbacks to a one-argument function, chosen by the
 * integer stored with the fragment at construction. invoke casts its single argument to the type
 * the chosen callback expects and passes the stored fragment as the first parameter.
 */
package com.seldavan.enecoapp.consumption;

import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.HomeAction;
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateCommonViewModel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry;

import kotlin.jvm.functions.Function1;

public final class UsageFragmentLambda implements Function1 {
    // Selects which UsageFragment callback this lambda forwards to
    public final int lambdaKind;
    public final UsageFragment fragment;

    public UsageFragmentLambda(UsageFragment usageFragment, int i) {
        this.lambdaKind = i;
        this.fragment = usageFragment;
    }

    public final Object invoke(Object obj) {
        // Kinds 0 to 3 map to mandate output, selection enabled, breakdown details and category
        // visibility. Any other value, such as 4 or -1, goes to onHomeActionSelected, so the
        // argument must then be a HomeAction or the cast throws.
        switch (lambdaKind) {
            case 0:
                return UsageFragment.onUsageMandateOutput(this.fragment, (MandateCommonViewModel.Output) obj);
            case 1:
                return UsageFragment.onUsageSelectionEnabled(this.fragment, (Boolean) obj);
            case 2:
                return UsageFragment.openBreakdownDetails(this.fragment, (BreakdownEntry) obj);
            case 3:
                return UsageFragment.setBreakdownCategoriesVisible(this.fragment, (Boolean) obj);
            default:
                return UsageFragment.onHomeActionSelected(this.fragment, (HomeAction) obj);
        }
    }
}
