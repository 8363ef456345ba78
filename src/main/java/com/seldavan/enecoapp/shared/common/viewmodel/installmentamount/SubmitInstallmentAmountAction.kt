/*
 * Runs the wrapped view model's submit and passes its ApiResponse to the callback once submit
 * returns.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

public class SubmitInstallmentAmountAction(
    private val callback: (ApiResponse<Boolean>) -> Unit,
    private val wrapper: InstallmentAmountViewModelIOSWrapper,
) {
    public suspend operator fun invoke() {
        val result = wrapper.viewModel.submit()
        // This line is not reached if submit throws, so the callback then gets no result.
        callback(result)
    }
}
