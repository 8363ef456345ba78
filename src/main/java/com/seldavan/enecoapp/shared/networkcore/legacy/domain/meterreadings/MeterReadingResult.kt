/*
 * Error outcomes a meter reading check can report.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

enum class MeterReadingResult {
    ERROR_REQUIRED,
    ERROR_NOT_IN_RANGE
}
