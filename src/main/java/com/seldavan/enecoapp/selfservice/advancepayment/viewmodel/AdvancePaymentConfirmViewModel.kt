/*
 * Submits an entered advance payment amount through the app model and reports the outcome to
 * observers through two LiveData fields. The work goes through the base class execute helper:
 * success posts READY to action, and failure turns the first API error code into an
 * AdvancePaymentErrorEnum in errorCode.
 */
package com.seldavan.enecoapp.selfservice.advancepayment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentErrorEnum
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiError
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

class AdvancePaymentConfirmViewModel(
    private val appModel: AppModel,
    private val contextProvider: ContextProvider,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null
) : BaseViewModel(backgroundDispatcher, scope) {
    val action = MutableLiveData<Action>()
    val errorCode = MutableLiveData<AdvancePaymentErrorEnum>()

    /**
     * Uses setValue rather than postValue, so the failure callback must arrive on the main thread.
     */
    private fun updateFailure(failureIdentifier: String) {
        errorCode.value =
            AdvancePaymentErrorEnum.create(failureIdentifier)
    }

    fun saveAdvancePayments(enteredAmount: Int) {
        // Only the first error is inspected; if the list is empty or its first entry is not an
        // ApiError, an empty identifier goes to AdvancePaymentErrorEnum.create.
        execute(
            block = {
                Timber.d("setting advance payment to: $enteredAmount")
                appModel.advancePayments.submitAdvancePayment(enteredAmount)
            },
            failure = { failure: Failure<*> ->
                updateFailure(((failure.errors.firstOrNull() as? ApiError)?.code ?: ""))
            },
            success = { action.value = Action.READY }
        )
    }
}
