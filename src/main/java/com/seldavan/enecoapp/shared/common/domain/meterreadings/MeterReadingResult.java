/*
 * Two error results: a required value is missing, or a value is not in range.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings;

public enum MeterReadingResult {
    ERROR_REQUIRED, ERROR_NOT_IN_RANGE
}
