/*
 * Builds the fixed set of demo profiles, each pairing a localized title and subtitle with a
 * MockConfig variant. Every variant is a data-class copy of the default config, so any field it
 * does not list keeps its default value. Every profile except the compose-yourself one replaces
 * the three mandates INSIGHTS, BREAKDOWN and ISMA, giving all three the same status. The variants
 * differ in which energy products and products they hold. All the work happens once, in the
 * constructor, and the finished list is exposed read-only through profiles.
 */
package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.common.domain.mock.MockConfigProfile
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum

/**
 * Takes no parameters and holds no mutable state, so two instances end up with equal profile
 * lists.
 */
class MockProfileViewModel {

    /**
     * Assigned once at the end of init, after all six profiles are built. Its order is the order
     * written in the listOf call.
     */
    val profiles: List<MockConfigProfile>

    /**
     * Configs and profiles are built eagerly here. Anything that reads profiles sees the complete
     * list as soon as construction returns.
     */
    init {
        // Every profile starts from the default config (the built MockConfig has no showstopper
        // errors to clear). The compose-yourself profile uses it unchanged.
        val defaultConfig = MockConfig.default

        // Each localization entry is read once and supplies both the title and the subtitle of one
        // profile, through the title() and subtitle() extensions imported above.
        val smartElGasInsightsAvailable = Localization.demo.profile.smartElectricityAndGas
        val conventionalElGasInsightsAvailable = Localization.demo.profile.conventionalElectricityAndGas
        val conventionalWarmthInsightsAvailable = Localization.demo.profile.conventionalWarmth
        val smartElGasSolarInsightsAvailable = Localization.demo.profile.smartElectricityGasAndSolar
        val onlyToonAvailable = Localization.demo.profile.onlyToon
        val composeYourself = Localization.demo.profile.composeYourself

        // Smart electricity & gas, insights available
        val smartElGasInsightsAvailableConfig = defaultConfig.copy(
            mandates = listOf(
                MockConfig.Mandate(
                    type = Mandate.MandateType.INSIGHTS,
                    status = MockConfig.Mandate.Status.AVAILABLE,
                ),
                MockConfig.Mandate(
                    type = Mandate.MandateType.BREAKDOWN,
                    status = MockConfig.Mandate.Status.AVAILABLE,
                ),
                MockConfig.Mandate(
                    type = Mandate.MandateType.ISMA,
                    status = MockConfig.Mandate.Status.AVAILABLE,
                ),
            ),
        )

        // Conventional electricity & gas, insights NOT available
        val conventionalElGasInsightsNotAvailableConfig = defaultConfig.copy(
            energyProducts = defaultConfig.energyProducts.map {
                // Only meterType is replaced. productType and the other fields of each default
                // product are kept. For example, a default list of two products yields the same
                // two products, both CONVENTIONAL. When getViewModel runs on this config, that
                // meter type makes it add the readings section.
                it.copy(meterType = MockConfig.EnergyProduct.EnergyProductMeterType.CONVENTIONAL)
            },
            mandates = listOf(
                MockConfig.Mandate(
                    type = Mandate.MandateType.INSIGHTS,
                    status = MockConfig.Mandate.Status.NOT_AVAILABLE,
                ),
                MockConfig.Mandate(
                    type = Mandate.MandateType.BREAKDOWN,
                    status = MockConfig.Mandate.Status.NOT_AVAILABLE,
                ),
                MockConfig.Mandate(
                    type = Mandate.MandateType.ISMA,
                    status = MockConfig.Mandate.Status.NOT_AVAILABLE,
                ),
            ),
        )

        // Conventional warmth, insights NOT available
        val conventionalWarmthInsightsNotAvailableConfig = defaultConfig.copy(
            energyProducts = listOf(
                MockConfig.EnergyProduct(
                    productType = ProductTypeEnum.WARMTH,
                    meterType = MockConfig.EnergyProduct.EnergyProductMeterType.CONVENTIONAL,
                )
            ),
            mandates = listOf(
                MockConfig.Mandate(
                    type = Mandate.MandateType.INSIGHTS,
                    status = MockConfig.Mandate.Status.NOT_AVAILABLE,
                ),
                MockConfig.Mandate(
                    type = Mandate.MandateType.BREAKDOWN,
                    status = MockConfig.Mandate.Status.NOT_AVAILABLE,
                ),
                MockConfig.Mandate(
                    type = Mandate.MandateType.ISMA,
                    status = MockConfig.Mandate.Status.NOT_AVAILABLE,
                ),
            ),
        )

        // Smart electricity, gas and solar, insights enabled
        val smartElGasSolarInsightsAvailableConfig = defaultConfig.copy(
            energyProducts = defaultConfig.energyProducts + listOf(
                MockConfig.EnergyProduct(
                    productType = ProductTypeEnum.REDELIVERY,
                    meterType = MockConfig.EnergyProduct.EnergyProductMeterType.SMART,
                )
            ),
            mandates = listOf(
                MockConfig.Mandate(
                    type = Mandate.MandateType.INSIGHTS,
                    status = MockConfig.Mandate.Status.AVAILABLE,
                ),
                MockConfig.Mandate(
                    type = Mandate.MandateType.BREAKDOWN,
                    status = MockConfig.Mandate.Status.AVAILABLE,
                ),
                MockConfig.Mandate(
                    type = Mandate.MandateType.ISMA,
                    status = MockConfig.Mandate.Status.AVAILABLE,
                ),
            ),
        )

        // Toon without energy products
        val onlyToonConfig = defaultConfig.copy(
            energyProducts = listOf(),
            products = listOf(
                MockConfig.Product(
                    name = ProductNameEnum.TOON,
                    hasOffer = false,
                    hasExpired = true,
                )
            ),
            mandates = listOf(
                MockConfig.Mandate(
                    type = Mandate.MandateType.INSIGHTS,
                    status = MockConfig.Mandate.Status.NOT_AVAILABLE,
                ),
                MockConfig.Mandate(
                    type = Mandate.MandateType.BREAKDOWN,
                    status = MockConfig.Mandate.Status.NOT_AVAILABLE,
                ),
                MockConfig.Mandate(
                    type = Mandate.MandateType.ISMA,
                    status = MockConfig.Mandate.Status.NOT_AVAILABLE,
                ),
            ),
        )

        // Gives all three mandates the AVAILABLE status and keeps the default energy products and
        // products.
        val profileSmartElGasInsightsMode =
            MockConfigProfile(
                title = smartElGasInsightsAvailable.title(),
                subtitle = smartElGasInsightsAvailable.subtitle(),
                mockConfig = smartElGasInsightsAvailableConfig,
            )

        // Pairs the conventional config with its localization entry. The meter-type change comes
        // from the mapping above, and all three mandates are NOT_AVAILABLE.
        val profileConventionalElGasInsightsMode =
            MockConfigProfile(
                title = conventionalElGasInsightsAvailable.title(),
                subtitle = conventionalElGasInsightsAvailable.subtitle(),
                mockConfig = conventionalElGasInsightsNotAvailableConfig,
            )

        // The warmth config drops every default energy product and keeps a single conventional
        // WARMTH product. Its non-empty conventional list also makes getViewModel include the
        // readings section.
        val profileConventionalWarmthInsightsMode =
            MockConfigProfile(
                title = conventionalWarmthInsightsAvailable.title(),
                subtitle = conventionalWarmthInsightsAvailable.subtitle(),
                mockConfig = conventionalWarmthInsightsNotAvailableConfig,
            )

        // The default energy products are kept and one SMART REDELIVERY product is appended. A
        // default list of n products therefore becomes n + 1.
        val profileSmartElGasSolarInsightsAvailable =
            MockConfigProfile(
                title = smartElGasSolarInsightsAvailable.title(),
                subtitle = smartElGasSolarInsightsAvailable.subtitle(),
                mockConfig = smartElGasSolarInsightsAvailableConfig,
            )

        // The Toon config has an empty energyProducts list and one TOON product that has no offer
        // and has expired. With no energy products, getViewModel's conventional check finds
        // nothing, so the readings section is left out.
        val profileOnlyToon =
            MockConfigProfile(
                title = onlyToonAvailable.title(),
                subtitle = onlyToonAvailable.subtitle(),
                mockConfig = onlyToonConfig,
            )

        // Compose yourself, starting from the default config
        val profileComposeYourself =
            MockConfigProfile(
                title = composeYourself.title(),
                subtitle = composeYourself.subtitle(),
                mockConfig = defaultConfig,
            )

        // Six profiles are listed, and compose-yourself comes last. A consumer that picks a
        // profile by index depends on this order.
        profiles = listOf(
            profileSmartElGasInsightsMode,
            profileConventionalElGasInsightsMode,
            profileConventionalWarmthInsightsMode,
            profileSmartElGasSolarInsightsAvailable,
            profileOnlyToon,
            profileComposeYourself,
        )
    }
}
