package com.seldavan.enecoapp.shared.common.util.validation

/**
 * Tests that a value is not null or blank.
 * */
class RequireFieldValidator(override val errorLabel: String): FormFieldValidator{

    override fun isValid(value: String?): Boolean {
        // Whitespace-only input is rejected, unlike the email and phone checks.
        return value.isNullOrBlank().not()
    }
}
