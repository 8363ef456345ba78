package com.seldavan.enecoapp.meterreadings.common

/**
 * Indicates whether the meter reading screen is going to add or edit a meter reading.
 */
enum class MeterReadingMode {
    /**
     * ADD records a new reading; EDIT changes an existing one.
     */
    ADD, EDIT
}
