/*
 * Shows the details of one monthly energy report, which arrives as a serializable intent extra.
 * The activity fills in the report's date and starts the detail and total view models. It also
 * asks the breakdown view model for the report's year at the report's month. Each total usage
 * emission asks for last month's and daily usage and, when there is redelivery, sets up the
 * redelivery view. Each daily usage emission rebuilds the per-type views from the total view
 * model's current values; each such view animates its bars and logs an analytics event when
 * scrolled into view.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import kotlinx.datetime.LocalDate
import android.os.Bundle
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.addChildViewOnScreenListener
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ActivityEnergyreportDetailBinding
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnergyReportDetailActivity : BaseActivity() {

    companion object {
        /**
         * Key of the intent extra that must hold a serializable EnergyReport; if it is missing or
         * of another type, the screen gets no report content.
         */
        const val ENERGY_REPORT: String = "energyReport"
    }

    private val energyReportDetailRedeliveryViewModel: EnergyReportDetailRedeliveryViewModel by viewModel()
    private val energyReportDetailTotalViewModel: EnergyReportDetailTotalViewModel by viewModel()
    private val energyReportDetailViewModel: EnergyReportDetailViewModel by viewModel()
    private val breakdownViewModel: BreakdownViewModel by viewModel()
    private val contextProvider: ContextProvider by inject()
    private val denotationFormatter: DenotationFormatter by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityEnergyreportDetailBinding = ActivityEnergyreportDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = energyReportDetailViewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        // The safe cast yields null for a missing extra or a wrong type, so only the analytics
        // screen name is set below.
        val energyReport = intent.getSerializableExtra(ENERGY_REPORT) as? EnergyReport
        if (energyReport != null) {
            // Builds the date from the first day of the report's month; LocalDate throws if the
            // month is outside 1 to 12.
            energyReport.date = LocalDate(energyReport.year, energyReport.month, 1)

            // The total view gets its view model before start is called, so it is wired before any
            // data is requested.
            binding.energyReportDetailTotalView.setData(energyReportDetailTotalViewModel, this, energyReport)

            energyReportDetailViewModel.start(energyReport)
            energyReportDetailTotalViewModel.start(energyReport)

            energyReportDetailTotalViewModel.usage.observe(this) { usage ->
                onTotalUsageChanged(energyReport, binding, usage)
            }

            binding.energyReportBreakdownView.setViewModel(breakdownViewModel, this)
            // Requests the breakdown for the whole report year, passing the report's month as the
            // last argument.
            breakdownViewModel.retrieveBreakdown(PeriodRequest(Period.YEAR, energyReport.year), UsageEnergyType.TOTAL, null, energyReport.month)

            energyReportDetailTotalViewModel.usageDaysOfMonth.observe(this) { usageDaysOfMonth ->
                buildEnergyTypeViews(binding, energyReport, usageDaysOfMonth)
            }
        }

        // Set whether or not a report was found.
        analyticsScreenName = Analytics.Screen.ENERGY_REPORT.screenName
    }

    private fun onTotalUsageChanged(
        energyReport: EnergyReport,
        binding: ActivityEnergyreportDetailBinding,
        usage: Usage
    ) {
        // buildEnergyTypeViews reads usageLastMonth synchronously, so that value must be set by
        // the time usageDaysOfMonth emits.
        energyReportDetailTotalViewModel.getLastMonthAndAllDaysOfThisMonth()

        // Without redelivery, the redelivery view is never given a view model.
        if (usage.hasRedelivery()) {
            energyReportDetailRedeliveryViewModel.start(energyReport, usage)
            binding.redeliveryView.setData(energyReportDetailRedeliveryViewModel)
        }

    }


    // The energy type views for gas, electricity etc. use the usage of the report's month as well as
    // the previous month; they are rebuilt whenever the daily usage of the month arrives.
    private fun buildEnergyTypeViews(binding: ActivityEnergyreportDetailBinding, energyReport: EnergyReport,
                             usageDaysOfMonth: List<Usage>?) {

        // Current LiveData values are read here rather than observed; while either is still null,
        // only the tips view is added.
        val totalUsage = energyReportDetailTotalViewModel.usage.value
        val prevMonthUsage = energyReportDetailTotalViewModel.usageLastMonth.value

        // Each emission rebuilds the list, so clearing first keeps repeated emissions from
        // duplicating views.
        binding.views.removeAllViews()

        if (totalUsage != null && totalUsage.hasGas() && prevMonthUsage != null && prevMonthUsage.hasGas()) {
            createEnergyTypeView(totalUsage, prevMonthUsage, usageDaysOfMonth, energyReport, binding, EnergyReportDetailEnergyTypeEnum.GAS)
        }

        // The tips view is always added, after gas and before electricity, so the order on screen
        // is gas, tips, electricity, warmth, tap water.
        binding.views.addView(EnergyReportDetailTipsView(this))

        if (totalUsage != null && totalUsage.hasElectricity() && prevMonthUsage != null && prevMonthUsage.hasElectricity()) {
            createEnergyTypeView(totalUsage, prevMonthUsage, usageDaysOfMonth, energyReport, binding, EnergyReportDetailEnergyTypeEnum.ELECTRICITY)
        }

        // Warmth and tap water depend only on the total usage having that type, not on last
        // month's usage having it.
        if (totalUsage != null && totalUsage.hasWarmth() && prevMonthUsage != null && usageDaysOfMonth != null) {
            createEnergyTypeView(totalUsage, prevMonthUsage, usageDaysOfMonth, energyReport, binding, EnergyReportDetailEnergyTypeEnum.WARMTH)
        }
        if (totalUsage != null && totalUsage.hasTapWater() && prevMonthUsage != null && usageDaysOfMonth != null) {
            createEnergyTypeView(totalUsage, prevMonthUsage, usageDaysOfMonth, energyReport, binding, EnergyReportDetailEnergyTypeEnum.TAPWATER)
        }

    }

    private fun createEnergyTypeView(
        usage: Usage?,
        prevMonthUsage: Usage?,
        lastDaysUsage: List<Usage>?,
        energyReport: EnergyReport,
        binding: ActivityEnergyreportDetailBinding,
        erdete: EnergyReportDetailEnergyTypeEnum
    ) {
        // A view model is created by hand for each view, so it lives only as long as that view,
        // unlike the injected ones; the non-null assertions rely on the callers' checks.
        val energyTypeViewModel = EnergyReportDetailEnergyTypeViewModel(
            appModel,
            contextProvider,
            usage!!,
            prevMonthUsage!!,
            lastDaysUsage!!,
            erdete,
            energyReport,
            denotationFormatter
        )

        val energyTypeView = EnergyReportDetailEnergyTypeView(this, energyTypeViewModel, breakdownViewModel)
        binding.views.addView(energyTypeView)

        // The listener fires when the view's left bar layout comes on screen within the scroll
        // view.
        binding.scrollView.addChildViewOnScreenListener(energyTypeView.leftBarLayout) {
            onEnergyTypeScrolled(energyTypeViewModel, this, erdete)
        }
    }

    private fun onEnergyTypeScrolled(
        viewModel: EnergyReportDetailEnergyTypeViewModel,
        activity: EnergyReportDetailActivity,
        erdete: EnergyReportDetailEnergyTypeEnum
    ) {
        viewModel.animateBars()

        val bundle = Bundle()
        // The event records which energy type was scrolled to by its usage type code under the key
        // "type".
        bundle.putString("type", erdete.usageType.code)
        activity.countEvent("energy_report_scroll", bundle)
    }

}
