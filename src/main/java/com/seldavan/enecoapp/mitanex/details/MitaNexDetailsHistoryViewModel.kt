/*
 * Connects the shared history view model to Android. It runs in this ViewModel's scope, and its
 * output flow is exposed as LiveData for the data-bound layout.
 */
package com.seldavan.enecoapp.mitanex.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history.MitaNexHistoryCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history.MitaNexHistoryViewModelImpl

class MitaNexDetailsHistoryViewModel(val appModel: AppModel) : ViewModel() {

	private val commonViewModel: MitaNexHistoryCommonViewModel = MitaNexHistoryViewModelImpl(appModel, viewModelScope)

	/**
	 * asLiveData collects the flow only while the LiveData has active observers.
	 */
	val output = commonViewModel.output.asLiveData()
}
