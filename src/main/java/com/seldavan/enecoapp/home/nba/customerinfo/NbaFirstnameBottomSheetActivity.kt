/*
 * Bottom sheet for editing the first name. It only sets the input label and adds no validator, so
 * any text, including empty text, is sent to the common view model on save.
 */
package com.seldavan.enecoapp.home.nba.customerinfo

import android.content.Context
import android.content.Intent
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.label

class NbaFirstnameBottomSheetActivity : NbaCustomerContactBottomSheetActivity() {

    companion object {
        /**
         * Builds the launch intent; a null title or text leaves the matching heading empty.
         */
        fun getIntent(context: Context, title: String?, text: String?): Intent {
            return Intent(context, NbaFirstnameBottomSheetActivity::class.java).apply {
                putExtra(INTENT_TITLE, title)
                putExtra(INTENT_TEXT, text)
            }
        }
    }

    override fun initLayout() {
        binding.inputForm.label = Localization.nba.firstname.form.label()
    }

    override fun update() {
        viewModel.commonViewModel.updateFirstname(binding.inputForm.value ?: "")
    }
}
