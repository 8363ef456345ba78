/*
 * Contract for checking one form field value, paired with an error label.
 */
package com.seldavan.enecoapp.shared.common.util.validation

interface FormFieldValidator {
    fun isValid(value: String?): Boolean
    val errorLabel: String
}
