/*
 * Bottom sheet for entering a bank number: it labels the shared input, checks the value as an IBAN
 * and, on save, hands the entered text to the common view model.
 */
package com.seldavan.enecoapp.home.nba.customerinfo

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.form.validation.IbanFormFieldValidator
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.label

class NbaBankNumberBottomSheetActivity : NbaCustomerContactBottomSheetActivity() {
    override fun initLayout() {
        binding.inputForm.label = Localization.nba.banknumber.form.label()
        binding.inputForm.validator = IbanFormFieldValidator(R.string.l_mydata_payments_ibanError)
    }

    override fun update() {
        // Runs only after the form passed validation; a null field value is sent as an empty
        // string.
        viewModel.commonViewModel.updateBankNumber(binding.inputForm.value ?: "")
    }
}
