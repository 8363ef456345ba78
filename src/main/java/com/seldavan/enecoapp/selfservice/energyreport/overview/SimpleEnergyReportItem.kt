/*
 * Wraps one energy report so it can be shown as a recycler list item.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

class SimpleEnergyReportItem(val energyReport: EnergyReport) : RecyclerItem
