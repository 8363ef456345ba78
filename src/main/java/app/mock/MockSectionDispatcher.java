/*
 * Bundles many one-argument functions into one Function1 class, picked by the case number fixed at
 * construction. Nothing else is captured, so invoke depends only on classId and the value. It
 * casts the value to the type its case expects and returns the static helper's result. Instances
 * with the same classId behave the same. A value of the wrong type throws ClassCastException,
 * while a null passes through the cast to the helper.
 */
package app.mock;

import text.TextElement;

import android.app.Activity;

import com.seldavan.enecoapp.home.conventional.ConventionalTile;
import com.seldavan.enecoapp.shared.common.domain.AccountData;
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem;
import com.seldavan.enecoapp.shared.common.mock.sections.MockConfigTormeVikKt;
import com.seldavan.enecoapp.shared.common.model.advancepayment.AdvancePaymentsCyriTiaModel;
import com.seldavan.enecoapp.shared.common.model.breakdown.BreakdownCyriTiaModel;
import com.seldavan.enecoapp.shared.common.model.chat.ChatModelImpl;
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.model.customer.PreferencesCyriTiaModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.usage.util.LatestUsageHelper;
import com.seldavan.enecoapp.shared.common.viewmodel.warningexplanation.WarningExplanationViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;
import com.seldavan.enecoapp.shared.network.client.account.AccountClientImpl;
import com.seldavan.enecoapp.shared.network.client.afco.AfcoClientImpl;
import com.seldavan.enecoapp.shared.network.client.cookie.CookieClientImpl;
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary;
import com.seldavan.enecoapp.shared.repository.energyinsights.EnergyInsightsRepositoryImpl;
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponentKt;
import com.seldavan.enecoapp.ui.screens.usage.components.UsageCarouselKt;
import com.seldavan.enecoapp.ui.screens.warningexplanation.WarningExplanationScreenKt;

import kotlin.jvm.functions.Function1;

import network.PutScheduleCollector;

public final class MockSectionDispatcher implements Function1 {
   // Selects which function body invoke runs.
   public final int classId;

   public MockSectionDispatcher(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object value) {
      // The switch matches 0 to 28 explicitly, with no range check before it.
      switch(this.classId) {
      case 0:
         // Cases 0 through 8 each change one fixed setting on the MockConfig passed in and return
         // the helper's result.
         return MockConfigTormeVikKt.withNotificationTypeCleared((MockConfig)value);
      case 1:
         return MockConfigTormeVikKt.withAcceptChargingCommandsOn((MockConfig)value);
      case 2:
         return MockConfigTormeVikKt.withAcceptChargingCommandsOff((MockConfig)value);
      case 3:
         return MockConfigTormeVikKt.withSuccessScheduleFetchCallOn((MockConfig)value);
      case 4:
         return MockConfigTormeVikKt.withSuccessScheduleFetchCallOff((MockConfig)value);
      case 5:
         return MockConfigTormeVikKt.withSuccessScheduleFetchCallReset((MockConfig)value);
      case 6:
         return MockConfigTormeVikKt.withSuccessStateTransitionOff((MockConfig)value);
      case 7:
         return MockConfigTormeVikKt.withSuccessStateTransitionOn((MockConfig)value);
      case 8:
         return MockConfigTormeVikKt.withInterventionOff((MockConfig)value);
      case 9:
         // From case 9 on, the cases leave mock settings behind; each forwards a value of its own
         // type to a helper in another area of the app.
         return LatestUsageHelper.acceptAll((MonthSummary.LatestUsage.Product)value);
      case 10:
         // Cases 10 and 23 both take NoData but call different helpers.
         return EnergyInsightsRepositoryImpl.handleNoData((NoData)value);
      case 11:
         // Cases 11 and 12 take the Activity as their only input; no target is captured.
         return ConventionalTile.openYearCheckOn((Activity)value);
      case 12:
         return ConventionalTile.openPaymentAdvice((Activity)value);
      case 13:
         // Cases 13, 14 and 22 each take AccountData.
         return AdvancePaymentsCyriTiaModel.invalidateAdvancePaymentAdviceData((AccountData)value);
      case 14:
         return AdvancePaymentsCyriTiaModel.invalidateAdvancePaymentLimitsData((AccountData)value);
      case 15:
         return UsageCarouselKt.ignoreOverviewTypeSelection((UsageOverviewType)value);
      case 16:
         // Cases 16, 17 and 24 each read from a CacheableItem.
         return BreakdownCyriTiaModel.extractBreakdownAdvices((CacheableItem)value);
      case 17:
         return BreakdownCyriTiaModel.extractBreakdowns((CacheableItem)value);
      case 18:
         // Cases 18 to 21 and 25 each convert a PutScheduleCollector value into the shape their
         // helper builds.
         return AccountClientImpl.toRegisterAccountResponse((PutScheduleCollector)value);
      case 19:
         return AccountClientImpl.toInitiateAccountCreateResponse((PutScheduleCollector)value);
      case 20:
         return AccountClientImpl.toInitiateAccountResetResponse((PutScheduleCollector)value);
      case 21:
         return AfcoClientImpl.toApiResponse((PutScheduleCollector)value);
      case 22:
         return ChatModelImpl.clearChatStateData((AccountData)value);
      case 23:
         return PreferencesCyriTiaModelImpl.createNoData((NoData)value);
      case 24:
         return PreferencesCyriTiaModelImpl.extractPreferences((CacheableItem)value);
      case 25:
         return CookieClientImpl.toCookieResponse((PutScheduleCollector)value);
      case 26:
         return WarningExplanationScreenKt.getCloseButtonProperties((WarningExplanationViewModel.Output.Details)value);
      case 27:
         // Cases 27 and 28 and the default all take a TextElement and differ only in the helper
         // called.
         return AttributedTextComponentKt.ignoreTextStyleForText((TextElement)value);
      case 28:
         return AttributedTextComponentKt.ignoreClickableTextStyle((TextElement)value);
      default:
         // Runs for 29 and for every classId outside 0 through 28, negative numbers included.
         return AttributedTextComponentKt.ignoreTextStyleForDefinition((TextElement)value);
      }
   }
}
