/*
 * Exposes two onboarding activity callbacks as a Kotlin one-argument function, where id 0 handles
 * a page view Output and any other id an onboarding view model Action.
 */
package com.seldavan.enecoapp.mitanex.onboarding;

import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView.MitaNexPageViewCommonViewModel;

import kotlin.jvm.functions.Function1;

public final class OnboardingActionHandler implements Function1 {
   // Selects which activity callback this instance forwards to.
   public final int id;
   public final MitaNexOnboardingActivity activity;

   public OnboardingActionHandler(MitaNexOnboardingActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.id) {
         case 0:
            return MitaNexOnboardingActivity.handlePageViewOutput(this.activity, (MitaNexPageViewCommonViewModel.Output)p1);
         // The argument must be an Action here, otherwise the cast throws.
         default:
            return MitaNexOnboardingActivity.handleAction(this.activity, (MitaNexOnboardingViewModel.Action)p1);
      }
   }
}
