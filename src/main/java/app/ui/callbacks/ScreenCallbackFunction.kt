/*
 * Binds two captured values, target and extra, to a callback chosen by kind, so one function-typed
 * object can be passed to listeners, observers and builders that supply a single argument p0. Each
 * call casts target, extra and p0 to the types its branch needs and forwards all three to a
 * screen, view model, formatter or setup helper; a wrong pairing throws at the cast. Target and
 * extra are read-only, so every call reuses the same captured objects. Kinds outside 0 to 28 all
 * run the final disclaimer branch.
 */
package app.ui.callbacks

import androidx.fragment.app.I_2
import androidx.lifecycle.G_2
import android.content.Intent
import android.view.animation.Animation
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.boilercomfort.subscription.BoilerComfortSubscriptionActivity
import com.seldavan.enecoapp.breakdown.category.BreakdownCategoryDetailsActivity
import com.seldavan.enecoapp.breakdown.details.BreakdownDetailsActivity
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingViewModel
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingWidgetState
import com.seldavan.enecoapp.breakdown.onboarding.widget.BreakdownOnboardingUsageWidget
import com.seldavan.enecoapp.breakdown.profile.view.ElmeVelElectricalAppliancesPageView
import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.common.views.charts.pie.PieChartDataItem
import com.seldavan.enecoapp.common.views.products.SuniverseIntakeBottomSheetActivity
import com.seldavan.enecoapp.consumption.chart.extensions.UsageView
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.informationcard.UsageInformationView
import com.seldavan.enecoapp.consumption.solarsimulation.StukjeZonConfirmActivity
import com.seldavan.enecoapp.databinding.ActivityBoilercomfortSubscriptionBinding
import com.seldavan.enecoapp.databinding.ActivityStukjezonConfirmBinding
import com.seldavan.enecoapp.home.usagewidget.viewmodel.UsageWidgetViewModel
import com.seldavan.enecoapp.shared.common.mock.sections.setNbaAction
import com.seldavan.enecoapp.shared.common.mock.sections.applyPhase
import com.seldavan.enecoapp.shared.common.ui.design.component.FlowProgressIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.SliderDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.contact.ContactFormCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.paymentadvice.DynamicPricingPaymentAdviceInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.pricecap.PriceCapUsageAndInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters.UsageAmountFormatterImpl
import com.seldavan.enecoapp.shared.core.model.profile.ProfileAccount
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.network.model.content.group.AdvancePaymentAdviceInfoCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.SolarEstimationQuery
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.components.picker.launchScroll
import com.seldavan.enecoapp.ui.components.slider.onSliderValueChanged
import com.seldavan.enecoapp.ui.components.text.ClickableTextPart
import com.seldavan.enecoapp.ui.components.text.LinkTextComposable
import com.seldavan.enecoapp.ui.components.text.invokeClickIfTagged
import com.seldavan.enecoapp.ui.components.navigation.flow.FlowProgressIndicatorContent
import com.seldavan.enecoapp.ui.screens.pricecap.onActionSelected
import com.seldavan.enecoapp.ui.screens.teldador.onboarding.handleTeldadorAction
import com.seldavan.enecoapp.util.remote.FirebaseDynamicLinksActivity
import com.seldavan.enecoapp.util.rxjava2.Optional
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlin.jvm.internal.A_2
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.mp.KoinPlatform
import com.seldavan.enecoapp.common.activity.ext.`FragmentKt$viewLifecycleLazy$1`
import com.seldavan.enecoapp.common.activity.ext.`FragmentKt$viewLifecycleLazy$2`

