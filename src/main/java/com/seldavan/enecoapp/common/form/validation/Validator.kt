/*
 * By default, a call validates the field as optional and updates the field's error state.
 */
package com.seldavan.enecoapp.common.form.validation

import com.seldavan.enecoapp.common.form.fields.base.FormField

interface Validator {
    fun isValid(
        formField: FormField,
        required: Boolean = false,
        updateUIState: Boolean = true
    ): ValidationResult
}
