/*
 * Contract for a meter-readings screen model: a stream of screen state, a loading flag callers can
 * set, a refresh trigger and per-section editing.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.meterreadings

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface MeterReadingsCommonViewModel {
    val output: CFlow<MeterReadingsViewModelOutput>
    var isMeterReadingLoading: Boolean
    fun refresh()
    /**
     * Returns a stream of the MeterData for the given section index, wrapped in
     * CommonDataContainer.
     */
    fun edit(section: Int): CFlow<CommonDataContainer<MeterData>>
}
