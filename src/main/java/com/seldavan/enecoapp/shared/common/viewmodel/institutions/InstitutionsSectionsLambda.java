/*
 * Combines a CommonDataContainer and InstitutionsCmsContent into InstitutionsViewModel.Output. The
 * navigation bar is titled from the CMS content. The sections come from the view model's
 * handleSections when the container holds a Success. invoke creates a fresh lambda bound to the
 * same view model, stores both inputs on it, and runs the body once without suspending.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.institutions;

import collections.EmptyList;

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.network.model.content.group.InstitutionsCmsContent;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

public final class InstitutionsSectionsLambda extends SuspendLambda implements Function3 {
   public CommonDataContainer dataContainer;
   public InstitutionsCmsContent content;
   public final InstitutionsViewModelImpl viewModel;

   public InstitutionsSectionsLambda(Continuation $completion, InstitutionsViewModelImpl viewModel) {
      super(3, $completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CommonDataContainer dataContainer = this.dataContainer;
      InstitutionsCmsContent content = this.content;
      // content is dereferenced without a null check, so a null content throws here before the
      // data state is examined.
      NavigationBarDefinition<InstitutionsViewModel.Event> navigationBar = new NavigationBarDefinition<>(content.getScreenTitle(), null, true, null, false, null, null, 122, null);
      List sections;
      // Any container that is not a Success yields an empty section list, so the output still has
      // its navigation bar but no sections.
      if (dataContainer instanceof CommonDataContainer.Success) {
         // The Success payload is cast to a raw List without checking element types before
         // handleSections receives it with the CMS content.
         List institutions = (List) ((CommonDataContainer.Success) dataContainer).getData();
         sections = this.viewModel.handleSections(institutions, content);
      } else {
         sections = EmptyList.INSTANCE;
      }

      return new InstitutionsViewModel.Output(navigationBar, sections);
   }

   @Override
   public final Object invoke(Object dataContainer, Object content, Object completion) {
      CommonDataContainer container = (CommonDataContainer) dataContainer;
      InstitutionsCmsContent cmsContent = (InstitutionsCmsContent) content;
      Continuation continuation = (Continuation) completion;
      // A new lambda per call keeps the two inputs off the shared instance; only the view model is
      // carried over.
      InstitutionsSectionsLambda lambda = new InstitutionsSectionsLambda(continuation, this.viewModel);
      lambda.dataContainer = container;
      lambda.content = cmsContent;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }
}
