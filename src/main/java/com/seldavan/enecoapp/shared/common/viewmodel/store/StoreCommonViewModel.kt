/*
 * Declares the store screen's view model contract: a stream of screen output, a refresh trigger,
 * category filtering by display string, and a boiler comfort sub-view model.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.store

import kotlinx.coroutines.CoroutineScope

import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface StoreCommonViewModel {
    val output: CFlow<StoreViewModelOutput>

    fun refresh()

    fun changeFilterCategory(category: String)

    fun boilerComfortViewModel(scope: CoroutineScope): BoilerComfortInfoViewModel

}
