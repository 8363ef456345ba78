/*
 * Builds one StoreCommonViewModelImpl on the base view model's scope and exposes its output flow
 * to views as two LiveData streams: the raw output, and spinner items built from the output's
 * filter categories. Both streams read the same output flow.
 */
package com.seldavan.enecoapp.selfservice.store.viewmodel

import androidx.lifecycle.asLiveData
import com.seldavan.enecoapp.breakdown.profile.view.SpinnerItem
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.store.StoreCommonViewModelImpl
import kotlinx.coroutines.flow.map

class SeldavanHomeViewModel(appModel: AppModel) : BaseViewModel() {
    
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // properties
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    val storeCommonViewModel = StoreCommonViewModelImpl(appModel, baseScope)
    
    /**
     * asLiveData collects the flow only while the LiveData has active observers, in the base
     * scope's coroutine context, and passes each emission through unchanged.
     */
    val storeViewModelOutput =
        storeCommonViewModel
            .output
            .asLiveData(baseScope.coroutineContext)
    
    // Each filter category becomes a spinner item that uses the category as both label and value
    val categorySpinnerItems =
        storeCommonViewModel
            .output
            .map { output ->
                output.filterCategories.map { category ->
                    SpinnerItem(category, null, category)
                }
            }
            .asLiveData(baseScope.coroutineContext)
}
