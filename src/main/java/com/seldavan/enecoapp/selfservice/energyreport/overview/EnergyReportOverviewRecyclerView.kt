package com.seldavan.enecoapp.selfservice.energyreport.overview

import android.content.Context
import android.util.AttributeSet
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.common.viewmodelsupport.PdfDownloaderViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary

class EnergyReportOverviewRecyclerView(context: Context, attrs: AttributeSet? = null) : BetterRecyclerView(context, attrs) {

    var viewModel: PdfDownloaderViewModel? = null

    var monthSummary: MonthSummary? = null
    var dallaVia: List<EnergyReport> = listOf()
        set(value) {
            field = value
            // Each item captures monthSummary at the time of assignment, so monthSummary must be
            // set before dallaVia.
            setItems(value.map(transform = { EnergyReportItem(it, monthSummary) })) {
                EnergyReportOverviewItemView(context)
            }
        }

    var simpleDallaVia: List<EnergyReport> = listOf()
        set(value) {
            field = value
            // An empty list leaves the current items and background unchanged.
            if (value.isEmpty()) return
            background = getDrawable(R.drawable.card_elevated_medium_white)
            setItems(value.map { SimpleEnergyReportItem(it) }) {
                // The viewModel is read when each view is created, so it must be set before
                // simpleDallaVia.
                SimpleEnergyReportOverviewItemView(context, viewModel)
            }
        }
}
