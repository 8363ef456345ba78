/*
 * Models a boiler comfort offer decoded with kotlinx.serialization: a list of gas boilers with
 * brand and model codes, server-provided text labels, and a priced product configuration. Every
 * nested type also implements java.io.Serializable, so a whole offer can pass through Java
 * serialization. Callers read display text through label, which matches labels by enum key, and
 * component prices through monthlyCostsForComponent.
 */
package com.seldavan.enecoapp.shared.network.domain.boilercomfort

import com.seldavan.enecoapp.shared.core.logging.warn
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BoilerComfortOfferInfo(
    val gasBoilers: List<GasBoiler>,
    val labels: List<Label>,
    val productConfiguration: ProductConfiguration,
) : java.io.Serializable {
    @Serializable
    data class Label(
        @SerialName("key") val keyString: String,
        val value: String,
    ) : java.io.Serializable {
        /**
         * Computed on each access from keyString; it is null when the raw key matches no enum
         * code, so such labels can never be returned by label.
         */
        val key: Key?
            get() = Key.fromCode(keyString)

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
                fun fromCode(code: String?): Key? {
                    // The match ignores case, so "ketelcomfort_material" resolves to Material; a
                    // null or unknown code yields null.
                    return entries.firstOrNull { it.code.equals(code, ignoreCase = true) }
                }
            }
        }
    }

    /**
     * This class implements java.io.Serializable, like its siblings, so it can be
     * passed through Java serialization on its own.
     */
    @Serializable
    data class ProductConfiguration(
        val productType: String,
        val productName: String,
        val monthlyCosts: CurrencyAmount,
        val yearlyCosts: CurrencyAmount,
        val priceDetailComponents: List<PriceComponent>,
    ) : java.io.Serializable {
        @Serializable
        data class PriceComponent(
            val key: Key? = null,
            val monthlyCosts: CurrencyAmount,
        ) : java.io.Serializable {
            @Serializable
            enum class Key {
                /**
                 * These serial names are the strings expected on the wire for each key.
                 */
                @SerialName("materialcost")
                MATERIALCOST,

                @SerialName("yearlymaintenancecost")
                YEARLYMAINTENANCECOST
            }
        }

        /**
         * Returns the monthly costs of the first component whose key equals the argument, or null
         * if none matches; components with a null key never match.
         */
        fun monthlyCostsForComponent(component: PriceComponent.Key): CurrencyAmount? {
            return priceDetailComponents
                .find { it.key == component }
                ?.monthlyCosts
        }
    }

    @Serializable
    data class GasBoiler(
        val id: String? = null,
        val brand: Brand,
        val models: List<Model>,
    ) : java.io.Serializable {
        @Serializable
        data class Brand(
            val code: String,
            @SerialName("description")
            val brandDescription: String,
        ) : java.io.Serializable

        @Serializable
        data class Model(
            val code: String,
            @SerialName("description")
            val modelDescription: String,
        ) : java.io.Serializable
    }

    fun label(key: Label.Key): String {
        // With duplicate keys, the first matching label wins.
        val value = labels.firstOrNull { it.key == key }?.value

        if (value == null) {
            warn("BoilerComfort label missing for key ${key.code}")
        }

        // A missing label becomes an empty string rather than an error, so callers always get
        // text.
        return value.orEmpty()
    }
}
