/*
 * Per-field validation results: valid, missing value, or outside the allowed range.
 */
package com.seldavan.enecoapp.meterreadings.common

enum class TypeValidationEnum {
    VALID,
    REQUIRED,
    NOT_IN_RANGE
}
