/*
 * Lets iOS callers run the suspending submit without coroutines: submit launches on its own main
 * scope and hands the resulting ApiResponse to the callback.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networklegacy.state.SeldavanMainScope
import kotlinx.coroutines.launch

class InstallmentAmountViewModelIOSWrapper(val viewModel: InstallmentAmountViewModel) {

    private val scope = SeldavanMainScope()

    fun submit(callback: (ApiResponse<Boolean>) -> Unit) {
        scope.launch {
            callback(viewModel.submit())
        }
    }
}
