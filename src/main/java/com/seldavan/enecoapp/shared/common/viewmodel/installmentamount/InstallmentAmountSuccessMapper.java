/*
 * Turns AdvancePaymentLimits, an optional CurrencyAmount and a flag into the
 * InstallmentAmountSuccessViewModel.Output for the success screen. The Output holds an image, a
 * title, a subtitle, the formatted amount, a body, a finish button and an optional link. invoke
 * copies its three inputs into a new mapper and runs the body at once. The body never suspends, so
 * the Output is returned directly.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount;

import com.seldavan.enecoapp.shared.analytics.event.SelectLink;
import com.seldavan.enecoapp.shared.common.images.Image;
import com.seldavan.enecoapp.shared.common.images.Images;
import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken;
import com.seldavan.enecoapp.shared.common.util.Analytics;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.seldavan.enecoapp.shared.common.util.AttributedTextKt;
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter;
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatting2Kt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import kotlin.ResultKt;

public final class InstallmentAmountSuccessMapper extends SuspendLambda implements Function4 {
   /**
    * invoke sets these three fields on a new instance just before invokeSuspend reads them; limits
    * and amountToSubmit may be null.
    */
   public AdvancePaymentLimits limits;
   public CurrencyAmount amountToSubmit;
   public boolean showAmountBuildUpLink;

   public InstallmentAmountSuccessMapper(int arity, Continuation $completion) {
      super(arity, $completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      AdvancePaymentLimits limits = this.limits;
      CurrencyAmount amountToSubmit = this.amountToSubmit;
      boolean showAmountBuildUpLink = this.showAmountBuildUpLink;
      // Without an explicit amount, fall back to the current advance amount
      if (amountToSubmit == null) {
         // If both the amount and limits are null, amountToSubmit stays null and the amount text
         // later becomes an empty string.
         if (limits != null) {
            amountToSubmit = limits.getCurrentAdvanceAmount();
         } else {
            amountToSubmit = null;
         }
      }

      Images images = Images.INSTANCE;
      Image image = images.getINSTALLMENT_AMOUNT_SUCCESS();
      Localization.Companion localization = Localization.Companion;
      // The title, subtitle, body, button and link labels are all read from the same
      // getInstallmentAmountSuccess localization entry.
      String titleLabel = MultiLocalizationKt.title(localization.getInstallmentAmountSuccess());
      FontToken headingFont = FontToken.HEADING_S;
      ColorToken textPrimaryColor = ColorToken.TEXT_PRIMARY;
      AttributedText.Text title = AttributedTextKt.attributed(titleLabel, headingFont, textPrimaryColor);
      String subtitleLabel = MultiLocalizationKt.subtitle(localization.getInstallmentAmountSuccess());
      FontToken bodyFont = FontToken.BODY_M_DEFAULT;
      AttributedText.Text subtitle = AttributedTextKt.attributed(subtitleLabel, bodyFont, textPrimaryColor);
      String amountLabel;
      // Formatting uses the no-fractions formatter. The assignment inside the condition runs only
      // for a non-null amount, and a null amount or a null formatted result both give "". The
      // amount text is therefore never built from null.
      if (amountToSubmit == null || (amountLabel = CurrencyFormatting2Kt.string(CurrencyFormatter.Companion.getNoFractions(), amountToSubmit)) == null) {
         amountLabel = "";
      }

      // The amount shares the heading font with the title, the subtitle and body use
      // BODY_M_DEFAULT, and every text uses TEXT_PRIMARY.
      AttributedText.Text amountText = AttributedTextKt.attributed(amountLabel, headingFont, textPrimaryColor);
      AttributedText.Text body = AttributedTextKt.attributed(MultiLocalizationKt.body(localization.getInstallmentAmountSuccess()), bodyFont, textPrimaryColor);
      String finishButtonLabel = MultiLocalizationKt.button(localization.getInstallmentAmountSuccess());
      InstallmentAmountSuccessViewModel.Event.Close onBackEvent = InstallmentAmountSuccessViewModel.Event.Close.INSTANCE;
      String finishButtonTrackingLabel = MultiLocalizationKt.button(localization.getInstallmentAmountSuccess());
      // The finish button's analytics reuse the visible button label together with the fixed
      // string "Back to menu".
      ButtonDefinition.Analytics finishButtonAnalytics = new ButtonDefinition.Analytics(finishButtonTrackingLabel, null, null, "Back to menu", 6, null);
      ButtonDefinition finishButton = new ButtonDefinition<>(null, finishButtonLabel, null, false, false, null, null, onBackEvent, finishButtonAnalytics, 125, null);
      String amountBuildUpLinkLabel = MultiLocalizationKt.buttonTextForNavigatingToBuildUpScreen(localization.getInstallmentAmountSuccess());
      Image amountBuildUpChevronIcon = images.getCHEVRON_RIGHT_24();
      LinkToken amountBuildUpLinkLevel = LinkToken.HIGH_EMPHASIS;
      // The build-up link's navigation event is created with true on every call.
      InstallmentAmountSuccessViewModel.Event.NavigateToTermAmountBuildUpScreen navigateEvent = new InstallmentAmountSuccessViewModel.Event.NavigateToTermAmountBuildUpScreen(true);
      String amountBuildUpLinkTrackingLabel = MultiLocalizationKt.buttonTextForNavigatingToBuildUpScreen(localization.getInstallmentAmountSuccess());
      String screenName = Analytics.Screen.ADVANCE_PAYMENT_BREAKDOWN.getScreenName();
      // The link tracking is tagged "Installment amount - success", carries the
      // ADVANCE_PAYMENT_BREAKDOWN screen name and uses the link text as its label.
      SelectLink amountBuildUpLinkTracker = new SelectLink("Installment amount - success", null, null, screenName, null, null, amountBuildUpLinkTrackingLabel, null, 182, null);
      LinkDefinition.Analytics amountBuildUpLinkAnalytics = new LinkDefinition.Analytics(amountBuildUpLinkTracker);
      LinkDefinition amountBuildUpLink = new LinkDefinition<>("buildUpEntryLink", null, amountBuildUpLinkLabel, amountBuildUpChevronIcon, navigateEvent, null, amountBuildUpLinkAnalytics, amountBuildUpLinkLevel, 34, null);
      // Output gets the link only when showAmountBuildUpLink is true. Otherwise its last field is
      // null, and the link built above is not used.
      LinkDefinition shownLink = showAmountBuildUpLink ? amountBuildUpLink : null;
      return new InstallmentAmountSuccessViewModel.Output(image, title, subtitle, amountText, body, finishButton, shownLink);
   }

   @Override
   public final Object invoke(Object limitsValue, Object amountValue, Object showLinkValue, Object completion) {
      AdvancePaymentLimits limits = (AdvancePaymentLimits) limitsValue;
      CurrencyAmount amount = (CurrencyAmount) amountValue;
      // Unboxing throws NullPointerException if the flag arrives as a null Boolean.
      boolean showLink = (Boolean) showLinkValue;
      Continuation continuation = (Continuation) completion;
      // A new mapper per call means concurrent invocations never overwrite one another's inputs on
      // the shared instance.
      InstallmentAmountSuccessMapper mapper = new InstallmentAmountSuccessMapper(4, continuation);
      mapper.limits = limits;
      mapper.amountToSubmit = amount;
      mapper.showAmountBuildUpLink = showLink;
      // Runs the body right away with Unit as the result, so the caller receives the Output
      // itself.
      return mapper.invokeSuspend(Unit.INSTANCE);
   }
}
