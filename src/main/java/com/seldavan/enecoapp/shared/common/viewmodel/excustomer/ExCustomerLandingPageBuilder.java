/*
 * Turns ex-customer CMS content into the landing page output: a hero with a title, formatted text,
 * bullets and a header image, plus a button and a navigation bar. invoke creates a fresh builder
 * that holds the content and runs invokeSuspend at once, which returns the page without
 * suspending. Only the content and the view model's end date shape the page; the first argument to
 * invoke is ignored. The button and the bar emit the same Close event.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.excustomer;

import Eg.s_2;

import af.n_2;

import com.seldavan.enecoapp.shared.common.images.Image;
import com.seldavan.enecoapp.shared.common.images.Images;
import com.seldavan.enecoapp.shared.common.text.TextKt;
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroInvertedDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.network.model.content.group.ExCustomerCmsContent;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ExCustomerLandingPageBuilder extends SuspendLambda implements Function3 {
   public ExCustomerCmsContent cmsContent;
   public final ExCustomerLandingPageCommonViewModelImpl viewModel;

   public ExCustomerLandingPageBuilder(ExCustomerLandingPageCommonViewModelImpl viewModel, Continuation completion) {
      super(3, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object text, Object content, Object completion) {
      ExCustomerCmsContent cmsContent = (ExCustomerCmsContent) content;
      ExCustomerLandingPageBuilder builder = new ExCustomerLandingPageBuilder(viewModel, (Continuation) completion);
      builder.cmsContent = cmsContent;
      return builder.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ExCustomerCmsContent cmsContent = this.cmsContent;
      String landingPageTitle = cmsContent.getLandingPageTitle();
      // The landing text is filled in by TextKt.format with the view model's end date, which is
      // read again on every build.
      String landingPageText = TextKt.format(cmsContent.getLandingPageText(), viewModel.getEndDate());
      String landingPageFirstBullet = cmsContent.getLandingPageFirstBullet();
      // A bullet made up only of dashes is left out.
      String firstBullet = s_2.Z0(cmsContent.getLandingPageFirstBullet(), '-').length() <= 0 ? null : landingPageFirstBullet;
      String landingPageSecondBullet = cmsContent.getLandingPageSecondBullet();
      // The second bullet goes through the same test as the first. Each bullet, or null in its
      // place, is passed to n_2.t0, and the resulting ArrayList becomes the hero's bullets.
      ArrayList bullets = n_2.t0(new String[]{firstBullet,
            s_2.Z0(cmsContent.getLandingPageSecondBullet(), '-').length() > 0 ? landingPageSecondBullet : null});
      Image header = Images.INSTANCE.getEXCUSTOMER_LANDING_PAGE_HEADER();
      HeroInvertedDefinition hero = new HeroInvertedDefinition(landingPageTitle, landingPageText, bullets, header);
      String landingPageButton = cmsContent.getLandingPageButton();
      ExCustomerLandingPageCommonViewModel.Event.Close close = ExCustomerLandingPageCommonViewModel.Event.Close.INSTANCE;
      // The button and the navigation bar both carry the same Close.INSTANCE, so they raise an
      // identical event.
      ButtonDefinition button = new ButtonDefinition<>(null, landingPageButton, null, null, null, null, close, 61, null);
      String landingPageToolbar = cmsContent.getLandingPageToolbar();
      NavigationBarDefinition<ExCustomerLandingPageCommonViewModel.Event> navigationBar = new NavigationBarDefinition<>(landingPageToolbar,
            null, false, null, true, null, close, 46, null);
      return new ExCustomerLandingPageCommonViewModel.Output.LandingPage(hero, button, navigationBar);
   }
}
