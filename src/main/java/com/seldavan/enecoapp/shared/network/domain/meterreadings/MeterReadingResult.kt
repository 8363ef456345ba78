/*
 * Lists the two error outcomes a meter reading result can take.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

enum class MeterReadingResult {
    ERROR_REQUIRED,
    ERROR_NOT_IN_RANGE
}
