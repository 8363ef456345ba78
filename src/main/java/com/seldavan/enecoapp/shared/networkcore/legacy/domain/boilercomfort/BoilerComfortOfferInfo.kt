/*
 * Models a boiler comfort offer read through kotlinx.serialization: the gas boilers on offer with
 * their brand and models, text labels keyed by code, and a product configuration whose costs are
 * split into price components. Labels and price components are found by enum key with linear
 * searches over their lists. A missing label logs a warning and gives an empty string, while a
 * missing component gives null.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort

import com.seldavan.enecoapp.shared.core.logging.warn
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BoilerComfortOfferInfo(
    val gasBoilers: List<GasBoiler>,
    val labels: List<Label>,
    val productConfiguration: ProductConfiguration,
) : java.io.Serializable {
    @Serializable
    data class GasBoiler(
        val id: String? = null,
        val brand: Brand,
        val models: List<Model>,
    ) : java.io.Serializable {
        @Serializable
        data class Brand(
            val code: String,
            @SerialName("description") val brandDescription: String,
        ) : java.io.Serializable

        @Serializable
        data class Model(
            val code: String,
            @SerialName("description") val modelDescription: String,
        ) : java.io.Serializable
    }

    @Serializable
    data class Label(
        @SerialName("key") val keyString: String,
        @SerialName("value") val value: String,
    ) : java.io.Serializable {
        /**
         * Recomputed from keyString on every access; an unrecognised code yields null, so that
         * label can never be returned by label().
         */
        val key get() = Key.fromCode(keyString)

        enum class Key(val code: String) {
            MaintenanceOneYear("KetelComfort_Maintenance_OneYear"),
            MaintenanceTwoYear("KetelComfort_Maintenance_TwoYear"),
            MaintenanceDialogTitle("KetelComfort_Maintenance_Dialog_Title"),
            MaintenanceDialogBody("KetelComfort_Maintenance_Dialog_Body"),
            Material("KetelComfort_Material"),
            MaterialFootnote("KetelComfort_Material_Footnote"),
            MaterialDialogTitle("KetelComfort_Material_Dialog_Title"),
            MaterialDialogBody("KetelComfort_Material_Dialog_Body"),
            ;

            companion object {
                /**
                 * Comparison ignores case, so "ketelcomfort_material" resolves to Material; a null
                 * or unknown code gives null.
                 */
                fun fromCode(code: String?): Key? = entries.find { it.code.equals(code, ignoreCase = true) }
            }
        }
    }

    @Serializable
    data class ProductConfiguration(
        val productType: String,
        val productName: String,
        val monthlyCosts: CurrencyAmount,
        val yearlyCosts: CurrencyAmount,
        val priceDetailComponents: List<PriceComponent>,
    ) : java.io.Serializable {
        /**
         * Takes the first component whose key equals the requested one; components with a null key
         * never match, and no match gives null.
         */
        fun monthlyCostsForComponent(component: PriceComponent.Key): CurrencyAmount? =
            priceDetailComponents.find { it.key == component }?.monthlyCosts

        @Serializable
        data class PriceComponent(
            // Null when the field is absent or null.
            val key: Key? = null,
            val monthlyCosts: CurrencyAmount,
        ) : java.io.Serializable {
            @Serializable
            enum class Key {
                /**
                 * These serial names map the lowercase wire values onto the constants.
                 */
                @SerialName("materialcost")
                MATERIALCOST,

                @SerialName("yearlymaintenancecost")
                YEARLYMAINTENANCECOST,
            }
        }
    }

    /**
     * When several labels share a key, the first in list order wins; a missing key logs a warning
     * and returns "" instead of throwing.
     */
    fun label(key: Label.Key): String {
        return labels.find { it.key == key }?.value
            ?: run { warn("BoilerComfort label missing for key ${key.code}"); "" }
    }
}
