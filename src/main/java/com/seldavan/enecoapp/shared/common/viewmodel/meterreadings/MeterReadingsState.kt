/*
 * Holds the reading being loaded, if any, and whether a meter reading load is in progress.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.meterreadings

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading

internal data class MeterReadingsState(
    val loadingReading: Reading? = null,
    val isMeterReadingLoading: Boolean = false,
)
