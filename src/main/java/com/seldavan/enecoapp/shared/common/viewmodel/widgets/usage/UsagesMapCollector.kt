/*
 * Collector adapter that maps each emitted model to the usagesV2 of its selected account data and
 * forwards that to the wrapped collector.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.PeriodsData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import kotlinx.coroutines.flow.FlowCollector

private class UsagesMapCollector(
    private val collector: FlowCollector<PeriodsData<List<Usage>>?>
) : FlowCollector<ModelData?> {
    override suspend fun emit(value: ModelData?) {
        // A null model or null selected account data forwards null rather than skipping the
        // emission.
        collector.emit(value?.selectedAccountData?.usagesV2)
    }

}
