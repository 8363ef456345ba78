/*
 * Two singleton outcomes; because the class is sealed, a when over them needs no else branch.
 */
package com.seldavan.enecoapp.common.form.validation

sealed class ValidationResult {
    object Valid : ValidationResult()
    object Invalid : ValidationResult()
}
