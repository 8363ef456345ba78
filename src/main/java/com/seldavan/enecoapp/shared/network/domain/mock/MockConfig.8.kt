/*
 * Holds the serializable settings for a mock account: which services and flags are on, the
 * products with their offer and expiry state, the TeldaDor options, usage, home screen order and
 * onboarding phase. Product and TeldaDorOption store their name or type as a plain string, which
 * is the serialized field. They turn it into an enum through a create function every time it is
 * read. Product also maps its name to fixed rate and type objects.
 */
package com.seldavan.enecoapp.shared.network.domain.mock

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.Vat
import com.seldavan.enecoapp.shared.network.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.network.domain.products.ProductRate
import com.seldavan.enecoapp.shared.network.domain.products.ProductRateDetails
import com.seldavan.enecoapp.shared.network.domain.products.ProductType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MockConfig(
    // Services and plans
    val seldavanPay: Boolean,    
    val hasDynamicService: Boolean,
    val products: List<Product>,
    val teldaDorOptions: List<TeldaDorOption>,
    val hasStukjezonSolarService: Boolean,
    val hasCRONTransaction: Boolean,
    val hasSubscriptionService: Boolean,
    val hasTransactionService: Boolean,    
    val hasVoiceFeedback: Boolean,
    val isShardedKit: Boolean,

    // Contact me form
    val hasContactMeFormService: Boolean,
    val hasContactMeFormRefreshSlot: Boolean,
    val hasContactMeFormPostSlot: Boolean,
    val hasContactMeFormNorex: Boolean,

    // Notifications and Inbox
    val hasInboxService: Boolean,
    val hasInboxReadFlag: Boolean,
    val hasInboxDeleteFlag: Boolean,

    // Onboarding and homescreen
    val usage: MockUsage,
    val homeScreenOrder: String,    
    val teldaDorOnboardingPhase: TeldaDorOnboardingPhase
) {
    companion object {
        /**
         * A getter rather than a stored value, so each read goes to defaultConfig instead of
         * keeping a reference captured when the companion object initializes.
         */
        val default: MockConfig get() = defaultConfig
    }

    @Serializable
    data class Product(
        @SerialName("name") val nameString: String,
        val hasOffer: Boolean,
        val hasExpired: Boolean,
    ) {
        /**
         * Stores name.code, so reading name back gives the same enum only if
         * ProductNameEnum.create maps that code back to it.
         */
        constructor(name: ProductNameEnum, hasOffer: Boolean, hasExpired: Boolean): this(name.code, hasOffer, hasExpired)

        /**
         * Has no backing field, so it is not serialized and is worked out from nameString on every
         * read.
         */
        val name get() = ProductNameEnum.create(nameString)

        /**
         * HAPPY_POWER has no rate and gets null. TOON and STUKJEZON get fixed amounts, and the
         * STUKJEZON amounts are negative and labelled as a discount. Every other name, for example
         * KETELCOMFORT, falls to the else branch and gets "tariff" with 200 for each Vat part and
         * vatIncluded set to true.
         */
        fun getProductRateDetails() = when (name) {
            ProductNameEnum.HAPPY_POWER -> null
            ProductNameEnum.TOON -> ProductRate(false,
                listOf(
                    ProductRateDetails(
                        Name = "toon",
                        vatIncluded = false,
                        inclVat = Vat(
                            clean = CurrencyAmount(wholePart = 372), delivery = CurrencyAmount(wholePart = 450), sustainability = CurrencyAmount(wholePart = 600)
                        ),
                        vatIncludedLabel = "",
                        null
                    )
                )
            )
            ProductNameEnum.STUKJEZON -> ProductRate(false,
                listOf(
                    ProductRateDetails(
                        Name = "stukjezon",
                        vatIncluded = false,
                        inclVat = Vat(clean = CurrencyAmount(wholePart = -22),
                            delivery = CurrencyAmount(wholePart = -125),
                            sustainability = CurrencyAmount(wholePart = -103)
                        ),
                        vatIncludedLabel = "Korting op je energierekening",
                        null
                    )
                )
            )
            else -> ProductRate(false,
                listOf(
                    ProductRateDetails(
                        Name = "tariff",
                        vatIncluded = true,
                        inclVat = Vat(clean = CurrencyAmount(wholePart = 200),
                            delivery = CurrencyAmount(wholePart = 200),
                            sustainability = CurrencyAmount(wholePart = 200)
                        ),
                        vatIncludedLabel = "",
                        null
                    )
                )
            )
        }

        /**
         * Names without a branch here get a ProductType of four empty strings rather than null.
         */
        fun getProductType() = when (name) {
            ProductNameEnum.TOON -> ProductType(Name = "toonservice", Type = "service", SubType = "LUTO", DeviceType = "DISPLAY")
            ProductNameEnum.KETELCOMFORT -> ProductType(Name = "ketelcomfort", Type = "service", SubType = "kc", DeviceType = "")
            ProductNameEnum.STUKJEZON -> ProductType(Name = "stukjezon", Type = "stukjezon", SubType = "sz", DeviceType = "")
            ProductNameEnum.HAPPY_POWER -> ProductType(Name = "Mitanex", Type = "mitanex", SubType = "hp", DeviceType = "")
            ProductNameEnum.HUURAPPARAAT -> ProductType(Name = "huurapparaat", Type = "service", SubType = "ha", DeviceType = "")
            else -> ProductType("", "", "", "")
        }
        /**
         * True only when both flags are false. For example, hasOffer = true and hasExpired = false
         * gives false.
         */
        val isActive: Boolean get() = !hasOffer && !hasExpired
    }

    @Serializable
    enum class TeldaDorOnboardingPhase(val value: Int?) {
        /**
         * NULL carries a null value, so it stays distinct from ZERO, which carries 0.
         */
        NULL(null),
        ZERO(0),
        ONE(1),
        TWO(2),
        THREE(3)
    }
    @Serializable
    data class TeldaDorOption(
        val enabled: Boolean,
        @SerialName("type") val typeString: String,
    ) {
        /**
         * Stores the enum constant's name, which create matches exactly, so type returns the same
         * constant again.
         */
        constructor(enabled: Boolean, type: TeldaDorOptionType) : this(enabled, type.name)
        /**
         * Nullable, because create returns null for a typeString that matches no constant.
         */
        val type get() = TeldaDorOptionType.create(typeString)
        enum class TeldaDorOptionType {
            HAS_SMART_HEATING, ACTIVE, ONBOARDING_FINISHED, HOLIDAY_MODE;

            companion object {
                /**
                 * The match is exact and case-sensitive. For example, "active" finds nothing and
                 * gives null, while "ACTIVE" gives ACTIVE.
                 */
                fun create(name: String) = values().firstOrNull { it.name == name }
            }
        }
    }
}
