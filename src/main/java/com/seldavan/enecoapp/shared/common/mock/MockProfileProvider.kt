/*
 * Builds the fixed list of demo profiles a user can choose from. Each profile pairs a localized
 * title and subtitle with a MockConfig made by copying MockConfig.default and overriding some of
 * its fields. The profiles differ in which energy products exist, which meter type those products
 * use, the extra products list, and whether the INSIGHTS, BREAKDOWN and ISMA mandates are
 * AVAILABLE or NOT_AVAILABLE. The class keeps no state, and each call to getProfiles builds a new
 * list.
 */
package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.common.domain.mock.MockConfigProfile
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum

/**
 * Has no constructor parameters or fields, so any instance returns the same profiles.
 */
class MockProfileProvider {

    /**
     * Returns six profiles in a fixed order, and callers see them in that order. Each overridden
     * field replaces the default value entirely, and fields that are not overridden keep their
     * default value.
     */
    fun getProfiles(): List<MockConfigProfile> {
        // Every profile starts from the default config (the built MockConfig keeps no list of NBAs
        // to clear); the last entry uses baseConfig unchanged as the starting point for manual
        // setup.
        val baseConfig = MockConfig.default
        // The entries are built in this order. Smart electricity and gas keeps the default
        // products and makes all three mandates available. Conventional swaps the meter types.
        // Warmth replaces the products with a single conventional WARMTH product. The solar entry
        // puts a smart REDELIVERY product before the default products. Toon clears the energy
        // products and sets products to a single TOON entry. Every profile except the solar one
        // and the last one marks all mandates NOT_AVAILABLE.
        return listOf(
            MockConfigProfile(
                title = L.demo.profile.smartElectricityAndGas.title(),
                subtitle = L.demo.profile.smartElectricityAndGas.subtitle(),
                mockConfig = baseConfig.copy(
                    mandates = listOf(
                        MockConfig.Mandate(Mandate.MandateType.INSIGHTS, MockConfig.Mandate.Status.AVAILABLE),
                        MockConfig.Mandate(Mandate.MandateType.BREAKDOWN, MockConfig.Mandate.Status.AVAILABLE),
                        MockConfig.Mandate(Mandate.MandateType.ISMA, MockConfig.Mandate.Status.AVAILABLE)
                    )
                )
            ),
            MockConfigProfile(
                title = L.demo.profile.conventionalElectricityAndGas.title(),
                subtitle = L.demo.profile.conventionalElectricityAndGas.subtitle(),
                mockConfig = baseConfig.copy(
                    energyProducts = baseConfig.energyProducts.map {
                        // Each default product keeps its other fields, and only its meter type
                        // becomes CONVENTIONAL. For example, two smart default products become two
                        // conventional ones. An empty default list stays empty.
                        it.copy(meterType = MockConfig.EnergyProduct.EnergyProductMeterType.CONVENTIONAL)
                    },
                    mandates = listOf(
                        MockConfig.Mandate(Mandate.MandateType.INSIGHTS, MockConfig.Mandate.Status.NOT_AVAILABLE),
                        MockConfig.Mandate(Mandate.MandateType.BREAKDOWN, MockConfig.Mandate.Status.NOT_AVAILABLE),
                        MockConfig.Mandate(Mandate.MandateType.ISMA, MockConfig.Mandate.Status.NOT_AVAILABLE)
                    )
                )
            ),
            MockConfigProfile(
                title = L.demo.profile.conventionalWarmth.title(),
                subtitle = L.demo.profile.conventionalWarmth.subtitle(),
                mockConfig = baseConfig.copy(
                    energyProducts = listOf(
                        MockConfig.EnergyProduct(
                            ProductTypeEnum.WARMTH,
                            MockConfig.EnergyProduct.EnergyProductMeterType.CONVENTIONAL
                        )
                    ),
                    mandates = listOf(
                        MockConfig.Mandate(Mandate.MandateType.INSIGHTS, MockConfig.Mandate.Status.NOT_AVAILABLE),
                        MockConfig.Mandate(Mandate.MandateType.BREAKDOWN, MockConfig.Mandate.Status.NOT_AVAILABLE),
                        MockConfig.Mandate(Mandate.MandateType.ISMA, MockConfig.Mandate.Status.NOT_AVAILABLE)
                    )
                )
            ),
            MockConfigProfile(
                title = L.demo.profile.smartElectricityGasAndSolar.title(),
                subtitle = L.demo.profile.smartElectricityGasAndSolar.subtitle(),
                mockConfig = baseConfig.copy(
                    energyProducts = listOf(
                        MockConfig.EnergyProduct(
                            ProductTypeEnum.REDELIVERY,
                            MockConfig.EnergyProduct.EnergyProductMeterType.SMART
                        )
                    ) + baseConfig.energyProducts,
                    mandates = listOf(
                        MockConfig.Mandate(Mandate.MandateType.INSIGHTS, MockConfig.Mandate.Status.AVAILABLE),
                        MockConfig.Mandate(Mandate.MandateType.BREAKDOWN, MockConfig.Mandate.Status.AVAILABLE),
                        MockConfig.Mandate(Mandate.MandateType.ISMA, MockConfig.Mandate.Status.AVAILABLE)
                    )
                )
            ),
            MockConfigProfile(
                title = L.demo.profile.onlyToon.title(),
                subtitle = L.demo.profile.onlyToon.subtitle(),
                mockConfig = baseConfig.copy(
                    energyProducts = emptyList(),
                    products = listOf(
                        MockConfig.Product(ProductNameEnum.TOON, false, false)
                    ),
                    mandates = listOf(
                        MockConfig.Mandate(Mandate.MandateType.INSIGHTS, MockConfig.Mandate.Status.NOT_AVAILABLE),
                        MockConfig.Mandate(Mandate.MandateType.BREAKDOWN, MockConfig.Mandate.Status.NOT_AVAILABLE),
                        MockConfig.Mandate(Mandate.MandateType.ISMA, MockConfig.Mandate.Status.NOT_AVAILABLE)
                    )
                )
            ),
            MockConfigProfile(
                title = L.demo.profile.composeYourself.title(),
                subtitle = L.demo.profile.composeYourself.subtitle(),
                mockConfig = baseConfig
            )
        )
    }
}
