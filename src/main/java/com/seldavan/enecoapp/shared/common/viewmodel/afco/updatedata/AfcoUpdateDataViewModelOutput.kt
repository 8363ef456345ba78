/*
 * Snapshot of the displayed phone and email plus update progress; its equality drives output
 * deduplication.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.updatedata

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState

data class AfcoUpdateDataViewModelOutput(
    val phone: String,
    val email: String,
    val updatingState: CommonLoadingState?
)
