/*
 * Holds the feature id strings passed as featureId to the experimentation lookups, kept as
 * compile-time constants so every caller uses the same spelling.
 */
package com.seldavan.enecoapp.shared.repository.experimentation

object GrowthBookFeatures {
    const val EXP_N_81_SHOW_INSTALLMENT_AMOUNT_BREAKDOWN = "EXP-N-81-Show-Installment-Amount-Breakdown"
    /**
     * Ids differ in format, some using vertical bars and some hyphens, and each value is the exact
     * id, so any edit changes which feature is looked up.
     */
    const val EXP_N_106_CONTRACTEXTENSION_FILTER_OFFERS_VISIBILITY = "EXP-N-106|contractextension-filter-offers-visibility"
    const val EXP_N_134_TARIFF_PREVIOUS_HOURS_OPACITY = "EXP-N-134|tariff-previous-hours-opacity"
    const val EXP_N_134_TARIFF_AVERAGE_LINE = "EXP-N-134|tariff-average-line"
    const val EXP_N_134_TARIFF_AVERAGE_PRICE = "EXP-N-134|tariff-average-price"
    const val EXP_N_134_TARIFF_LOW_HIGH = "EXP-N-134|tariff-low-high"
    const val EXP_N_138_TRACK_AND_TRACE_SELDAVAN = "EXP-N-138|track-and-trace-seldavan"
    const val FEATURE_509741_REMOTE_CONTRACT_EXTENSION_URL = "509741|_|remote-contract-extension-url"
}
