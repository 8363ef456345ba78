/*
 * Contract for a view model that exposes contact details and accepts a new phone and email.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.updatedata

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface AfcoUpdateDataCommonViewModel {
    val output: CFlow<AfcoUpdateDataViewModelOutput>

    fun updateData(phone: String, email: String)
}
