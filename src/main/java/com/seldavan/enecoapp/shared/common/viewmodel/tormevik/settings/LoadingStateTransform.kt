package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each container through to the collector unchanged; the returned flag tells the caller
 * whether a later value is still expected.
 */
class LoadingStateTransform {
    // Emits the value and reports whether it is still loading.
    suspend operator fun invoke(
        collector: FlowCollector<CommonDataContainer<*>>,
        dataContainerValue: CommonDataContainer<*>,
    ): Boolean {
        collector.emit(dataContainerValue)
        return dataContainerValue.isLoading
    }
}
