package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Vat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductRateDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.ProductRate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization fills in any field missing from the
 * input. An empty JSON object decodes to the same value as default.
 */
@Serializable
data class MockConfig(
    val dynamicContractProduct: String = "tariff",

    val tariffVisible: Boolean = false,

    val toggles: Toggles = Toggles.default,
) {

    companion object {
        /**
         * This holds the all-defaults config: dynamicContractProduct "tariff", tariffVisible false
         * and Toggles.default.
         */
        val default = MockConfig()
    }

    @Serializable
    data class Mandate(
        val status: Status = Status.NOT_AVAILABLE,
    ) {
        @Serializable
        enum class Status { NOT_AVAILABLE, AVAILABLE, DECLINED, ACTIVE }

    }

    /**
     * Constants are serialized by their names, so renaming or removing one stops stored configs
     * from decoding.
     */
    @Serializable
    enum class NbaAction {
        OFF,
        ACCOUNTMETERREADING,
        AFCO,
        AFCO_ALERT,
        BANKACCOUNTNUMBER,
        CUSTOMERFIRSTNAME,
        CUSTOMERPHONENUMBER,
        DYNAMIC_SALE_A,
        DYNAMIC_SALE_B,
        MITANEX,
        HEATPUMP,
        ISMA,
        KETELCOMFORT,
        OMSCHAKELAAR,
        SOLARPANELS,
        SOLARMONITORING,
        STUKJEZON,
        TOONREACTIVATION,
        USERNAME,
        ENERGY_POVERTY_1,
        ENERGY_POVERTY_2,
        BOILER,
        BOILER_SERVICE,
        EMAIL_OPT_IN_1,
        EMAIL_OPT_IN_2,
        NEWSLETTER_OPT_IN_1,
        NEWSLETTER_OPT_IN_2,
        EMAIL_CHECK,
        AFCO_SIGN_UP,
        INSULATION,
        PRICE_CAP_80_PERCENT,
        CYNEVIA,
        ENERGIE_SLURPERS,
        NEW_SOLAR_PANELS,
        REGISTER_SOLAR_PANELS_1,
        REGISTER_SOLAR_PANELS_2,
        SAVING_TIPS,
        CUSTOMER_SERVICE
    }

    @Serializable
    data class Product(
        @SerialName("name")
        val nameString: String,
        val hasOffer: Boolean,
        val hasExpired: Boolean,
    ) {
        /**
         * This stores name.code, so the name getter can rebuild the enum through
         * ProductNameEnum.create.
         */
        constructor(name: ProductNameEnum, hasOffer: Boolean, hasExpired: Boolean) : this(name.code, hasOffer, hasExpired)

        /**
         * The enum is re-derived from nameString on every access. The JSON key stays "name"
         * because of the SerialName on nameString.
         */
        val name: ProductNameEnum get() = ProductNameEnum.create(nameString)

        /**
         * A product counts as active only when it has neither an offer nor has expired.
         */
        val isActive get() = !hasOffer && !hasExpired

        /**
         * This builds a new ProductRate on every read. Names without their own branch, except
         * HAPPY_POWER, get the "tariff" rate of 200.
         */
        val productRateDetails
            get() = when (name) {
                ProductNameEnum.TOON -> ProductRate(
                    inRecovery = false,
                    productRates = listOf(
                        ProductRateDetails(
                            "toon",
                            false,
                            Vat(
                                valueExVat = CurrencyAmount(372),
                                valueIncVat = CurrencyAmount(450),
                                totalWithLowestVatDeliv = CurrencyAmount(600),
                            ),
                            "",
                            null
                        )
                    )
                )

                // All three amounts are negative here, unlike the other branches.
                ProductNameEnum.STUKJEZON -> ProductRate(
                    inRecovery = false,
                    productRates = listOf(
                        ProductRateDetails(
                            "stukjezon",
                            false,
                            Vat(
                                valueExVat = CurrencyAmount(-22),
                                valueIncVat = CurrencyAmount(-125),
                                totalWithLowestVatDeliv = CurrencyAmount(-103),
                            ),
                            "Korting op je energierekening",
                            null
                        )
                    )
                )

                // HAPPY_POWER has no rate at all, so callers must handle null.
                ProductNameEnum.HAPPY_POWER -> null

                else -> ProductRate(
                    inRecovery = false,
                    productRates = listOf(
                        ProductRateDetails(
                            "tariff",
                            true,
                            Vat(
                                valueExVat = CurrencyAmount(200),
                                valueIncVat = CurrencyAmount(200),
                                totalWithLowestVatDeliv = CurrencyAmount(200),
                            ),
                            "",
                            null
                        )
                    )
                )
            }


        /**
         * Names not listed below get a ProductType whose fields are all empty strings.
         */
        val productType
            get() = when (name) {
                ProductNameEnum.TOON -> ProductType(
                    legacyCode = "toonservice",
                    code = "service",
                    billingLabel = "LUTO",
                    upgrade = "DISPLAY",
                )

                ProductNameEnum.KETELCOMFORT -> ProductType(
                    legacyCode = "ketelcomfort",
                    code = "service",
                    billingLabel = "kc",
                    upgrade = "",
                )

                ProductNameEnum.STUKJEZON -> ProductType(
                    legacyCode = "stukjezon",
                    code = "stukjezon",
                    billingLabel = "sz",
                    upgrade = "",
                )

                ProductNameEnum.HAPPY_POWER -> ProductType(
                    legacyCode = "Mitanex",
                    code = "mitanex",
                    billingLabel = "hp",
                    upgrade = "",
                )

                ProductNameEnum.HUURAPPARAAT -> ProductType(
                    legacyCode = "huurapparaat",
                    code = "service",
                    billingLabel = "ha",
                    upgrade = "",
                )

                else -> ProductType(
                    legacyCode = "",
                    code = "",
                    billingLabel = "",
                    upgrade = "",
                )
            }
    }
}
