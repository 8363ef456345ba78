/*
 * Checks a form field in two stages. A required field whose value is null or blank fails at once
 * with requiredErrorResource. Otherwise the overridable doValidation decides, and the field shows
 * errorResource on failure or has any error removed on success. Passing updateUIState as false
 * returns the same result without touching the field.
 */
package com.seldavan.enecoapp.common.form.validation

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.form.fields.base.FormField

open class FormFieldValidator(
    private val errorResource: Int,
    var requiredErrorResource: Int = R.string.l_errors_formField_default_required_error
) : Validator {
    override fun isValid(
        formField: FormField,
        required: Boolean,
        updateUIState: Boolean
    ): ValidationResult {
        val inputText = formField.value
        val isValid = when {
            (required && (inputText.isNullOrBlank())) -> {
                if (updateUIState) {
                    formField.setError(requiredErrorResource)
                }
                ValidationResult.Invalid
            }
            else -> {
                doValidation(inputText).also {
                    if (updateUIState) {
                        when (it) {
                            ValidationResult.Valid -> {
                                formField.removeError()
                            }
                            ValidationResult.Invalid -> {
                                formField.setError(errorResource)
                            }
                        }
                    }
                }
            }
        }
        return isValid
    }

    /**
     * The base accepts everything, so a plain FormFieldValidator only enforces the required check.
     */
    open fun doValidation(text: String?): ValidationResult {
        return ValidationResult.Valid
    }
}
