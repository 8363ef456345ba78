/*
 * Holds one breakdown advice whose category and energy type are kept as raw strings, which is how
 * they are serialized. A secondary constructor builds those strings from typed values, and the
 * accessors at the bottom map them back.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the input. The JSON keys "category" and "energyType"
 * fill the two string fields.
 */
@Serializable
data class BreakdownAdvice(
    val id: Int,
    val title: String? = null,
    val shortText: String? = null,
    val longText: String,
    @SerialName("category")
    val categoryString: String,
    @SerialName("energyType")
    val energyTypeString: String,
    val appliances: List<AdviceAppliance> = emptyList(),
    val requiresOwnedHouse: Boolean,
    val usefulAdvice: Boolean? = null,
    val imageName: String? = null,
    val linkUrl: String? = null,
    val linkText: String? = null
) :
    java.io.Serializable {

    /**
     * Stores the category as its code. Energy types other than electricity and gas become an empty
     * string.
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
        linkText: String? = null
    ) : this(
        id = id,
        title = title,
        shortText = shortText,
        longText = longText,
        categoryString = category.code,
        energyTypeString = when (energyType) {
            // These literals must match those in getEnergyTypeEnum so values round-trip. For
            // example, GAS gives "gas", which maps back to GAS.
            EnergyType.ELECTRICITY -> "electricity"
            EnergyType.GAS -> "gas"
            else -> ""
        },
        appliances = appliances,
        requiresOwnedHouse = requiresOwnedHouse,
        usefulAdvice = usefulAdvice,
        imageName = imageName,
        linkUrl = linkUrl,
        linkText = linkText
    )

    /**
     * Recomputed via fromCode on every access rather than stored.
     */
    val breakdownCategoryType: BreakdownCategoryType
        get() = BreakdownCategoryType.fromCode(categoryString)

    /**
     * Any other string, including the empty one, yields null.
     */
    fun getEnergyTypeEnum(): EnergyType? = when (energyTypeString) {
        "electricity" -> EnergyType.ELECTRICITY
        "gas" -> EnergyType.GAS
        else -> null
    }
}