// Dispatches to one of several callbacks, selected by kind.
class ScreenCallbackFunction(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Any? {

    // Builds the kind 3 callback.
    constructor(extra: () -> Unit, target: () -> Unit) : this(3, target, extra)

    /**
     * Forwarding branches return whatever the called function returns; branches 1, 5 and 12 return
     * Unit after their side effects. Casts to function types and to List<Module> check only the
     * erased class at runtime, so a wrong lambda shape or element type fails later, inside the
     * called code, not here.
     */
    override operator fun invoke(p0: Any?): Any? =
        when (kind) {
            // Arguments are forwarded in target, extra, p0 order, the same order most branches
            // below use.
            0 -> onActionSelected(target as L0.Z0_2, extra as () -> Unit, p0 as PriceCapUsageAndInfoViewModel.Action)
            // Appends the output of target's toQueryParams to a fixed endpoint string and passes
            // it with the request to one helper. It then passes the request, the header name
            // x-api-key and extra to a second helper, so extra must be a non-null String.
            1 -> { val request = p0 as Hd.e_2; xh.k_2.I(request, M2.v_2.i("https://weather.capaxambi.nl/api/v1/solarEstimation?" + (target as SolarEstimationQuery).toQueryParams())); Hd.a_2.t(request, "x-api-key", extra as String); Unit }
            // infoTitle is used in both cases and only the body changes: a hybrid account gets
            // hybridInfoBody and any other account gets dynamicPricingInfoBody. Both casts of
            // extra refer to the same captured object.
            2 -> if ((p0 as ProfileAccount).isHybrid) (target as DynamicPricingPaymentAdviceInfoViewModelImpl).getSections((extra as AdvancePaymentAdviceInfoCmsContent).infoTitle, (extra as AdvancePaymentAdviceInfoCmsContent).hybridInfoBody) else (target as DynamicPricingPaymentAdviceInfoViewModelImpl).getSections((extra as AdvancePaymentAdviceInfoCmsContent).infoTitle, (extra as AdvancePaymentAdviceInfoCmsContent).dynamicPricingInfoBody)
            // This is the kind the two-lambda constructor builds. Its first lambda is stored as
            // extra and its second as target, and handleTeldadorAction receives them in that
            // order, extra first, then the action.
            3 -> handleTeldadorAction(extra as () -> Unit, target as () -> Unit, p0 as TeldadorOnboardingViewModel.Action)
            4 -> FlowProgressIndicatorContent.onLinkPositioned(target as FlowProgressIndicatorDefinition.Link.Properties, extra as Y.Z_2, p0 as I0.r_2)
            // p0 is cast only to check that it is null or a Throwable, and its value is otherwise
            // ignored. A non-Throwable argument throws before removeCallbacks runs.
            5 -> { (p0 as Throwable?); (target as Mg.d_2).b.removeCallbacks(extra as E1.a_2); Unit }
            // The level, module list and application are passed in that order. The module list is
            // cast without an element check.
            6 -> KoinPlatform.a(target as Level, extra as List<Module>, p0 as KoinApplication)
            7 -> UsageAmountFormatterImpl.toAmount(target as UsageAmountFormatterImpl, extra as Usage, p0 as EnergyType)
            8 -> launchScroll(target as Qg.c_2, extra as x.c_2, p0 as Float)
            9 -> setNbaAction(target as MockConfig.NbaAction, extra as MockConfig, p0 as MockConfig)
            // extra is cast to Int?, so a null captured value reaches applyPhase unchanged.
            10 -> applyPhase(target as MockConfig, extra as Int?, p0 as MockConfig)
            11 -> onSliderValueChanged(target as SliderDefinition, extra as EventHandler, p0 as Int)
            // As in kind 5, p0 is only type-checked; the value passed to g comes from extra's b,
            // not from p0.
            12 -> { (p0 as Throwable?); val cause_ = (extra as Vg.b_2).b; (target as Vg.c_2).g(cause_); Unit }
            // Kinds 11, 13 and 14 need p0 to be a non-null Int, and kind 8 needs a Float; a boxed
            // number of another type fails the cast.
            13 -> invokeClickIfTagged(target as T0.e_2, extra as ClickableTextPart, p0 as Int)
            14 -> LinkTextComposable.handleClickedTextParts(target as LinkTextDefinition, extra as T0.e_2, p0 as Int)
            15 -> UsageWidgetViewModel.handleMonthSummary(target as UsageWidgetViewModel, extra as Function1<MonthSummary, Unit>, p0 as MonthSummary)
            16 -> FirebaseDynamicLinksActivity.onDynamicLinkReceived(target as FirebaseDynamicLinksActivity, extra as Intent, p0 as PendingDynamicLinkData)
            17 -> SeldavanApplication.updateUserIdOnProfile(target as SeldavanApplication, extra as A_2, p0 as Optional)
            // Unlike the other activity branches, target here is the binding and extra is the
            // activity, so building this kind with the usual activity-first order fails the cast.
            18 -> BoilerComfortSubscriptionActivity.renderOutput(target as ActivityBoilercomfortSubscriptionBinding, extra as BoilerComfortSubscriptionActivity, p0 as ChooseBoilerComfortSubscriptionViewModelOutput)
            19 -> BreakdownCategoryDetailsActivity.applyBreakdownDetails(target as BreakdownCategoryDetailsActivity, extra as BreakdownEntry, p0 as Period)
            20 -> BreakdownDetailsActivity.onPieChartItemSelected(target as BreakdownDetailsActivity, extra as MonthSummary, p0 as PieChartDataItem)
            21 -> BreakdownOnboardingUsageWidget.onWidgetStateChanged(target as BreakdownOnboardingUsageWidget, extra as BreakdownOnboardingViewModel, p0 as BreakdownOnboardingWidgetState)
            22 -> ElmeVelElectricalAppliancesPageView.bindProfileUpdate(target as ElmeVelElectricalAppliancesPageView, extra as ElmeVelViewModel, p0 as ElmeVel)
            23 -> BaseBottomSheetActivity.onAnimationFinished(target as BaseBottomSheetActivity, extra as () -> Unit, p0 as Animation)
            // Kinds 24 and 25 differ only in which lazy-delegate class target must be, so swapping
            // the two kinds fails the target cast.
            24 -> `FragmentKt$viewLifecycleLazy$1`.onViewLifecycleOwnerChanged(target as `FragmentKt$viewLifecycleLazy$1`, extra as I_2, p0 as G_2)
            25 -> `FragmentKt$viewLifecycleLazy$2`.onViewLifecycleOwnerChanged(target as `FragmentKt$viewLifecycleLazy$2`, extra as I_2, p0 as G_2)
            // target and extra are both cast to the same activity type, so one instance may fill
            // both roles.
            26 -> SuniverseIntakeBottomSheetActivity.onOutputChanged(target as SuniverseIntakeBottomSheetActivity, extra as SuniverseIntakeBottomSheetActivity, p0 as ContactFormCommonViewModel.Output)
            27 -> UsageView.observeUsageLoadingState(target as UsageView, extra as Lg.A_2, p0 as UIState)
            // Both Boolean branches need a non-null p0. Kind 28 is the last explicit case, so
            // every other kind, negative or above 28, reaches the StukjeZon branch below.
            28 -> UsageInformationView.onHeatPumpToggleCheckedChanged(target as UsageInformationView, extra as UsageEnergyType, p0 as Boolean)
            else -> StukjeZonConfirmActivity.onDisclaimerCheckedChanged(target as StukjeZonConfirmActivity, extra as ActivityStukjezonConfirmBinding, p0 as Boolean)
        }
}
