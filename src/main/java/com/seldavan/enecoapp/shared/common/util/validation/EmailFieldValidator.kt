/*
 * Accepts null or empty input so an optional field passes; otherwise EMAIL_V2 must match the
 * value.
 */
package com.seldavan.enecoapp.shared.common.util.validation

import com.seldavan.enecoapp.shared.networklegacy.util.EMAIL_V2

class EmailFieldValidator(override val errorLabel: String) : FormFieldValidator {
    override fun isValid(value: String?): Boolean {
        return value.isNullOrEmpty() || EMAIL_V2.matches(value)
    }
}
