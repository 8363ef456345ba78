/*
 * Lists the validation outcomes a page of meter readings can have.
 */
package com.seldavan.enecoapp.meterreadings.common

enum class PageValidationEnum {
    VALID,
    INVALID,
    ONLY_RANGE_ERRORS_PRESENT,
    RANGE_INVALID_REASON_SUPPLIED,
    CONDITIONS_NOT_ACCEPTED,
    CONDITIONS_ACCEPTED
}
