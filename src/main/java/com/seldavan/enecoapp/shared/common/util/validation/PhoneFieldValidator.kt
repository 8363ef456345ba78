/*
 * Accepts null or empty input so an optional field passes; otherwise PHONE must match the value.
 */
package com.seldavan.enecoapp.shared.common.util.validation

import com.seldavan.enecoapp.shared.networklegacy.util.PHONE

class PhoneFieldValidator(override val errorLabel: String) : FormFieldValidator {

    override fun isValid(value: String?): Boolean {
        return value.isNullOrEmpty() || PHONE.matches(value)
    }
}
