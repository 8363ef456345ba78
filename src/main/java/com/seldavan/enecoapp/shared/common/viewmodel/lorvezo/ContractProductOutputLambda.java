/*
 * Combines the loaded contract-product data and the user profile into one screen output for
 * LorveZoContractProductViewModelImpl. invoke binds the two containers onto a fresh instance and
 * runs invokeSuspend at once. invokeSuspend never suspends and returns either outputSuccess or
 * outputError, and both carry the view model's close-screen button.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.lorvezo;

import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition;
import com.seldavan.enecoapp.shared.core.model.profile.Profile;
import com.seldavan.enecoapp.shared.core.model.profile.ProfileContact;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;
import com.seldavan.enecoapp.shared.usecase.lorvezo.LorveZoUseCaseModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContractProductOutputLambda extends SuspendLambda implements Function3 {
   public CommonDataContainer lorveZoContainer;
   public CommonDataContainer profileContainer;
   public final LorveZoContractProductViewModelImpl viewModel;

   public ContractProductOutputLambda(LorveZoContractProductViewModelImpl viewModel, Continuation completion) {
      super(3, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      CommonDataContainer lorveZoContainer = (CommonDataContainer)p1;
      CommonDataContainer profileContainer = (CommonDataContainer)p2;
      Continuation completion = (Continuation)p3;
      // Each call gets its own instance holding its pair of containers, so the fields of this
      // instance stay unchanged.
      ContractProductOutputLambda lambda = new ContractProductOutputLambda(this.viewModel, completion);
      lambda.lorveZoContainer = lorveZoContainer;
      lambda.profileContainer = profileContainer;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      CommonDataContainer lorveZoContainer = this.lorveZoContainer;
      CommonDataContainer profileContainer = this.profileContainer;
      LorveZoContractProductViewModelImpl viewModel = this.viewModel;
      IconButtonDefinition closeButton = viewModel.closeScreenIconButtonDefinition();
      LorveZoUseCaseModel lorveZoData = (LorveZoUseCaseModel)lorveZoContainer.getActualOrStaleData();
      String firstName = null;
      Object output;
      // Success needs actual or stale data in both containers. The first name stays null when the
      // profile has no contact, so a missing contact alone never turns the result into an error.
      if(lorveZoData != null && profileContainer.getActualOrStaleData() != null) {
         Profile profile = (Profile)profileContainer.getActualOrStaleData();
         if(profile != null) {
            ProfileContact contact = profile.getContact();
            if(contact != null) {
               firstName = contact.getFirstName();
            }
         }
         output = viewModel.outputSuccess(closeButton, lorveZoData, firstName);
      } else {
         // Only the contract-product container's loading flag is read here. While it loads, a
         // success output with null data and a null name is returned. Otherwise the error output
         // is chosen, for example when product data exists, profile data is missing and the
         // product container is not loading.
         output = lorveZoContainer.isLoading() ? viewModel.outputSuccess(closeButton, null, null) : viewModel.outputError(closeButton);
      }

      return output;
   }
}
