package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MockConfig(
    private val various: List<Various>,
) {

    companion object {
        val default: MockConfig
            get() = default_
    }

    @Serializable
    data class Various(
        val enabled: Boolean,
        @SerialName("type") val typeString: String,
    ) {
        /**
         * Parsed on every read. A "type" string that matches no constant gives null, so unknown
         * types still deserialize.
         */
        val type: VariousType?
            get() = VariousType.create(typeString)

        /**
         * Stores the constant's name as the "type" string, so renaming a constant makes saved
         * strings resolve to null.
         */
        constructor(enabled: Boolean, type: VariousType) : this(enabled, type.name)

        enum class VariousType {
            ENERGY_PROFILE,
            ANNUAL_INVOICE_AVAILABLE,
            PAYMENT_ARRANGEMENT_ACTIVE,
            PAYMENT_ARRANGEMENT_POSSIBLE,
            AFCO_AVAILABLE,
            SHOW_HAPPY_POWER_OFFER,
            HAS_REDELIVERY_COSTS;

            companion object {
                // Returns null when no constant has exactly this name.
                fun create(name: String): VariousType? {
                    return entries.find { it.name == name }
                }
            }
        }
    }
}
