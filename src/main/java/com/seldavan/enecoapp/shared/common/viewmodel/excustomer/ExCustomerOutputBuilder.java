/*
 * Copies the text fields of ex-customer CMS content one to one into an
 * ExCustomerContentViewModel.Output. invoke creates a new builder with arity 3, stores the content
 * and runs invokeSuspend at once; the second argument is not used. The builder holds no view
 * model, so the output depends on the content alone.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.excustomer;

import com.seldavan.enecoapp.shared.network.model.content.group.ExCustomerCmsContent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ExCustomerOutputBuilder extends SuspendLambda implements Function3 {
   public ExCustomerCmsContent cmsContent;

   public ExCustomerOutputBuilder(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object content, Object text, Object completion) {
      ExCustomerCmsContent cmsContent = (ExCustomerCmsContent) content;
      ExCustomerOutputBuilder builder = new ExCustomerOutputBuilder(3, (Continuation) completion);
      builder.cmsContent = cmsContent;
      return builder.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ExCustomerCmsContent cmsContent = this.cmsContent;
      // The getters must stay in the order of the Output constructor's parameters, because
      // swapping two values of the same type would still compile but fill the wrong fields.
      return new ExCustomerContentViewModel.Output(cmsContent.getDashboardTitle(), cmsContent.getDashboardWidgetBody(), cmsContent.getDashboardWidgetButton(), cmsContent.getDashboardWidgetTitle(), cmsContent.getExCustomerBody(), cmsContent.getExCustomerTitle(), cmsContent.getLandingPageButton(), cmsContent.getLandingPageText(), cmsContent.getLandingPageTitle(), cmsContent.getLandingPageToolbar(), cmsContent.getLandingPageFirstBullet(), cmsContent.getLandingPageSecondBullet());
   }
}
