/*
 * Packs many one-argument callbacks into a single Function1 class. The constructor fixes a
 * captured argument and a case number. Each invoke casts that argument and the incoming value to
 * the types the chosen case needs, forwards both to a static handler and returns its result. Both
 * fields are final, so an instance keeps one behaviour for life. A value of the wrong type fails
 * with ClassCastException at the cast, while a null reference value passes through the cast to the
 * handler unchanged.
 */
package app.mock;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.talvolin.seldavan.myeneco.ui.splash.FetchProfileActivity;
import com.seldavan.enecoapp.actionbanner.ActionBannerView;
import com.seldavan.enecoapp.boilercomfort.check.BoilerComfortCheckQuestionsFragment;
import com.seldavan.enecoapp.boilercomfort.maintenance.ServiceProductMaintenanceDetailsActivity;
import com.seldavan.enecoapp.boilercomfort.subscription.BoilerComfortSubscriptionActivity;
import com.seldavan.enecoapp.breakdown.category.breakdownchart.BreakdownComparisonTooltipView;
import com.seldavan.enecoapp.breakdown.details.BreakdownDetailsActivity;
import com.seldavan.enecoapp.breakdown.profile.onboarding.ElmeVelOnboardingActivity;
import com.seldavan.enecoapp.breakdown.profile.onboarding.viewmodel.ElmeVelOnboardingViewModel;
import com.seldavan.enecoapp.breakdown.profile.view.ElmeVelElectricalAppliancesPageView;
import com.seldavan.enecoapp.breakdown.profile.view.ProfileMandatePage;
import com.seldavan.enecoapp.breakdown.view.UsageTopConsumerView;
import com.seldavan.enecoapp.common.activity.LaunchActivity;
import com.seldavan.enecoapp.common.activity.LaunchViewModel;
import com.seldavan.enecoapp.common.extensions.ObservableKt;
import com.seldavan.enecoapp.consumption.UsageContainerFragmentKt;
import com.seldavan.enecoapp.consumption.informationcard.SingleUsageBar;
import com.seldavan.enecoapp.consumption.meterreadings.AddReadingsBottomSheet;
import com.seldavan.enecoapp.consumption.meterreadings.AddReadingsForUsageWidget;
import com.seldavan.enecoapp.consumption.solarsimulation.SolarIntakeActivity;
import com.seldavan.enecoapp.consumption.solarsimulation.StukjeZonProductPageActivity;
import com.seldavan.enecoapp.databinding.FragmentUsageComposableContainerBinding;
import com.seldavan.enecoapp.excustomer.ExCustomerFallbackActivity;
import com.seldavan.enecoapp.mitanex.dashboard.fragments.ActiveHeaderFragment;
import com.seldavan.enecoapp.mitanex.dashboard.fragments.HistoryBodyFragment;
import com.seldavan.enecoapp.home.conventional.ConventionalTile;
import com.seldavan.enecoapp.home.conventional.ShortcutWidgets;
import com.seldavan.enecoapp.home.happypowerwidget.MitaNexTile;
import com.seldavan.enecoapp.home.galrivia.GalriVia;
import com.seldavan.enecoapp.home.galrivia.GalriViaViewModel;
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.SubmitReadingsState;
import com.seldavan.enecoapp.register.viewmodel.Action;
import com.seldavan.enecoapp.shared.common.mock.sections.MockConfigTormeVikKt;
import com.seldavan.enecoapp.shared.common.mock.sections.MockConfigTeldaDorKt;
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexWidgetCommonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardCommonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.SharedServiceProductMaintenanceDetailViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun.PieceOfSunProductCommonViewModel;
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeStateNotificationType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInterface;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary;
import com.seldavan.enecoapp.util.drawables.Radius;
import com.seldavan.enecoapp.util.remote.Matcher;
import com.seldavan.enecoapp.util.remote.RemoteActivity;
import com.seldavan.enecoapp.util.rxjava2.Optional;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
   /**
    * Receiver or setting for the selected case. Its required type depends on classId: for example
    * a Class for case 2, a MutableLiveData for case 20 and a Bundle for case 21.
    */
   public final Object argument;
   // Selects which function body invoke runs.
   public final int classId;

   /**
    * Callers must pair each classId with an argument of the matching type; nothing checks this
    * until invoke casts it.
    */
   public ActionDispatcher(Object argument, int classId) {
      this.classId = classId;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object value) {
      // Cases 0 through 28 are matched explicitly; any other number, such as 29 or -1, runs the
      // last handler.
      switch(this.classId) {
      // Cases 0 and 1 apply a captured setting to the MockConfig passed in and return what the
      // helper returns.
      case 0:
         return MockConfigTormeVikKt.withNotificationType((TormeVikChargeStateNotificationType)this.argument, (MockConfig)value);
      case 1:
         return MockConfigTeldaDorKt.applyHolidayMode((TeldaDorConfigurationRequest)this.argument, (MockConfig)value);
      case 2:
         return ConventionalTile.openActivity((Class)this.argument, (Activity)value);
      case 3:
         return ShortcutWidgets.renderShortcuts((ShortcutWidgets)this.argument, (List)value);
      case 4:
         return MitaNexTile.handleOutput((MitaNexTile)this.argument, (MitaNexWidgetCommonViewModel.Output)value);
      case 5:
         // The captured product name is combined with the Matcher supplied at call time.
         return RemoteActivity.productDetailRoute((ProductNameEnum)this.argument, (Matcher)value);
      case 6:
         // Unboxing means a null value throws NullPointerException here, unlike the reference
         // casts in other cases.
         boolean visible = ((Boolean)value).booleanValue();
         ActionBannerView.access$setVisibility((ActionBannerView)this.argument, visible);
         // Unlike every other case, this one returns Unit.INSTANCE itself instead of a handler's
         // result.
         return Unit.INSTANCE;
      case 7:
         return GalriVia.onShowWidgetChanged((GalriVia)this.argument, (Boolean)value);
      case 8:
         return GalriViaViewModel.updateAmountFromOverview((GalriViaViewModel)this.argument, (VelmeTor)value);
      case 9:
         // Case 27 casts to the same Action type but routes it to a different activity's handler.
         return FetchProfileActivity.onActionResult((FetchProfileActivity)this.argument, (Action)value);
      case 10:
         // As in case 6, a null Integer fails when it is unboxed, before the handler is called.
         int page = ((Integer)value).intValue();
         return BoilerComfortCheckQuestionsFragment.onPageSelected((BoilerComfortCheckQuestionsFragment)this.argument, page);
      case 11:
         return ServiceProductMaintenanceDetailsActivity.onOutputChanged((ServiceProductMaintenanceDetailsActivity)this.argument, (SharedServiceProductMaintenanceDetailViewModel.Output)value);
      case 12:
         return BoilerComfortSubscriptionActivity.setBoilerComfortOffer((BoilerComfortSubscriptionActivity)this.argument, (BoilerComfortOfferInterface)value);
      case 13:
         // Cases 13, 18 and 22 all take a Radius and differ only in the view that receives it.
         return BreakdownComparisonTooltipView.applyTooltipCorners((BreakdownComparisonTooltipView)this.argument, (Radius)value);
      case 14:
         return BreakdownDetailsActivity.onMonthSummaryChanged((BreakdownDetailsActivity)this.argument, (MonthSummary)value);
      case 15:
         return ElmeVelOnboardingActivity.onNavStateChanged((ElmeVelOnboardingActivity)this.argument, (ElmeVelOnboardingViewModel.NavState)value);
      case 16:
         // The list is passed as a raw List, so its element types are not checked here.
         return ElmeVelElectricalAppliancesPageView.setElectricApplianceItems((ElmeVelElectricalAppliancesPageView)this.argument, (List)value);
      case 17:
         return ProfileMandatePage.renderOutput((ProfileMandatePage)this.argument, (MandateDetailCommonViewModel.Output)value);
      case 18:
         return UsageTopConsumerView.applyTopCornerRadii((UsageTopConsumerView)this.argument, (Radius)value);
      case 19:
         return LaunchActivity.handleLaunchAction((LaunchActivity)this.argument, (LaunchViewModel.Action)value);
      case 20:
         // The LiveData is the captured argument and the Optional arrives as the value.
         return ObservableKt.setOptionalValue((MutableLiveData)this.argument, (Optional)value);
      case 21:
         // Roles differ from most cases: the captured argument is a Bundle and the view binding
         // arrives as the value.
         return UsageContainerFragmentKt.updateUsageFragment((Bundle)this.argument, (FragmentUsageComposableContainerBinding)value);
      case 22:
         return SingleUsageBar.configureGradientCorners((SingleUsageBar)this.argument, (Radius)value);
      case 23:
         return AddReadingsBottomSheet.handleSubmitReadingsState((AddReadingsBottomSheet)this.argument, (SubmitReadingsState)value);
      case 24:
         // The string is passed through as-is, so a null string reaches the handler.
         return AddReadingsForUsageWidget.setLatestReadingText((AddReadingsForUsageWidget)this.argument, (String)value);
      case 25:
         return SolarIntakeActivity.onTransitioningLoaded((SolarIntakeActivity)this.argument, (Transitioning)value);
      case 26:
         return StukjeZonProductPageActivity.renderOutput((StukjeZonProductPageActivity)this.argument, (PieceOfSunProductCommonViewModel.Output)value);
      case 27:
         return ExCustomerFallbackActivity.handleFallbackAction((ExCustomerFallbackActivity)this.argument, (Action)value);
      case 28:
         // Case 28 and the default share the same output type and differ only in the fragment
         // class the argument is cast to.
         return ActiveHeaderFragment.onOutputUpdated((ActiveHeaderFragment)this.argument, (MitaNexDashboardCommonViewModel.Output)value);
      default:
         // Reached for any classId outside 0 through 28. A mistyped number lands here and then
         // fails the cast unless the argument is a HistoryBodyFragment.
         return HistoryBodyFragment.onOutputUpdated((HistoryBodyFragment)this.argument, (MitaNexDashboardCommonViewModel.Output)value);
      }
   }
}
