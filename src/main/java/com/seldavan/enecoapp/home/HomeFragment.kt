/*
 * Builds the home screen. It wires view models to data-bound views, Compose content and a dynamic
 * widget list, then keeps them current through LiveData, flows turned into LiveData, and an RxJava
 * stream of the app model. That stream decides whether the happy power tile is present. When the
 * widgets uuid changes, it starts the month-summary observer that rebuilds the dynamic widgets and
 * requests a standby breakdown. Two nullable flags, fed by the add-readings and
 * outstanding-reading widgets, decide together whether the add-readings widget shows. onResume
 * fetches the month summary and mandate data again each time the screen comes back.
 */
package com.seldavan.enecoapp.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import com.seldavan.enecoapp.MainNavigator
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingViewModel
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.HomeAction
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.common.activity.BaseFragment
import com.seldavan.enecoapp.common.activity.ext.viewLifecycleLazy
import com.seldavan.enecoapp.common.extensions.domain.toUsageEnergyType
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.setThemedContent
import com.seldavan.enecoapp.common.widgets.OutstandingMeterReadingViewModel
import com.seldavan.enecoapp.common.widgets.WidgetsViewModel
import com.seldavan.enecoapp.consumption.UsageOverviewClickAction
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.consumption.usageEnergyType
import com.seldavan.enecoapp.databinding.FragmentHomeBinding
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyViewModel
import com.seldavan.enecoapp.home.conventional.ShortcutWidgetsViewModel
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetsRecyclerView
import com.seldavan.enecoapp.home.happypowerwidget.MitaNexTile
import com.seldavan.enecoapp.home.happypowerwidget.MitaNexWidgetViewModel
import com.seldavan.enecoapp.home.mandatewidget.MandateWidgetViewModel
import com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel
import com.seldavan.enecoapp.home.usagewidget.viewmodel.UsageWidgetViewModel
import com.seldavan.enecoapp.home.galrivia.GalriViaViewModel
import com.seldavan.enecoapp.meterreadings.submit.adhoc.SubmitAdhocMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.domain.meterreadings.ConventionalReadingState
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDashboardTileViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.dashboard.TormeVikDashboardViewModel
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.WidgetTypeEnum
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.components.SeldavanTheme
import com.seldavan.enecoapp.ui.components.disruption.MeterDisruptionComponent
import com.seldavan.enecoapp.ui.components.home.EnergyInsightsTileScreen
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.ui.screens.teldador.widget.TeldaDorWidget
import com.seldavan.enecoapp.ui.screens.usage.components.UsageCarouselComponent
import com.seldavan.enecoapp.util.rxjava2.Optional
import com.seldavan.enecoapp.widget.SydaVik
import com.seldavan.enecoapp.widget.UsageWidget
import com.seldavan.enecoapp.widget.WidgetUpdater
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.datetime.Clock
import logging.AppLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout is fragment_home, and the view setup runs from onViewCreated and onActivityCreated.
 * The many view models are resolved by Koin's viewModel() delegate when first read.
 */
class HomeFragment : BaseFragment(R.layout.fragment_home) {

    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * Built on first access by bindBinding, which calls requireView(), so reading binding before
     * the view exists or after it is gone throws.
     */
    val binding: FragmentHomeBinding by viewLifecycleLazy { bindBinding() }

    private val usageWidgetViewModel: UsageWidgetViewModel by viewModel()

    /**
     * Feeds the mandate widget's data binding and the manage-widgets button that onResume updates.
     */
    private val mandateViewModel: MandateWidgetViewModel by viewModel()

    private val meterReadingsViewModel: ViewMeterReadingsViewModel by viewModel()

    /**
     * Stays null until the meter readings view model first reports.
     * updateAddReadingWidgetVisibility treats null the same as false.
     */
    private var showAddReadingsWidget: Boolean? = null

    /**
     * Set only by the outstanding widget's visibility listener. Until that listener fires, the
     * add-readings widget stays hidden.
     */
    private var showOutstandingWidget: Boolean? = null

    private val breakdownOnboardingViewModel: BreakdownOnboardingViewModel by viewModel()

    private val shortcutsWidgetViewModel: ShortcutWidgetsViewModel by viewModel()

    val breakdownViewModel: BreakdownViewModel by viewModel()

    private val outstandingMeterReadingViewModel: OutstandingMeterReadingViewModel by viewModel()

    private val actualEnergyViewModel: ActualEnergyViewModel by viewModel()

