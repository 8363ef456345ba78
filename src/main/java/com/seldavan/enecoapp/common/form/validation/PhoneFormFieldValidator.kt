/*
 * Treats null or empty text as valid, so an optional phone field may stay blank. Any other text
 * must match the PHONE pattern as typed, with no case or whitespace normalisation.
 */
package com.seldavan.enecoapp.common.form.validation

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.networklegacy.util.PHONE

open class PhoneFormFieldValidator(
    private val errorResource: Int,
    requiredErrorResource: Int = R.string.l_errors_formField_default_required_error
) : FormFieldValidator(errorResource, requiredErrorResource) {
    override fun doValidation(text: String?): ValidationResult {
        return if (text.isNullOrEmpty() || PHONE.matches(text)) {
            ValidationResult.Valid
        } else {
            ValidationResult.Invalid
        }
    }
}
