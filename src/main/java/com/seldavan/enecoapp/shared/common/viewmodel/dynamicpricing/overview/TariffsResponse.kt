/*
 * Pairs a graph state with the data container returned for it.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import com.seldavan.enecoapp.shared.repository.CommonDataContainer

internal data class TariffsResponse(
    val state: GraphDataViewModel.GraphDataState,
    val response: CommonDataContainer<*>,
)
