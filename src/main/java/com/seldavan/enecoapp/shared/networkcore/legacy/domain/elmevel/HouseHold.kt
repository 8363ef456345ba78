/*
 * Serializable household profile with head counts, a time-at-home code kept as text under the key
 * timeAtHomeType, and yearly usage estimates; the code is turned into an enum when the object is
 * built.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.HouseHoldSizeEnum
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class HouseHold(
    val adults: Int,
    val children: Int = 0,
    @SerialName("timeAtHomeType")
    val timeAtHomeTypeCode: String = TimeAtHomeType.UNKNOWN.code,
    val expectedYearlyElectricityUsage: Int = 0,
    val expectedYearlyGasUsage: Int = 0
) {
    /**
     * Not serialized. It is parsed from timeAtHomeTypeCode ignoring case, and is null when no
     * TimeAtHomeType matches.
     */
    @Transient
    val timeAtHomeType: TimeAtHomeType? = TimeAtHomeType.fromCode(timeAtHomeTypeCode)

    /**
     * Returns a copy with only adults replaced by the enum's number; children and usage values are
     * kept.
     */
    fun setHouseHoldSize(houseHoldSizeEnum: HouseHoldSizeEnum): HouseHold {
        return copy(adults = houseHoldSizeEnum.number)
    }

    fun totalPeople(): Int {
        return adults + children
    }
}
