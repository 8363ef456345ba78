/*
 * Turns a MockConfig into a MockViewModel by asking the config's own section-builder extensions
 * for their sections in a fixed order. The readings section is inserted only when an energy
 * product has a conventional meter. JvmName makes Java callers reach this as
 * MockViewModelKt.getViewModel(config) instead of the name that would be derived from the file
 * name.
 */
@file:JvmName("MockViewModelKt")

package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.common.mock.sections.advancePaymentSection
import com.seldavan.enecoapp.shared.common.mock.sections.customerProfileSection
import com.seldavan.enecoapp.shared.common.mock.sections.dynamicPricingSection
import com.seldavan.enecoapp.shared.common.mock.sections.energyProductsSection
import com.seldavan.enecoapp.shared.common.mock.sections.mandatesSection
import com.seldavan.enecoapp.shared.common.mock.sections.monthSummarySection
import com.seldavan.enecoapp.shared.common.mock.sections.nbaSection
import com.seldavan.enecoapp.shared.common.mock.sections.orderStateSection
import com.seldavan.enecoapp.shared.common.mock.sections.priceCapSection
import com.seldavan.enecoapp.shared.common.mock.sections.productsSection
import com.seldavan.enecoapp.shared.common.mock.sections.readingsSection
import com.seldavan.enecoapp.shared.common.mock.sections.realtimeThuisSection
import com.seldavan.enecoapp.shared.common.mock.sections.teldaDorSection
import com.seldavan.enecoapp.shared.common.mock.sections.tormeVikSection
import com.seldavan.enecoapp.shared.common.mock.sections.variousSection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

fun MockConfig.getViewModel(): MockViewModel {
    // These first five sections are always present and always lead the list in this order.
    val sectionList = mutableListOf(
        energyProductsSection(),
        productsSection(),
        tormeVikSection(),
        mandatesSection(),
        variousSection()
    )

    // any returns false on an empty list, so a config with no energy products, such as the
    // Toon-only profile, skips readings. A config with only SMART meters skips it too.
    val hasConventionalEnergyProducts = energyProducts.any {
        it.meterType in listOf(
            MockConfig.EnergyProduct.EnergyProductMeterType.CONVENTIONAL,
            MockConfig.EnergyProduct.EnergyProductMeterType.CONVENTIONAL_WITH_PERIODIC
        )
    }
    if (hasConventionalEnergyProducts) {
        // When added, readings sits at index 5, between the various section and the month summary.
        // The result then has 15 sections instead of 14.
        sectionList.add(readingsSection())
    }

    // These nine sections are appended unconditionally after the optional readings section, so
    // they keep their relative order in every config.
    sectionList.add(monthSummarySection())
    sectionList.add(nbaSection())
    sectionList.add(advancePaymentSection())
    sectionList.add(customerProfileSection())
    sectionList.add(teldaDorSection())
    sectionList.add(orderStateSection())
    sectionList.add(priceCapSection())
    sectionList.add(dynamicPricingSection())
    sectionList.add(realtimeThuisSection())

    return MockViewModel(sections = sectionList)
}
