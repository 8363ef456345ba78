/*
 * Treats null or empty text as valid and leaves emptiness to the base class's required check.
 * Other text is uppercased with the default locale before it is matched against IBAN, so lowercase
 * letters are accepted.
 */
package com.seldavan.enecoapp.common.form.validation

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.networklegacy.util.IBAN
import java.util.Locale

open class IbanFormFieldValidator(
    private val errorResource: Int,
    requiredErrorResource: Int = R.string.l_errors_formField_default_required_error
) : FormFieldValidator(errorResource, requiredErrorResource) {
    override fun doValidation(text: String?): ValidationResult {
        return if (text.isNullOrEmpty() || IBAN.matches(text.uppercase(Locale.getDefault()))) {
            ValidationResult.Valid
        } else {
            ValidationResult.Invalid
        }
    }
}
