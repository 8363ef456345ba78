/*
 * Models a boiler comfort offer decoded with kotlinx.serialization: the available gas boilers with
 * their brands and models, display labels and a product configuration with costs. Labels arrive
 * with raw string keys that are matched to the Key enum when read, and label() turns a key into
 * text. Cost lookups go through ProductConfiguration, which picks price components by their
 * serialized key.
 */
package com.seldavan.enecoapp.shared.common.domain.boilercomfort

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.core.logging.warn
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class BoilerComfortOfferInfo(
    val gasBoilers: List<GasBoiler>,
    val labels: List<Label>,
    val productConfiguration: ProductConfiguration
) : JavaSerializable {

    /**
     * Returns the value of the first label whose parsed key matches, so with duplicate keys the
     * first one wins; when none matches it logs a warning and returns an empty string instead of
     * null.
     */
    fun label(key: BoilerComfortOfferInfo.Label.Key): String {
        val label = labels.firstOrNull { it.key == key }?.value

        if (label == null) warn("BoilerComfort label missing for key ${key.code}")

        return label ?: ""
    }

    @Serializable
    data class GasBoiler(
        val id: String? = null,
        val brand: Brand,
        val models: List<Model>
    ) : JavaSerializable {
        @Serializable
        data class Brand(
            val code: String,
            @SerialName("description") val brandDescription: String
        ) : JavaSerializable

        @Serializable
        data class Model(
            val code: String,
            @SerialName("description") val modelDescription: String
        ) : JavaSerializable
    }

    @Serializable
    data class Label(
        @SerialName("key") val keyString: String,
        val value: String
    ) : JavaSerializable {
        enum class Key(val code: String) {
            MaintenanceOneYear("KetelComfort_Maintenance_OneYear"),
            MaintenanceTwoYear("KetelComfort_Maintenance_TwoYear"),
            MaintenanceDialogTitle("KetelComfort_Maintenance_Dialog_Title"),
            MaintenanceDialogBody("KetelComfort_Maintenance_Dialog_Body"),
            Material("KetelComfort_Material"),
            MaterialFootnote("KetelComfort_Material_Footnote"),
            MaterialDialogTitle("KetelComfort_Material_Dialog_Title"),
            MaterialDialogBody("KetelComfort_Material_Dialog_Body");

            companion object {
                /**
                 * Compares codes ignoring case, so "ketelcomfort_material" gives Material; a null
                 * or unknown code gives null.
                 */
                fun fromCode(code: String?) = values().find { it.code.equals(code, ignoreCase = true) }
            }
        }

        /**
         * Has no backing field, so it is parsed from keyString on every access and is not
         * serialized; labels with unknown keys get null and are never found by label().
         */
        val key get() = Key.fromCode(keyString)
    }

    @Serializable
    data class ProductConfiguration(
        val productType: String,
        val productName: String,
        val monthlyCosts: CurrencyAmount,
        val yearlyCosts: CurrencyAmount,
        val priceDetailComponents: List<PriceComponent>
    ) {

        /**
         * Gives the monthly cost of the first component with this key, or null if none matches;
         * components whose key is null never match.
         */
        fun monthlyCostsForComponent(component: PriceComponent.Key): CurrencyAmount? {
            return priceDetailComponents.firstOrNull { it.key == component }?.monthlyCosts
        }

        @Serializable
        data class PriceComponent(
            val key: Key? = null,
            val monthlyCosts: CurrencyAmount
        ) {
            @Serializable
            enum class Key {
                /**
                 * Decoding expects these lowercase names, so "materialcost" becomes MATERIALCOST.
                 */
                @SerialName("materialcost")
                MATERIALCOST,

                @SerialName("yearlymaintenancecost")
                YEARLYMAINTENANCECOST
            }
        }
    }
}