    private val widgetsViewModel: WidgetsViewModel by viewModel()

    /**
     * Observed only inside the month-summary observer, where each mandate value rebuilds the
     * dynamic widgets.
     */
    private val mandateWidgetViewModel: MandateWidgetViewModel by viewModel()

    private val serviceMessageViewModel: ServiceMessageViewModel by viewModel()

    private val cyneViaViewModel: GalriViaViewModel by viewModel()

    private val mitaNexWidgetViewModel: MitaNexWidgetViewModel by viewModel()

    /**
     * Holds the happy power item currently in the dynamic list, and empty means none was added.
     * The widget stream checks this before it adds or removes the tile.
     */
    private var mitaNexWidgetItem: List<DynamicWidgetItem.MitaNexWidgetItem> = listOf()

    private val energyInsightsDashboardTileViewModel: EnergyInsightsDashboardTileViewModel by viewModel()

    private val tormeVikDashboardViewModel: TormeVikDashboardViewModel by viewModel()

    /**
     * Injected by Koin. Read for the selected account, its cached month summary and the widget
     * configuration to render.
     */
    val appModel: AppModel by inject()

    /**
     * Failures while building the happy power tile are logged and leave the rest of the home
     * screen untouched; if creation throws, mitaNexWidgetItem keeps its previous value.
     */
    private fun addMitaNexWidget() {
        try {
            mitaNexWidgetItem = DynamicWidgetItem.MitaNexWidgetItem.createMitaNexWidget(appModel, mitaNexWidgetViewModel)
            binding.dynamicWidgets.addWidgetItems(mitaNexWidgetItem)
        } catch (exception: Exception) {
            AppLogger.e(exception.localizedMessage)
        }
    }

    /**
     * Removal relies on mitaNexWidgetItem holding the item that was added; the list is cleared
     * afterwards so a later configuration can add it again.
     */
    private fun removeMitaNexWidget() {
        binding.dynamicWidgets.forEach { viewItem ->
            if (viewItem is DynamicWidgetsRecyclerView) {
                viewItem.forEach { itemView ->
                    if (itemView is MitaNexTile) {
                        // Runs once for every MitaNexTile child found, each time removing the
                        // first stored item.
                        viewItem.remove(mitaNexWidgetItem.first())
                    }
                }
            }
        }

        mitaNexWidgetItem = listOf()
    }

