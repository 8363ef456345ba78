/*
 * Collects confirmation data from a flow and turns each item into an action on the onboarding view
 * model, showing a toast while in the edit flow and otherwise navigating to the confirmation
 * screen with the data.
 */
package com.seldavan.enecoapp.mitanex.onboarding;

import flow.FlowCollector;

import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView.MitaNexPageViewCommonViewModel;

import continuation.Continuation;

import kotlin.Unit;

public final class OnboardingConfirmationCollector implements FlowCollector {
   public final MitaNexOnboardingViewModel model;

   public OnboardingConfirmationCollector(MitaNexOnboardingViewModel model) {
      this.model = model;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      MitaNexPageViewCommonViewModel.ConfirmationData data = (MitaNexPageViewCommonViewModel.ConfirmationData)value;
      if (this.model.onboardingViewModel.isInEditFlow()) {
         this.model._action.setValue(MitaNexOnboardingViewModel.Action.ShowConfirmationToast.INSTANCE);
      } else {
         this.model._action.setValue(new MitaNexOnboardingViewModel.Action.NavigateToConfirmation(data));
      }

      // Returns Unit right after setting the action, without suspending.
      return Unit.INSTANCE;
   }
}
