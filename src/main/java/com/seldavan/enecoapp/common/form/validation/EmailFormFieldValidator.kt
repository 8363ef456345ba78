/*
 * Accepts text only when it is non-null and the EMAIL pattern matches it. Null always fails, and
 * empty text passes only if EMAIL matches it.
 */
package com.seldavan.enecoapp.common.form.validation

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.networklegacy.util.EMAIL

open class EmailFormFieldValidator(
    private val errorResource: Int,
    requiredErrorResource: Int = R.string.l_errors_formField_default_required_error
) : FormFieldValidator(errorResource, requiredErrorResource) {
    override fun doValidation(text: String?): ValidationResult {
        return if (text != null && EMAIL.matches(text))
            ValidationResult.Valid
        else ValidationResult.Invalid
    }
}