    private fun listenForWidgetsToBecomeActiveAndRender() {
        // A mutable holder so the subscription lambda can remember the last uuid across emissions.
        // It starts null, so the first present configuration with a non-null uuid starts the usage
        // observation.
        val previousWidgetId = Ref.ObjectRef<String?>()
        // The subscription goes into the fragment's disposable container instead of being kept as
        // a separate field.
        disposable.add(
            SeldavanApplication.instance.model.map {
                // Widgets are wrapped in Optional because RxJava 2 streams cannot emit null.
                Optional.from(it.appData.widgets)
            }.throttleFirst(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { widgetsOptional ->
                    if (widgetsOptional is Optional.Present) {
                        // The happy power tile is added or removed from the widget configuration
                        // itself; the empty check on mitaNexWidgetItem keeps it from being
                        // added twice or removed when absent.
                        if (widgetsOptional.elem.widgets.any { it.type == WidgetTypeEnum.HAPPY_POWER.code }) {
                            if (mitaNexWidgetItem.isEmpty()) addMitaNexWidget()
                        } else {
                            if (mitaNexWidgetItem.isNotEmpty()) removeMitaNexWidget()
                        }

                        // Only start observing the usage when the widgets uuid changed
                        if (previousWidgetId.element != widgetsOptional.elem.uuid && view != null) {
                            // The view != null check above is needed because viewLifecycleOwner
                            // throws when the fragment has no view. Each month summary also tells
                            // WidgetUpdater to update SydaVik before the mandate data is observed.
                            usageWidgetViewModel.monthSummary.observe(
                                viewLifecycleOwner
                            ) { monthSummary ->
                                WidgetUpdater.updateWidget(requireActivity(), "seldavan.updateSydaVik", SydaVik::class.java)
                                // This observer is nested inside the month summary observer, so
                                // each new month summary adds another observer on
                                // mandateAndElmeVelPresent for the same lifecycle.
                                mandateWidgetViewModel.mandateAndElmeVelPresent.observe(viewLifecycleOwner) { isPresent ->
                                    binding.dynamicWidgets.setWidgetsViewModel(widgetsViewModel, isPresent!!, breakdownViewModel, actualEnergyViewModel, shortcutsWidgetViewModel)
                                    // isPresent decides both which view models the list uses and
                                    // whether the manage-widgets button is shown.
                                    binding.dynamicWidgets.showManageWidgetsButton(widgetsViewModel, isPresent)
                                    // Runs on every mandate emission, using the month summary
                                    // captured by the enclosing observer.
                                    retrieveDataForBreakdownWidgetsAndUpdate(monthSummary)
                                }
                            }
                        }

                        // Stored whether or not observation started, so the same uuid does not
                        // start observation again on later emissions.
                        previousWidgetId.element = widgetsOptional.elem.uuid
                    }
                }
        )
    }

    private fun setOnClickListeners() {
        // The title click only calls back into openPaymentAdvice if the usage widget view model
        // decides to run the lambda it is given.
        binding.actionText.setOnClickListener {
            usageWidgetViewModel.onHomeScreenTitleClicked {
                openPaymentAdvice()
            }
        }
        binding.energyInsightsTile.setOnClickListener { EnergyInsightsTileScreen.openEnergyInsightsDetail(binding.energyInsightsTile) }
        // The click listener is replaced on each switchVisible emission, so the handler always
        // captures the latest flag.
        breakdownOnboardingViewModel.switchVisible.observe(viewLifecycleOwner) { switchVisible ->
            setOnClickListenersDependingOnToggle(switchVisible)
        }
    }

    /**
     * When switchVisible is true, the click counts breakdown_toggle_home and enables breakdown.
     * Otherwise it counts energy_profile_cta_home and creates the ElmeVel.
     */
    private fun setOnClickListenersDependingOnToggle(switchVisible: Boolean) {
        binding.breakdownOnboarding.setOnClickListener {
            if (switchVisible) {
                countEvent("breakdown_toggle_home")
                breakdownOnboardingViewModel.enableBreakdown()
            } else {
                countEvent("energy_profile_cta_home")
                breakdownOnboardingViewModel.createElmeVel()
            }
        }
    }

    private fun setupAddReadingsWidget() {
        // Only shown for accounts that can insert readings
        val showAddReadingWidget = appModel.data?.selectedAccount?.canInsertReadings == true
        // A missing account or missing data gives false, so none of these observers or listeners
        // are attached.
        if (showAddReadingWidget) {
            meterReadingsViewModel.loadMeterReadings(false)
            // Each value is stored and then combined with the outstanding flag, so either widget's
            // report can change the result.
            meterReadingsViewModel.showAddReadingWidget.observe(viewLifecycleOwner) { showAddReadingsWidget ->
                this.showAddReadingsWidget = showAddReadingsWidget
                updateAddReadingWidgetVisibility()
            }

            binding.addReadingsWidget.setViewModel(meterReadingsViewModel, this)
            binding.addReadingsWidget.setOnClickListener { meterReadingsViewModel.addMeterReadings() }
            (context as Activity).let {
                // Every submitReadingState emission launches the ad hoc submission screen with
                // that state.
                meterReadingsViewModel.submitReadingState.observe(viewLifecycleOwner) { submitReadingsState ->
                    SubmitAdhocMeterReadingsActivity.startFromFragment(context as Activity, submitReadingsState!!)
                }
            }
        }
    }

    private fun setupAndDisplayWidgets() {
        // Gives the list the scroll view and the view below it before any widget items are added.
        binding.dynamicWidgets.setDependentViews(appModel, binding.nestedScrollView, binding.viewBelowDynamicWidgets)

        // The second element of the lastUsage pair is cast to MonthSummary and used to rebuild the
        // usage tiles.
        usageWidgetViewModel.lastUsage.observe(viewLifecycleOwner) { lastUsage ->
            renderUsageWidgets(lastUsage.second as MonthSummary)
        }

        // Observe changes to insights dashboard tile VM Output
        energyInsightsDashboardTileViewModel
            .showInsights
            .asLiveData()
            .observe(viewLifecycleOwner) { tileStoreItem ->
                setEnergyInsightsTileVisible(tileStoreItem)
            }

        // Only the output's isVisible field is used, to show or hide the tormeVik tile.
        tormeVikDashboardViewModel
            .output
            .asLiveData()
            .observe(viewLifecycleOwner) { output ->
                setTormeVikDashboardTileVisible(output)
            }

        // Called last, so the dynamic list already has its dependent views when configuration
        // emissions start adding items.
        listenForWidgetsToBecomeActiveAndRender()
    }

    private fun setupComposeViews() {
        binding.teldaDorWidget.setThemedContent {
            TeldaDorWidget()
        }

        // Ties the carousel composition to the view tree lifecycle, so it is disposed with the
        // fragment view rather than when the window detaches.
        binding.usageCarousel.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // The carousel's month overview, price cap, usage and payment advice actions open their
        // screens; the usage detail opens through the MainNavigator host, when there is one.
        val carousel = binding.usageCarousel
        carousel.setContent {
            SeldavanTheme {
                // onGoToUsage does nothing when the product type has no energy type or that type
                // has no usage energy type. It also uses carousel.context as the navigator, while
                // the month overview action uses the fragment's activity.
                UsageCarouselComponent(
                    onGoToMonthOverview = { type ->
                        // The detail opens on the month in which the action runs.
                        val localDate = Clock.System.now().localDate
                        (activity as? MainNavigator)?.openUsageDetail(
                            type.usageEnergyType(),
                            UsageDateTime(localDate.year, localDate.monthNumber),
                            withMonthOverview = true,
                        )
                    },
                    onGoToPriceCapDetail = UsageOverviewClickAction(carousel, 1),
                    onGoToUsage = { type, monthNumber, year ->
                        type.getProductType().energyType?.toUsageEnergyType()?.also {
                            (carousel.context as? MainNavigator)?.openUsageDetail(
                                it, UsageDateTime(year, monthNumber), UsagePeriod.MONTH
                            )
                        }
                    },
                    onGoToPaymentAdvice = UsageOverviewClickAction(carousel, 2),
                )
            }
        }

        binding.meterDisruptionWidget.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.meterDisruptionWidget.setContent {
            SeldavanTheme {
                // No pte value is passed. The chat action opens customer care for whatever enum
                // the component reports.
                MeterDisruptionComponent(pte = null, onClickChat = { customerCareEnum ->
                    CustomerCareActivity.forCustomerCareEnum(binding.meterDisruptionWidget.context, customerCareEnum)
                })
            }
        }
    }

    /**
     * setupAddReadingsWidget runs before the outstanding listener is set, so both flags are wired
     * up before either can change visibility.
     */
    private fun setupViewModels() {
        binding.galriVia.setViewModel(cyneViaViewModel, this)
        binding.mandateWidget.viewModel = mandateViewModel
        setupAddReadingsWidget()
        // Copies each conventional reading state into the usage widget view model, which reads it
        // later.
        meterReadingsViewModel.conventionalReadingState.observe(viewLifecycleOwner) { conventionalReadingState: ConventionalReadingState ->
            usageWidgetViewModel.conventionalReadingState = conventionalReadingState
        }
        // Only a true value changes the image. False leaves whatever image is already shown.
        meterReadingsViewModel.lastReadingOlderThanOneMonth.observe(viewLifecycleOwner) { showBackgroundImage ->
            if (showBackgroundImage) binding.backgroundImage.setImageResource(R.drawable.image_light_bulp)
        }
        binding.readingsForBudget.setViewModel(meterReadingsViewModel, this)

        breakdownOnboardingViewModel.homeAction.observe(viewLifecycleOwner) { action: HomeAction? ->
            context?.let {
                // A context is needed to launch onboarding, so actions that arrive while detached
                // are dropped.
                BreakdownOnboardingViewModel.startBreakdownOnboarding(action!!, it)
            }
        }
        binding.outstandingMeterReadingWidget.setData(outstandingMeterReadingViewModel, this, appModel)
        // The outstanding widget reports its own visibility here, and the add-readings widget is
        // hidden whenever the outstanding one is visible.
        binding.outstandingMeterReadingWidget.visibilityListener = { widgetIsVisible ->
            showOutstandingWidget = widgetIsVisible
            updateAddReadingWidgetVisibility()
        }
        serviceMessageViewModel.retrieveServiceMessages(ServiceMessage.Target.HOME)
    }

    private fun updateAddReadingWidgetVisibility() {
        // Shown only when outstanding is false and add-readings is true. For example, outstanding
        // false and add true shows it, while outstanding null and add true hides it.
        binding.addReadingsWidget.isVisible =
            showOutstandingWidget == false && showAddReadingsWidget == true
    }

    /**
     * Runs after onViewCreated, so the binding variables are already set before widgets, Compose
     * content, view models and listeners are wired, in that order.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        serviceMessageViewModel.retrieveServiceMessages(ServiceMessage.Target.HOME)
        setupAndDisplayWidgets()
        setupComposeViews()
        setupViewModels()
        setOnClickListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 899 refreshes the insights tile. Other results are only passed to the
        // superclass.
        if (requestCode == 899) {
            energyInsightsDashboardTileViewModel.refresh()
        }
    }

    override fun onResume() {
        super.onResume()

        // The mandate observer is attached only once the month summary fetch calls back.
        usageWidgetViewModel.fetchMonthSummary {
            // Observed with the fragment as owner rather than viewLifecycleOwner; the previous
            // fragment-owned observer is replaced on each resume after the summary is fetched.
            mandateViewModel.mandateAndElmeVelPresent.removeObservers(this)
            mandateViewModel.mandateAndElmeVelPresent.observe(this) { wrapData ->
                updateManageWidgetsButton(wrapData!!)
            }
        }

        // Triggers the mandate and ElmeVel lookup that both mandate observers respond to.
        mandateViewModel.retrieveBreakdownMandateAndElmeVel()
        // Uses the cached month summary when one exists. Without one, the title is left as it was.
        appModel.data?.selectedAccountData?.monthSummary?.let { usageWidgetViewModel.updateHomeScreenTitle(it) }
        // Only an explicit false removes the tile. A null account or flag leaves it in place.
        if (appModel.data?.selectedAccount?.hasActiveMitaNex == false) removeMitaNexWidget()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = usageWidgetViewModel
        binding.homeViewModel = breakdownOnboardingViewModel
        binding.serviceMessageViewModel = serviceMessageViewModel

        // A null context counts as light theme and picks status_bar_var1.
        statusBarColor = if (context?.isDarkTheme() == true) R.color.default_status_bar else R.color.status_bar_var1
    }

    private fun updateManageWidgetsButton(showManageWidgetButton: Boolean) {
        binding.dynamicWidgets.showManageWidgetsButton(widgetsViewModel, showManageWidgetButton)
    }

    /**
     * Public, so it can be called from outside the widget stream. It adds every widget configured
     * for the HOME target and then asks for the standby breakdown.
     */
    fun retrieveDataForBreakdownWidgetsAndUpdate(monthSummary: MonthSummary?) {
        val widgets = appModel.widgetsModel.getWidgetsToRender(RenderTargetEnum.HOME)
        binding.dynamicWidgets.addWidgets(widgets, breakdownViewModel, actualEnergyViewModel, shortcutsWidgetViewModel, appModel)
        (monthSummary ?: usageWidgetViewModel.monthSummary.value)?.let {
            breakdownViewModel.retrieveBreakdownForMonthSummary(it, BreakdownCategoryType.STANDBY)
        }
    }

    private fun renderUsageWidgets(monthSummary: MonthSummary) {
        (context as? Activity)?.let { activity ->
            WidgetUpdater.updateWidget(activity, "seldavan.updateUsageWidget", UsageWidget::class.java)
            WidgetUpdater.updateWidget(activity, "seldavan.updateSydaVik", SydaVik::class.java)
        }

        val usageWidgets = DynamicWidgetItem.UsageTileWidgetItem.createCurrentUsageWidgets(appModel, monthSummary)
            .filter { it.energyType != UsageEnergyType.PRODUCED }
        binding.dynamicWidgets.addWidgetItems(usageWidgets)
    }

    private fun bindBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.bind(requireView())
    }

    private fun openPaymentAdvice() {
        // With the year check tab enabled, nothing opens unless the context is StartActivity.
        // Otherwise the payment advice route opens in ComposeActivity.
        if (appConfiguration.hasYearCheckTab) {
            (context as? StartActivity)?.openYearCheck()
        } else {
            (context as? Activity)?.let { activity ->
                activity.startActivity(
                    ComposeActivity.createIntent(
                        activity,
                        NavigationRoutes.paymentAdvice
                    )
                )
            }
        }
    }

    private fun setEnergyInsightsTileVisible(visible: Boolean) {
        // Driven by showInsights and also hides the tile on false.
        binding.energyInsightsTile.isVisible = visible
    }

    private fun setTormeVikDashboardTileVisible(output: TormeVikDashboardViewModel.Output) {
        binding.tormeVikTile.isVisible = output.isVisible
    }
}
