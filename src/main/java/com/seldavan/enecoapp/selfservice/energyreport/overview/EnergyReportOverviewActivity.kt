/*
 * Shows the energy report overview screen. It binds the layout to the overview view model,
 * rebuilds the indicator grid whenever the cost specs change, and wires the year selector to a
 * popup listing the available years. The PDF downloader view model is bound to the dallaVia
 * section.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview

import android.os.Bundle
import android.view.View
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.viewmodelsupport.PdfDownloaderViewModel
import com.seldavan.enecoapp.common.views.BasicPopupMenu
import com.seldavan.enecoapp.databinding.ActivityEnergyReportOverviewBinding
import com.seldavan.enecoapp.shared.common.util.Analytics
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnergyReportOverviewActivity : BaseActivity() {

    val viewModel: EnergyReportOverviewViewModel by viewModel()

    private val pdfDownloaderViewModel: PdfDownloaderViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEnergyReportOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh while this
        // activity is active.
        binding.lifecycleOwner = this
        viewModel.costSpecs.observe(this,
            { costSpecs ->
                binding.indicators.apply {
                    // The grid becomes visible only once the first cost spec list arrives.
                    visibility = View.VISIBLE
                    update(costSpecs!!)
                }
            }
        )
        viewModel.availableYears.observe(this,
            { years ->
                binding.yearSelector.setOnClickListener {
                    val menu = BasicPopupMenu(years!!, { year -> year.toString() })
                    menu.onMenuItemClicked = { year -> viewModel.selectYear(year) }
                    menu.show(binding.yearSelector)
                }
            }
        )
        binding.dallaVia.viewModel = pdfDownloaderViewModel
        analyticsScreenName = Analytics.Screen.ENERGY_REPORTS.screenName
    }
}
