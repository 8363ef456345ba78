/*
 * Drives the payment preferences screen through LiveData fields that the layout observes. Creating
 * the view model starts loading payment information under LOAD_DATA, and onPaymentInfoLoaded then
 * fills in the preferences and derives the switch, save button, label and margin state.
 * updateBankAccount keeps the typed number and checks it again to decide whether save is enabled.
 * submit sends the preferences under SAVE_DATA, and onSaveSucceeded or onSaveFailed handles the
 * result; before a load has stored a value, submit does nothing.
 */
package com.seldavan.enecoapp.selfservice.financialpreferences.viewmodel

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiError
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.Bankaccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.CANNOT_CHANGE_PAYMENT_TYPE
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.IBAN_COUNTRY_NOT_ALLOWED
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.INVALID_IBAN
import com.seldavan.enecoapp.shared.networklegacy.util.IBAN

import java.util.Locale

class FinancialPreferencesViewModel(
        @JvmField val appModel: AppModel,
        private val contextProvider: ContextProvider
) : BaseViewModel() {
    /**
     * Keys handed to execute to tell the load request apart from the save request.
     */
    companion object {
        const val LOAD_DATA = "load_data"
        const val SAVE_DATA = "save_data"
    }

    /**
     * Stays null until the first load succeeds; updateBankAccount then replaces it with copies
     * that hold the typed number.
     */
    val financialPreferences: MutableLiveData<PaymentInformation> = MutableLiveData()
    /**
     * Starts as the save label; setDirectDebit and each successful load set it again.
     */
    val submitButtonText: MutableLiveData<String> = MutableLiveData(contextProvider.context.getString(R.string.l_general_button_save))
    val showSwitch: MutableLiveData<Boolean> = MutableLiveData(false)
    val enableSave: MutableLiveData<Boolean> = MutableLiveData(false)
    val showPaymentInfo: MutableLiveData<Boolean> = MutableLiveData(false)
    val action: MutableLiveData<Action> = MutableLiveData()
    val margin: MutableLiveData<Int> = MutableLiveData(0)
    val errorText: MutableLiveData<String> = MutableLiveData("")
    val errorVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
    val showErrorPopup: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        execute({ appModel.paymentInformationModel.fetchPaymentInformation(false) }, key = LOAD_DATA) {
            onPaymentInfoLoaded(this, it)
        }
    }

    /**
     * Turning direct debit on shows the switch-on label; turning it off restores the save label.
     */
    fun setDirectDebit(isDirectDebit: Boolean) {
        submitButtonText.value = if (isDirectDebit) contextProvider.context.getString(R.string.l_paymenttype_switchOn) else contextProvider.context.getString(R.string.l_general_button_save)
    }

    fun submit(context: Context, bankAccount: String) {
        // Returns without sending anything while no payment information has been loaded.
        financialPreferences.value?.let { value ->
            var paymentInformation = value
            if (bankAccount.isNotEmpty()) {
                if (financialPreferences.value?.bankAccount == null) {
                    // Without an existing account a copy is sent; the loaded preferences stay untouched
                    paymentInformation = value.copy(bankAccount = Bankaccount(bankAccount.uppercase(Locale.getDefault())))
                } else {
                    // With an existing account the number is written into the loaded object
                    // itself, so the value sent is that same object and LiveData observers are not
                    // notified of the change.
                    financialPreferences.value?.bankAccount?.number = bankAccount.uppercase(Locale.getDefault())
                }
            }
            // Both the failure and the success handler receive the caller's context, which they
            // use for toasts.
            execute({ appModel.paymentInformationModel.submitPaymentInformation(paymentInformation) }, { onSaveFailed(this, context, it) }, SAVE_DATA, { onSaveSucceeded(this, context, it) })
        }
    }

    fun updateBankAccount(bankAccount: String) {
        // The typed number is kept in financialPreferences, whose number the layout shows, so the
        // copies that the direct-debit switch and the day picker post carry it and do not set the
        // loaded number back into the field.
        financialPreferences.value?.let { financialPreferences.value = it.copy(bankAccount = it.bankAccount?.copy(number = bankAccount) ?: Bankaccount(bankAccount)) }
        // Save is enabled only when the uppercased text matches the IBAN check and is not empty;
        // an empty field always disables it.
        enableSave.value = IBAN.matches(bankAccount.uppercase(Locale.getDefault())) && bankAccount.isNotEmpty()
    }

    /**
     * Always called with this as viewModel, so with() works on the same instance.
     */
    private fun onSaveSucceeded(viewModel: FinancialPreferencesViewModel, context: Context, @Suppress("UNUSED_PARAMETER") it: NoData) = with(viewModel) {
        action.value = Action.READY
        Toast.makeText(context, context.getString(R.string.l_general_saved), Toast.LENGTH_LONG).show()
    }

    private fun onPaymentInfoLoaded(viewModel: FinancialPreferencesViewModel, it: PaymentInformation) = with(viewModel) {
        financialPreferences.value = it
        // A missing account or number counts as empty and leaves save disabled.
        enableSave.value = financialPreferences.value?.bankAccount?.number?.isNotEmpty() ?: false
        showPaymentInfo.value = it.paymentMethodIsDirectDebit
        // The switch appears only when the loaded method is not direct debit.
        showSwitch.value = it.isNotDirectDebit()
        submitButtonText.value = contextProvider.context.getString(R.string.l_general_button_save)

        // Direct debit gets a margin of 0; any other method gets convertToPixels(20f).
        margin.value = if (!it.isNotDirectDebit()) 0 else contextProvider.context.convertToPixels(20f)
    }

    private fun onSaveFailed(viewModel: FinancialPreferencesViewModel, context: Context, it: Failure<*>) = with(viewModel) {
        // Only the first error is read. An empty list or an error that is not an ApiError gives
        // no code, which shows the generic toast.
        val errorCode = (it.errors.firstOrNull() as? ApiError)?.code

        // The two IBAN codes show inline error text, the payment-type code raises the popup flag,
        // and any other code shows a short toast.
        when (errorCode) {
            IBAN_COUNTRY_NOT_ALLOWED -> {
                errorText.value = contextProvider.context.getString(R.string.l_mydata_payments_countryNotSupported)
                errorVisibility.value = true
            }

            INVALID_IBAN -> {
                errorText.value = contextProvider.context.getString(R.string.l_mydata_payments_ibanError)
                errorVisibility.value = true
            }

            CANNOT_CHANGE_PAYMENT_TYPE -> {
                showErrorPopup.value = true
            }

            else -> Toast.makeText(context, context.getString(R.string.l_general_button_saveError), Toast.LENGTH_SHORT).show()
        }
    }
}
