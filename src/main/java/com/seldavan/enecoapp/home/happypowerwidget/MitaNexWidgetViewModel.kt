/*
 * Adapts the shared MitaNexWidgetViewModelImpl for Android. It runs the impl in viewModelScope, so
 * the impl's work ends when this ViewModel is cleared. It also exposes the impl's output flow as
 * LiveData for the tile and passes show and tap events straight through.
 */
package com.seldavan.enecoapp.home.happypowerwidget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexWidgetCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexWidgetViewModelImpl

class MitaNexWidgetViewModel(appModel: AppModel) : ViewModel() {

    private val commonViewModel: MitaNexWidgetCommonViewModel =
        MitaNexWidgetViewModelImpl(appModel, viewModelScope)

    val output = commonViewModel.output.asLiveData()

    fun sendShowEvent() {
        commonViewModel.sendShowEvent()
    }

    fun sendTapEvent() {
        commonViewModel.sendTapEvent()
    }
}
