/*
 * Bottom sheet for the mobile phone number. It labels the shared input, checks the value with a
 * phone validator, and passes the entered text to the common view model once the form is valid.
 */
package com.seldavan.enecoapp.home.nba.customerinfo

import android.content.Context
import android.content.Intent
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.form.validation.PhoneFormFieldValidator
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.label

class NbaMobilePhoneNumberBottomSheetActivity : NbaCustomerContactBottomSheetActivity() {

    companion object {
        /**
         * Stores the title and text under the base class keys, where the base reads them when it
         * fills its text views.
         */
        fun getIntent(context: Context, title: String?, text: String?): Intent {
            return Intent(context, NbaMobilePhoneNumberBottomSheetActivity::class.java).apply {
                putExtra(INTENT_TITLE, title)
                putExtra(INTENT_TEXT, text)
            }
        }
    }

    override fun initLayout() {
        binding.inputForm.label = Localization.nba.phonenumber.form.label()
        binding.inputForm.validator = PhoneFormFieldValidator(R.string.l_errors_formField_phone_invalid_error)
    }

    override fun update() {
        // A null field value is sent as an empty string.
        viewModel.commonViewModel.updateMobilePhoneNumber(binding.inputForm.value ?: "")
    }
}
