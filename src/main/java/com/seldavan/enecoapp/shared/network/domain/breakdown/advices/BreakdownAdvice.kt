/*
 * Holds one breakdown advice item decoded with kotlinx.serialization, and also Java-serializable.
 * Category and energy type are stored as raw strings under the JSON names "category" and
 * "energyType". Typed views of these are recomputed on every read. A secondary constructor accepts
 * typed values and turns them back into those strings.
 */
package com.seldavan.enecoapp.shared.network.domain.breakdown.advices

import com.seldavan.enecoapp.shared.network.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.network.util.EnergyType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class BreakdownAdvice(
    val id: Int,
    val title: String? = null,
    val shortText: String? = null,
    val longText: String,
    @SerialName("category") val categoryString: String,
    @SerialName("energyType") val energyTypeString: String,
    val appliances: List<AdviceAppliance> = emptyList(),
    val requiresOwnedHouse: Boolean,
    val usefulAdvice: Boolean? = null,
    val imageName: String? = null,
    val linkUrl: String? = null,
    val linkText: String? = null,
) : JavaSerializable {
    val breakdownCategoryType: BreakdownCategoryType
        get() = BreakdownCategoryType.fromCode(categoryString)

    /**
     * Matching is exact and case-sensitive, so "Gas" or the empty string yields null.
     */
    val energyTypeEnum: EnergyType?
        get() = when (energyTypeString) {
            "electricity" -> EnergyType.ELECTRICITY
            "gas" -> EnergyType.GAS
            else -> null
        }

    /**
     * Unlike the primary constructor, title and shortText have no defaults here. ELECTRICITY
     * becomes "electricity", which energyTypeEnum maps back to ELECTRICITY.
     */
    constructor(
        id: Int,
        title: String?,
        shortText: String?,
        longText: String,
        category: BreakdownCategoryType,
        energyType: EnergyType,
        appliances: List<AdviceAppliance> = emptyList(),
        requiresOwnedHouse: Boolean,
        usefulAdvice: Boolean? = null,
        imageName: String? = null,
        linkUrl: String? = null,
        linkText: String? = null,
    ) : this(
        id,
        title,
        shortText,
        longText,
        category.code,
        // Energy types other than electricity and gas are stored as an empty string
        when (energyType) {
            // These literals must match the ones in energyTypeEnum, or typed values will not
            // survive the round trip.
            EnergyType.ELECTRICITY -> "electricity"
            EnergyType.GAS -> "gas"
            else -> ""
        },
        appliances,
        requiresOwnedHouse,
        usefulAdvice,
        imageName,
        linkUrl,
        linkText
    )
}
