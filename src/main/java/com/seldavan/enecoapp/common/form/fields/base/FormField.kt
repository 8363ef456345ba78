/*
 * Contract for a validated form input: its value, required flag and validator, plus validate and
 * the calls that show or clear an error.
 */
package com.seldavan.enecoapp.common.form.fields.base

import com.seldavan.enecoapp.common.form.validation.FormFieldValidator
import com.seldavan.enecoapp.common.form.validation.ValidationResult

interface FormField {

    val value: String?

    var required: Boolean

    var validator: FormFieldValidator

    fun validate(updateUIState: Boolean = true): ValidationResult

    fun removeError()

    fun setError(errorResource: Int?)
}
