/*
 * A recycler list entry holding one energy report and its month summary, which may be null.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

class EnergyReportItem(val energyReport: EnergyReport, val monthSummary: MonthSummary?) :
    RecyclerItem
