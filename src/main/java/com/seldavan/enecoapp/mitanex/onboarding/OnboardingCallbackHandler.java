/*
 * Supplies either the onboarding view model or the common view model from the activity as a Kotlin
 * no-argument function, selected by the id fixed at construction.
 */
package com.seldavan.enecoapp.mitanex.onboarding;

import kotlin.jvm.functions.Function0;

public final class OnboardingCallbackHandler implements Function0 {
   // Selects which activity provider this instance forwards to.
   public final int id;
   public final MitaNexOnboardingActivity activity;

   public OnboardingCallbackHandler(MitaNexOnboardingActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0:
            return MitaNexOnboardingActivity.provideViewModel(this.activity);
         // Every id other than 0 yields the common view model.
         default:
            return MitaNexOnboardingActivity.provideCommonViewModel(this.activity);
      }
   }
}
