/*
 * Copy with meterData replaced by its anonymous form; submitTime unchanged.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

val UnsubmittedMeterData.anonymous: UnsubmittedMeterData
    get() = copy(meterData = meterData.anonymous)
