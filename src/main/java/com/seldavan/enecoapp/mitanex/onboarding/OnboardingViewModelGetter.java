/*
 * Builds one of ten view models from the onboarding view model as a Kotlin no-argument function;
 * the id fixed at construction picks which factory runs, and the parent model is passed to it.
 */
package com.seldavan.enecoapp.mitanex.onboarding;

import kotlin.jvm.functions.Function0;

public final class OnboardingViewModelGetter implements Function0 {
   // Selects which view model provider this instance forwards to.
   public final int id;
   public final MitaNexOnboardingViewModel model;

   public OnboardingViewModelGetter(MitaNexOnboardingViewModel model, int id) {
      this.id = id;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      // Ids 0 to 8 map to fixed factories in order, so for example id 5 creates the confirmation
      // view model.
      switch (this.id) {
         case 0:
            return MitaNexOnboardingViewModel.createOnboardingViewModel(this.model);
         case 1:
            return MitaNexOnboardingViewModel.createChooseMomentViewModel(this.model);
         case 2:
            return MitaNexOnboardingViewModel.createPageViewViewModel(this.model);
         case 3:
            return MitaNexOnboardingViewModel.createActiveDaysViewModel(this.model);
         case 4:
            return MitaNexOnboardingViewModel.createDevicesViewModel(this.model);
         case 5:
            return MitaNexOnboardingViewModel.createConfirmationViewModel(this.model);
         case 6:
            return MitaNexOnboardingViewModel.createConsentViewModel(this.model);
         case 7:
            return MitaNexOnboardingViewModel.createNotificationViewModel(this.model);
         case 8:
            return MitaNexOnboardingViewModel.createEditViewModel(this.model);
         // Ids 9 and above, and negative ids, all create the summary view model.
         default:
            return MitaNexOnboardingViewModel.createSummaryViewModel(this.model);
      }
   }
}
