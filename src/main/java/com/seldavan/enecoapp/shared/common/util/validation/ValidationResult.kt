/*
 * Two-state outcome of a validation, either Valid or Invalid.
 */
package com.seldavan.enecoapp.shared.common.util.validation

enum class ValidationResult {
    Valid, Invalid
}
