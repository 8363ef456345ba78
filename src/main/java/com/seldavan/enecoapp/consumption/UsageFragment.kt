/*
 * Runs the usage screen: it inflates the layout, hands a set of view models to the `UsageView`,
 * and wires observers that re-render the chart, open breakdown details and launch the meter
 * reading screens. The arguments built by `getBundle` are read back by `restoreSettings`,
 * `readDateOfUsage` and `navigateToSolar` to pick the starting energy tab, period, historical
 * mode, date and solar navigation. `onActivityCreated` does all the wiring, and the binding exists
 * only between `onCreateView` and `onDestroyView`, so delayed work reaches the view through
 * `_binding` or a context check.
 */
package com.seldavan.enecoapp.consumption

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.breakdown.advice.viewmodel.BreakdownAdvicesViewModel
import com.seldavan.enecoapp.breakdown.category.BreakdownCategoryDetailsActivity
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingViewModel
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.common.activity.BaseFragment
import com.seldavan.enecoapp.common.datetime.SerializableUsageDateTime
import com.seldavan.enecoapp.common.extensions.domain.toUsagePeriod
import com.seldavan.enecoapp.common.extensions.domain.toUsageEnergyType
import com.seldavan.enecoapp.consumption.chart.extensions.UsageView
import com.seldavan.enecoapp.consumption.chart.settings.GraphSettingsViewModel
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.heatpumpsimulation.viewmodel.HeatPumpSimulationViewModel
import com.seldavan.enecoapp.consumption.meterreadings.AddReadingsBottomSheet
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel
import com.seldavan.enecoapp.databinding.FragmentUsageBinding
import com.seldavan.enecoapp.home.mandatewidget.MandateWidgetViewModel
import com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel
import com.seldavan.enecoapp.meterreadings.submit.adhoc.SubmitAdhocMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UsageFragment : BaseFragment() {

    private var _binding: FragmentUsageBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, and so does every access
     * through `usageView`.
     */
    private val binding get() = _binding!!
    private val usageView: UsageView get() = binding.usageView
    private val appModel: AppModel by inject()

    private val mandateViewModel: MandateWidgetViewModel by viewModel()
    private val breakdownViewModel: BreakdownViewModel by viewModel()

    private val meterReadingsViewModel: ViewMeterReadingsViewModel by viewModel()
    private val breakdownOnboardingViewModel: BreakdownOnboardingViewModel by viewModel()
    private val graphSettingsViewModel: GraphSettingsViewModel by viewModel()
    private val breakdownAdvicesViewModel: BreakdownAdvicesViewModel by viewModel()
    private val usageViewModel: UsageViewModel by viewModel()
    private val solarViewModel: SolarViewModel by viewModel()
    private val heatPumpSimulationViewModel: HeatPumpSimulationViewModel by viewModel()
    internal val viewMeterReadingsViewModel: ViewMeterReadingsViewModel by viewModel()
    private val serviceMessageViewModel: ServiceMessageViewModel by viewModel()

    /**
     * Starts as TOTAL and is overwritten from the stored graph settings in `restoreSettings`.
     */
    private var energyType = UsageEnergyType.TOTAL

    /**
     * Computed once per fragment instance on first use, so later renders reuse the same date.
     */
    private val dateOfUsage: UsageDateTime? by lazy { readDateOfUsage() }

    private fun restoreSettings() {
        // Null when there are no arguments or the key is absent, as with `newInstance()`; the
        // stored energy type is then selected.
        val tab: String? = arguments?.getString(ARGUMENT_SELECTED_TAB)

        val graphModel = appModel.usageGraphModel
        val settings = graphModel.getGraphSettings()

        energyType = settings.graphUsageType.toUsageEnergyType()

        // `getBoolean` covers a missing key and the elvis covers missing arguments, so both
        // default to non-historical.
        usageView.setHistorical(arguments?.getBoolean(ARGUMENT_HISTORICAL, false) ?: false)

        usageView.selectEnergyType(if (tab == null) energyType else UsageEnergyType.fromCode(tab))

        // Uses `energyType` from the stored settings, not the tab argument, so a bundle with
        // another tab still fetches advice for the stored type.
        breakdownAdvicesViewModel.retrieveAdvices(null, energyType, null)

        // The safe cast gives null when the key is missing or holds another type, and the stored
        // graph period is used instead.
        val period = arguments?.getSerializable(ARGUMENT_SELECTED_PERIOD) as? UsagePeriod
        // The view may already be destroyed when the posted action runs
        usageView.post {
            _binding?.usageView?.period = period ?: settings.graphPeriodType.toUsagePeriod()
        }
    }

    private fun setupBreakdownMandateViewModel() {
        val breakdownView = usageView.breakdownCategories
        breakdownView.setViewModel(breakdownViewModel, viewLifecycleOwner)
        // `it` is the clicked category; the month is null when no bar is selected.
        breakdownView.onBreakdownClickListener = {
            val context = requireContext()
            val usage = usageView.selectedUsage
            BreakdownCategoryDetailsActivity.start(context, it, usage?.month)
        }
        breakdownViewModel.breakdownsVisible.observe(viewLifecycleOwner, Observer { visible ->
            usageView.breakdownCategories.setVisibility(visible)
        })
        usageView.setBreakdownOnboardingViewModel(
            breakdownOnboardingViewModel,
            viewLifecycleOwner,
        )
        // Skips the action when the fragment is no longer attached to a context.
        breakdownOnboardingViewModel.homeAction.observe(viewLifecycleOwner, Observer { action ->
            val context = context ?: return@Observer
            BreakdownOnboardingViewModel.startBreakdownOnboarding(action, context)
        })
    }

    private fun setupMandateViewModel() {
        // The emitted status is ignored; any change re-renders the chart with the same argument
        // date.
        mandateViewModel.usageMandateStatus.observe(viewLifecycleOwner, Observer { _ ->
            usageView.render(dateOfUsage)
        })

        // Each emission replaces the bar click listener, which captures the latest `enabled`
        // value; a click fetches the breakdown only when it is enabled, but always sends the
        // analytics event.
        mandateViewModel.breakdownMandateStatus.observe(
            viewLifecycleOwner,
            Observer { enabled ->
                usageView.selectedItemListener = { usage: Usage, period: UsagePeriod, energyType: UsageEnergyType ->
                    if (enabled) {
                        // The event label is the first non-null of month, week, day and year; for
                        // example, a weekly bar with no month reports its week.
                        breakdownViewModel.retrieveBreakdown(usage, period, energyType)
                    }
                    usageViewModel.sendOnUsageGraphBarClickedEvent(
                        period.name,
                        usage.month ?: usage.week ?: usage.day ?: usage.year,
                        energyType.name,
                        "EUR",
                    )
                }
            },
        )
    }

    private fun setupReadingsViewModel() {
        // A null value is treated as false, so the sheet is not scheduled.
        viewMeterReadingsViewModel.showAddReadingsBottomSheet.observe(viewLifecycleOwner, Observer { show ->
            showAddReadingsBottomSheet(show == true)
        })
        // The readings widgets' add button sets the submit state on the view model they are handed.
        meterReadingsViewModel.submitReadingState.observe(viewLifecycleOwner) { submitReadingsState ->
            SubmitAdhocMeterReadingsActivity.startFromFragment(requireActivity(), submitReadingsState!!)
        }
    }

    private fun showAddReadingsBottomSheet(isReadingsVisible: Boolean) {
        // The flag is set before the delay, so a second true emission within the 1000 ms wait
        // schedules no second sheet; it is kept on the view model rather than the fragment.
        if (isReadingsVisible && !viewMeterReadingsViewModel.addReadingsBottomSheetAlreadyShown) {
            viewMeterReadingsViewModel.addReadingsBottomSheetAlreadyShown = true
            // The runnable may run after the fragment detaches, hence the context check before
            // starting the activity.
            usageView.postDelayed({
                val context = context ?: return@postDelayed
                viewMeterReadingsViewModel.addReadingsBottomSheetShown()
                // The bottom sheet is started as an activity and, when the context is an Activity,
                // its transition is replaced by a fade.
                startActivity(Intent(context, AddReadingsBottomSheet::class.java))
                (context as? Activity)?.overridePendingTransition(
                    R.anim.fade_in,
                    R.anim.fade_out,
                )
            }, 1000)
        }
    }

    /**
     * Order matters: `restoreSettings` sets `energyType` before the appeared event is sent, the
     * first render runs before the mandate observers can trigger more renders, and the period
     * listener is set up last.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        usageView.appModel = appModel

        restoreSettings()

        usageViewModel.sendOnUsageViewAppearedEvent(energyType.name)
        serviceMessageViewModel.retrieveServiceMessages(ServiceMessage.Target.USAGE)
        usageView.setViewMeterReadingsViewModel(
            meterReadingsViewModel,
            lifecycleOwner = viewLifecycleOwner,
        )
        usageView.setGraphSettingsViewModel(
            graphSettingsViewModel,
            this,
        )
        usageView.setSolarViewModel(solarViewModel, viewLifecycleOwner)
        usageView.setHeatPumpSimulationViewModel(heatPumpSimulationViewModel, viewLifecycleOwner)
        usageView.navigateToSolar(navigateToSolar)
        usageView.setServiceMessageViewModel(serviceMessageViewModel, viewLifecycleOwner)

        // `forceRefresh = false` lets the view model decide whether loaded readings can be reused.
        meterReadingsViewModel.loadMeterReadings(forceRefresh = false)

        binding.mandateWidget.viewModel = mandateViewModel
        usageView.render(dateOfUsage)
        setupBreakdownMandateViewModel()
        setupMandateViewModel()
        usageView.setUsageViewModel(usageViewModel, fragment = this, scope)
        usageView.setBreakdownAdviceViewModel(breakdownAdvicesViewModel)
        setupReadingsViewModel()
        usageView.initSelectedPeriodListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 100 re-renders; other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            usageView.render(dateOfUsage)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // `attachToParent` is false because the fragment machinery adds the returned root to the
        // container.
        _binding = FragmentUsageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes the posted period update in `restoreSettings` find null
        // instead of a dead view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume; new mandate values reach the observers in `setupMandateViewModel`,
        // which re-render and rebuild the bar click listener.
        mandateViewModel.retrieveBreakdownMandateAndElmeVel()
        usageView.setStatusBarFromUsageType()
    }

    private fun readDateOfUsage(): UsageDateTime? {
        // Missing or mistyped arguments give null, which is then passed to `render`.
        val time = arguments?.getSerializable(ARGUMENT_DATE_OF_USAGE) as? SerializableUsageDateTime
        return time?.toUsageDateTime()
    }

    /**
     * False when arguments are missing, the key is absent or the stored value is false.
     */
    private val navigateToSolar: Boolean
        get() = arguments?.getBoolean(ARGUMENT_NAVIGATE_TO_SOLAR) == true

    companion object {
        private const val ARGUMENT_SELECTED_TAB = "usageFragment.selectedTab"
        private const val ARGUMENT_DATE_OF_USAGE = "usageFragment.dateOfUsage"
        private const val ARGUMENT_SELECTED_PERIOD = "usageFragment.selectedPeriod"
        private const val ARGUMENT_NAVIGATE_TO_SOLAR = "usageFragment.navigateToSolar"
        private const val ARGUMENT_HISTORICAL = "usageFragment.isHistorical"

        /**
         * Creates a fragment with no arguments, so tab, period, date, historical and solar values
         * all fall back to their defaults.
         */
        fun newInstance(): UsageFragment {
            return UsageFragment()
        }

        /**
         * The keys match the ones the readers use; for example, `getBundle("X", date, period,
         * true)` selects that tab and period, enables solar navigation and leaves historical mode
         * off.
         */
        fun getBundle(
            selectedTab: String,
            dateOfUsage: SerializableUsageDateTime,
            usagePeriod: UsagePeriod,
            enableSolarInsight: Boolean,
            isHistorical: Boolean = false,
        ): Bundle {
            return bundleOf(
                ARGUMENT_SELECTED_TAB to selectedTab,
                ARGUMENT_DATE_OF_USAGE to dateOfUsage,
                ARGUMENT_SELECTED_PERIOD to usagePeriod,
                ARGUMENT_NAVIGATE_TO_SOLAR to enableSolarInsight,
                ARGUMENT_HISTORICAL to isHistorical,
            )
        }
    }
}
