/*
 * Gives the localized title for each meter reading type, read from the meterReadings.type entries,
 * with an empty string for UNKNOWN.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.adhoc
import com.seldavan.enecoapp.shared.common.localization.correction
import com.seldavan.enecoapp.shared.common.localization.endOfSupply
import com.seldavan.enecoapp.shared.common.localization.manual
import com.seldavan.enecoapp.shared.common.localization.movingIn
import com.seldavan.enecoapp.shared.common.localization.movingOut
import com.seldavan.enecoapp.shared.common.localization.newMeterInstallment
import com.seldavan.enecoapp.shared.common.localization.oldMeterRemoval
import com.seldavan.enecoapp.shared.common.localization.periodic
import com.seldavan.enecoapp.shared.common.localization.physicalReading
import com.seldavan.enecoapp.shared.common.localization.switch
import com.seldavan.enecoapp.shared.common.localization.tme
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ReadingTypeEnum

/**
 * The when is exhaustive without an else, so adding a ReadingTypeEnum constant fails compilation
 * until it gets a title here.
 */
fun ReadingTypeEnum.getTitle(): String {
    return when (this) {
        ReadingTypeEnum.MANUAL -> Localization.meterReadings.type.manual()
        ReadingTypeEnum.ADHOC -> Localization.meterReadings.type.adhoc()
        ReadingTypeEnum.CORRECTION -> Localization.meterReadings.type.correction()
        ReadingTypeEnum.END_OF_SUPPLY -> Localization.meterReadings.type.endOfSupply()
        ReadingTypeEnum.PHYSICAL_READING -> Localization.meterReadings.type.physicalReading()
        ReadingTypeEnum.MOVING_IN -> Localization.meterReadings.type.movingIn()
        ReadingTypeEnum.PERIODIC -> Localization.meterReadings.type.periodic()
        ReadingTypeEnum.SWITCH -> Localization.meterReadings.type.switch()
        ReadingTypeEnum.MOVING_OUT -> Localization.meterReadings.type.movingOut()
        ReadingTypeEnum.NEW_METER_INSTALLMENT -> Localization.meterReadings.type.newMeterInstallment()
        ReadingTypeEnum.OLD_METER_REMOVAL -> Localization.meterReadings.type.oldMeterRemoval()
        // TME maps to the tme entry under the same key name.
        ReadingTypeEnum.TME -> Localization.meterReadings.type.tme()
        // UNKNOWN yields an empty string, so a blank title shows rather than a placeholder.
        ReadingTypeEnum.UNKNOWN -> ""
    }
}
