package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Vat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.PriceComponent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductRateDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductRateTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.ProductRate

/**
 * Builds fixed mock rates per product type. Amounts are integers scaled by their decimals, so
 * value -7043 with decimals 5 is -0.07043 and 495 with decimals 2 is 4.95. hasRedelivery only
 * changes the ELECTRICITY branch; every other branch ignores it.
 */
fun ProductTypeEnum.productRate(hasRedelivery: Boolean): ProductRate =
    when (this) {
        // Redelivery pays the customer, so both tariffs are negative and carry zero VAT. The
        // second value equals the first: -7043 and -7043 for the normal tariff, -6476 and -6476
        // for the low tariff. This data is identical to the PRODUCED branch, so change both
        // together if they must stay in step.
        ProductTypeEnum.REDELIVERY -> ProductRate(
            redeliveryAllowed = true,
            productRateDetails = listOf(
                ProductRateDetails(
                    componentType = "Tariff",
                    isVariable = true,
                    costs = Vat(
                        amount = CurrencyAmount(
                            value = -7043,
                            decimals = 5
                        ),
                        vatPercentage = CurrencyAmount(
                            value = -7043,
                            decimals = 5
                        ),
                        vatAmount = CurrencyAmount(
                            value = 0,
                            decimals = 5
                        )
                    ),
                    description = "Normaaltarief",
                    unit = "kWh",
                    temporalResolution = "M"
                ),
                ProductRateDetails(
                    componentType = "LowTariff",
                    isVariable = true,
                    costs = Vat(
                        amount = CurrencyAmount(
                            value = -6476,
                            decimals = 5
                        ),
                        vatPercentage = CurrencyAmount(
                            value = -6476,
                            decimals = 5
                        ),
                        vatAmount = CurrencyAmount(
                            value = 0,
                            decimals = 5
                        )
                    ),
                    description = "Daltarief",
                    unit = "kWh",
                    temporalResolution = "M"
                )
            )
        )

        // The two variable tariffs are built from price components. In each component the second
        // Vat value is about 21% of the first: 5566 × 0.21 ≈ 1169, 9770 × 0.21 ≈ 2051 and 2729 ×
        // 0.21 ≈ 573. The fixed entries below hold amount, then amount plus VAT, then VAT. For
        // deliverycosts that is 1763 + 370 = 2133, and for taxdiscount -43568 + -9149 = -52717.
        // The tax discount is negative and is billed per year ("Y"). The other fixed entries are
        // billed per month ("M"). The electricity standingcharge gives only 495 and 104 with no
        // vatAmount. 104 matches the VAT share of the same 4.95 charge in the GAS and TAPWATER
        // branches.
        ProductTypeEnum.ELECTRICITY -> ProductRate(
            redeliveryAllowed = true,
            productRateDetails = listOfNotNull(
                ProductRateDetails.Companion.createVariable(
                    ProductRateTypeEnum.TARIFF,
                    "Normaaltarief",
                    DenotationTypeEnum.ELECTRICITY,
                    listOf(
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.DELIVERY_COSTS,
                            description = "Netbeheerkosten",
                            costs = Vat(
                                amount = CurrencyAmount(value = 5566, decimals = 5),
                                vatPercentage = CurrencyAmount(value = 1169, decimals = 5),
                            ),
                        ),
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.ENERGY_TAX,
                            description = "tariff",
                            costs = Vat(
                                amount = CurrencyAmount(value = 9770, decimals = 5),
                                vatPercentage = CurrencyAmount(value = 2051, decimals = 5),
                            ),
                        ),
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.STORAGE_SUSTAINABLE_ENERGY,
                            description = "tariff",
                            costs = Vat(
                                amount = CurrencyAmount(value = 2729, decimals = 5),
                                vatPercentage = CurrencyAmount(value = 573, decimals = 5),
                            ),
                        ),
                    )
                ),

                ProductRateDetails.Companion.createVariable(
                    ProductRateTypeEnum.LOWTARIFF,
                    "Daltarief",
                    DenotationTypeEnum.ELECTRICITY,
                    listOf(
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.DELIVERY_COSTS,
                            description = "Netbeheerkosten",
                            costs = Vat(
                                amount = CurrencyAmount(
                                    value = 4365,
                                    decimals = 5
                                ),
                                vatPercentage = CurrencyAmount(
                                    value = 916,
                                    decimals = 5
                                )
                            )
                        ),
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.ENERGY_TAX,
                            description = "tariff",
                            costs = Vat(
                                amount = CurrencyAmount(
                                    value = 9770,
                                    decimals = 5
                                ),
                                vatPercentage = CurrencyAmount(
                                    value = 2051,
                                    decimals = 5
                                )
                            )
                        ),
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.STORAGE_SUSTAINABLE_ENERGY,
                            description = "tariff",
                            costs = Vat(
                                amount = CurrencyAmount(
                                    value = 2729,
                                    decimals = 5
                                ),
                                vatPercentage = CurrencyAmount(
                                    value = 573,
                                    decimals = 5
                                )
                            )
                        ),
                    )
                ),

                ProductRateDetails(
                    componentType = "standingcharge",
                    isVariable = false,
                    costs = Vat(
                        amount = CurrencyAmount(
                            value = 495,
                            decimals = 2
                        ),
                        vatPercentage = CurrencyAmount(
                            value = 104,
                            decimals = 2
                        )
                    ),
                    description = "Vaste leveringskosten",
                    unit = null,
                    temporalResolution = "M"
                ),

                ProductRateDetails(
                    componentType = "deliverycosts",
                    isVariable = false,
                    costs = Vat(
                        amount = CurrencyAmount(
                            value = 1763,
                            decimals = 2
                        ),
                        vatPercentage = CurrencyAmount(
                            value = 2133,
                            decimals = 2
                        ),
                        vatAmount = CurrencyAmount(
                            value = 370,
                            decimals = 2
                        )
                    ),
                    description = "Netbeheerkosten",
                    unit = null,
                    temporalResolution = "M"
                ),

                ProductRateDetails(
                    componentType = "taxdiscount",
                    isVariable = false,
                    costs = Vat(
                        amount = CurrencyAmount(
                            value = -43568,
                            decimals = 2
                        ),
                        vatPercentage = CurrencyAmount(
                            value = -52717,
                            decimals = 2
                        ),
                        vatAmount = CurrencyAmount(
                            value = -9149,
                            decimals = 2
                        )
                    ),
                    description = "Vermindering energiebelasting",
                    unit = null,
                    temporalResolution = "Y"
                ),

                if (hasRedelivery) {
                    // This has the same negative rate and zero VAT as the REDELIVERY and PRODUCED
                    // tariffs. It is the only electricity entry with temporalResolution null.
                    ProductRateDetails(
                        componentType = "redeliverytariff",
                        isVariable = true,
                        costs = Vat(
                            amount = CurrencyAmount(
                                value = -7043,
                                decimals = 5
                            ),
                            vatPercentage = CurrencyAmount(
                                value = -7043,
                                decimals = 5
                            ),
                            vatAmount = CurrencyAmount(
                                value = 0,
                                decimals = 5
                            )
                        ),
                        description = "Terugleververgoeding",
                        unit = "kWh",
                        temporalResolution = null
                    )
                } else {
                    // A null entry here is dropped by listOfNotNull, so without redelivery the
                    // electricity list has five entries instead of six. Switching to listOf would
                    // leave a null element in the list.
                    null
                }
            )
        )

        // Gas has a single variable tariff with no low tariff and no redelivery entry, and
        // redeliveryAllowed is false. Component VAT again runs at about 21%: 20871 × 0.21 ≈ 4383.
        // The fixed entries hold amount, amount plus VAT, and VAT. For the standingcharge that is
        // 495 + 104 = 599, and for deliverycosts 1376 + 289 = 1665.
        ProductTypeEnum.GAS -> ProductRate(
            redeliveryAllowed = false,
            productRateDetails = listOf(
                ProductRateDetails.Companion.createVariable(
                    ProductRateTypeEnum.TARIFF,
                    "Normaaltarief",
                    DenotationTypeEnum.GAS,
                    listOf(
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.DELIVERY_COSTS,
                            description = "Netbeheerkosten",
                            costs = Vat(
                                amount = CurrencyAmount(value = 20871, decimals = 5),
                                vatPercentage = CurrencyAmount(value = 4383, decimals = 5),
                            ),
                        ),
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.ENERGY_TAX,
                            description = "tariff",
                            costs = Vat(
                                amount = CurrencyAmount(value = 33307, decimals = 5),
                                vatPercentage = CurrencyAmount(value = 6994, decimals = 5),
                            ),
                        ),
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.STORAGE_SUSTAINABLE_ENERGY,
                            description = "tariff",
                            costs = Vat(
                                amount = CurrencyAmount(value = 7750, decimals = 5),
                                vatPercentage = CurrencyAmount(value = 1628, decimals = 5),
                            ),
                        ),
                    )
                ),
                ProductRateDetails(
                    componentType = "standingcharge",
                    isVariable = false,
                    costs = Vat(
                        amount = CurrencyAmount(value = 495, decimals = 2),
                        vatPercentage = CurrencyAmount(value = 599, decimals = 2),
                        vatAmount = CurrencyAmount(value = 104, decimals = 2)
                    ),
                    description = "Vaste leveringskosten",
                    unit = null,
                    temporalResolution = "M"
                ),

                ProductRateDetails(
                    componentType = "deliverycosts",
                    isVariable = false,
                    costs = Vat(
                        amount = CurrencyAmount(value = 1376, decimals = 2),
                        vatPercentage = CurrencyAmount(value = 1665, decimals = 2),
                        vatAmount = CurrencyAmount(value = 289, decimals = 2)
                    ),
                    description = "Netbeheerkosten",
                    unit = null,
                    temporalResolution = "M"
                ),
            )
        )

        // Heat uses a GJ tariff with five decimals: 2102000 is 21.02000 per GJ. Here amount + VAT
        // = gross, so 2102000 + 441420 = 2543420. The tariff sets no temporalResolution. The two
        // fixed entries are billed per year: 299.71 + 62.94 = 362.65 and 22.01 + 4.62 = 26.63.
        ProductTypeEnum.WARMTH -> ProductRate(
            redeliveryAllowed = false,
            productRateDetails = listOf(
                ProductRateDetails(
                    componentType = "tariff",
                    isVariable = true,
                    costs = Vat(
                        amount = CurrencyAmount(
                            value = 2102000,
                            decimals = 5
                        ),
                        vatPercentage = CurrencyAmount(
                            value = 2543420,
                            decimals = 5
                        ),
                        vatAmount = CurrencyAmount(
                            value = 441420,
                            decimals = 5
                        )
                    ),
                    description = "Verbruik warmte",
                    unit = "GJ"
                ),
                ProductRateDetails(
                    componentType = "standingcharge",
                    isVariable = false,
                    costs = Vat(
                        amount = CurrencyAmount(
                            value = 29971,
                            decimals = 2
                        ),
                        vatPercentage = CurrencyAmount(
                            value = 36265,
                            decimals = 2
                        ),
                        vatAmount = CurrencyAmount(
                            value = 6294,
                            decimals = 2
                        )
                    ),
                    description = "Vastrecht warmte voor verwarming en warm water",
                    unit = null,
                    temporalResolution = "Y"
                ),
                ProductRateDetails(
                    componentType = "deliverycosts",
                    isVariable = false,
                    costs = Vat(
                        amount = CurrencyAmount(
                            value = 2201,
                            decimals = 2
                        ),
                        vatPercentage = CurrencyAmount(
                            value = 2663,
                            decimals = 2
                        ),
                        vatAmount = CurrencyAmount(
                            value = 462,
                            decimals = 2
                        )
                    ),
                    description = "Meettarief",
                    unit = null,
                    temporalResolution = "Y"
                )
            )
        )

        // Tap water is priced per m3. Again amount + VAT = gross, so 6627 + 1391 = 8018, which is
        // 0.06627 + 0.01391 = 0.08018 per m3. The tariff sets no temporalResolution. The fixed
        // monthly entries repeat the gas values: 495 / 599 / 104 and 1376 / 1665 / 289.
        ProductTypeEnum.TAPWATER -> ProductRate(
            redeliveryAllowed = false,
            productRateDetails = listOf(
                ProductRateDetails(
                    componentType = "tariff",
                    isVariable = true,
                    costs = Vat(
                        amount = CurrencyAmount(
                            value = 6627,
                            decimals = 5
                        ),
                        vatPercentage = CurrencyAmount(
                            value = 8018,
                            decimals = 5
                        ),
                        vatAmount = CurrencyAmount(
                            value = 1391,
                            decimals = 5
                        )
                    ),
                    description = "Normaaltarief",
                    unit = "m3"
                ),
                ProductRateDetails(
                    componentType = "standingcharge",
                    isVariable = false,
                    costs = Vat(
                        amount = CurrencyAmount(
                            value = 495,
                            decimals = 2
                        ),
                        vatPercentage = CurrencyAmount(
                            value = 599,
                            decimals = 2
                        ),
                        vatAmount = CurrencyAmount(
                            value = 104,
                            decimals = 2
                        )
                    ),
                    description = "Vaste leveringskosten",
                    unit = null,
                    temporalResolution = "M"
                ),
                ProductRateDetails(
                    componentType = "deliverycosts",
                    isVariable = false,
                    costs = Vat(
                        amount = CurrencyAmount(
                            value = 1376,
                            decimals = 2
                        ),
                        vatPercentage = CurrencyAmount(
                            value = 1665,
                            decimals = 2
                        ),
                        vatAmount = CurrencyAmount(
                            value = 289,
                            decimals = 2
                        )
                    ),
                    description = "Netbeheerkosten",
                    unit = null,
                    temporalResolution = "M"
                )
            )
        )

        // This is the same negative, VAT-free normal and low tariff pair as the REDELIVERY branch.
        // redeliveryAllowed is true here as well.
        ProductTypeEnum.PRODUCED -> ProductRate(
            redeliveryAllowed = true,
            productRateDetails = listOf(
                ProductRateDetails(
                    componentType = "Tariff",
                    isVariable = true,
                    costs = Vat(
                        amount = CurrencyAmount(
                            value = -7043,
                            decimals = 5
                        ),
                        vatPercentage = CurrencyAmount(
                            value = -7043,
                            decimals = 5
                        ),
                        vatAmount = CurrencyAmount(
                            value = 0,
                            decimals = 5
                        )
                    ),
                    description = "Normaaltarief",
                    unit = "kWh",
                    temporalResolution = "M"
                ),
                ProductRateDetails(
                    componentType = "LowTariff",
                    isVariable = true,
                    costs = Vat(
                        amount = CurrencyAmount(
                            value = -6476,
                            decimals = 5
                        ),
                        vatPercentage = CurrencyAmount(
                            value = -6476,
                            decimals = 5
                        ),
                        vatAmount = CurrencyAmount(
                            value = 0,
                            decimals = 5
                        )
                    ),
                    description = "Daltarief",
                    unit = "kWh",
                    temporalResolution = "M"
                )
            )
        )

        // UNKNOWN has no mock data and throws NotImplementedError, so callers must filter it out
        // before calling this function.
        ProductTypeEnum.UNKNOWN -> throw NotImplementedError()
    }
