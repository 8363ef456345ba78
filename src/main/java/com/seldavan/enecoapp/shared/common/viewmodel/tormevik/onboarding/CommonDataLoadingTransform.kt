package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding

import kotlinx.coroutines.flow.FlowCollector

import com.seldavan.enecoapp.shared.repository.CommonDataContainer

// Passes each container on and keeps collecting only while it is still loading.
internal val commonDataLoadingTransform: suspend FlowCollector<CommonDataContainer<*>>.(CommonDataContainer<*>) -> Boolean = { commonDataContainer ->
    emit(commonDataContainer)
    commonDataContainer.isLoading
}
