/*
 * Builds the products section of the mock options screen from a MockConfig, with one row for each
 * of the five listed products. Each row gets a status subtitle, a colour and a detail screen whose
 * items carry select functions. A select function takes a config and returns an updated copy, so
 * the config itself is never mutated. The private helpers behind those functions remove any
 * existing record for the product and, unless the choice is "none", append a fresh
 * MockConfig.Product. Boiler comfort also gets a gas warning and an extra section for choosing the
 * upcoming appointment type.
 */
package com.seldavan.enecoapp.shared.common.mock.sections

import com.seldavan.enecoapp.shared.common.domain.products.localizedName
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.boilerComfortNoGasWarning
import com.seldavan.enecoapp.shared.common.localization.header
import com.seldavan.enecoapp.shared.common.localization.isExpired
import com.seldavan.enecoapp.shared.common.localization.none
import com.seldavan.enecoapp.shared.common.localization.offer
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.yes
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.RGBColor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum

internal fun MockConfig.productsSection(): MockViewModel.Section {
    // Only these five products become rows, in this order. Any other entries in products get no
    // row here, but they survive every update, because the helpers below only remove records by
    // name.
    val productNames = listOf(
        ProductNameEnum.KETELCOMFORT,
        ProductNameEnum.HUURAPPARAAT,
        ProductNameEnum.STUKJEZON,
        ProductNameEnum.TOON,
        ProductNameEnum.HAPPY_POWER,
    )
    return MockViewModel.Section(
        header = Localization.demo.options.products.title(),
        items = productNames.map { productName ->
            val hasProduct = products.find { it.name == productName }
            // With no localized name the title is empty rather than null, so every text below can
            // still be built.
            val productText = productName.localizedName ?: ""
            // Declared var because boiler comfort may append a warning. The same text is also the
            // offer item's title, so the warning shows in both the subtitle and the detail list.
            var offerButtonText = Localization.demo.options.products.offer()
            val expiredButtonText = Localization.demo.options.products.isExpired()

            if (productName == ProductNameEnum.KETELCOMFORT) {
                // The warning is added when no energy product has type GAS, which includes an
                // empty energyProducts list.
                if (energyProducts.none { it.productType == ProductTypeEnum.GAS })
                    offerButtonText += " (${Localization.demo.options.boilerComfortNoGasWarning()})"
            }

            val productStatusText = hasProduct?.let {
                // Branch order matters: an offer wins over expiry, so a record with both flags
                // reads as an offer. A record with neither flag shows the general yes text.
                when {
                    it.hasOffer -> offerButtonText
                    it.hasExpired -> expiredButtonText
                    else -> Localization.general.yes()
                }
            } ?: "${Localization.general.none()} $productText"

            MockViewModel.Item(
                title = productText,
                subtitle = productStatusText,
                subtitleColor = LightAndDarkColor(
                    RGBColor(
                        when {
                            // The colour follows the status text, except that an expired record
                            // gets the same value as an active one. For example, hasOffer false
                            // with hasExpired true gives 0x7EC389. hasProduct is smart-cast to
                            // non-null after the first branch.
                            hasProduct == null -> 0xEB4356
                            hasProduct.hasOffer -> 0xEF7A56
                            else -> 0x7EC389
                        }
                    )
                ),
                detail = MockDetailViewModel(
                    title = productText,
                    sections = mutableListOf(
                        MockDetailViewModel.Section(
                            items = listOfNotNull(
                                MockDetailViewModel.Item(
                                    title = "${Localization.general.none()} $productText",
                                    isOn = hasProduct == null,
                                    select = setHasOffer(productName, null)
                                ),
                                MockDetailViewModel.Item(
                                    title = Localization.general.yes(),
                                    isOn = hasProduct?.isActive == true,
                                    select = setHasOffer(productName, false)
                                ),
                                if (productName == ProductNameEnum.KETELCOMFORT || productName == ProductNameEnum.HAPPY_POWER) {
                                    // Only KETELCOMFORT and HAPPY_POWER offer this choice.
                                    // listOfNotNull drops the nulls, so other products get two
                                    // items, boiler comfort three and HAPPY_POWER four.
                                    MockDetailViewModel.Item(
                                        title = offerButtonText,
                                        isOn = hasProduct?.hasOffer == true,
                                        select = setHasOffer(productName, true)
                                    )
                                } else {
                                    null
                                },
                                if (productName == ProductNameEnum.HAPPY_POWER) {
                                    // Only HAPPY_POWER can be marked expired, and recording it
                                    // also sets hasOffer to false.
                                    MockDetailViewModel.Item(
                                        title = expiredButtonText,
                                        isOn = hasProduct?.hasExpired == true,
                                        select = setIsExpired(productName, true)
                                    )
                                } else {
                                    null
                                }
                            )
                        )
                    ).let { sections ->
                        if (productName == ProductNameEnum.KETELCOMFORT) {
                            // The sections were built as a mutable list so that boiler comfort can
                            // have a second section appended in place. Every other product keeps
                            // its single section.
                            sections.apply {
                                // Adds one item for each UpcomingAppointmentType entry, titled by
                                // its code. this@productsSection is needed because inside apply,
                                // this is the list. An item is on when it equals the config's
                                // current appointment type.
                                add(
                                    MockDetailViewModel.Section(
                                        header = Localization.selfService.maintenance.productPage.window.header(),
                                        items = UpcomingAppointmentType.entries.map { appointmentType ->
                                            MockDetailViewModel.Item(
                                                title = appointmentType.code,
                                                isOn = this@productsSection.boilerComfortUpcomingAppointmentType == appointmentType,
                                                select = setBoilerComfortUpcomingAppointmentType(appointmentType)
                                            )
                                        }
                                    )
                                )
                            }
                        } else {
                            sections
                        }
                    }
                )
            )
        }
    )
}

// The product list is taken from this config and applied to the config passed to the action.
private fun MockConfig.setHasOffer(productName: ProductNameEnum, hasOffer: Boolean?): (MockConfig) -> MockConfig = { config ->
    config.withProductOffer(products, hasOffer, productName)
}

/**
 * Drops every record with productName, then appends a new record with hasExpired false when
 * hasOffer is non-null; null leaves the product removed. Example: for [TOON,
 * KETELCOMFORT(hasOffer=true)] with hasOffer=false, the result is [TOON,
 * KETELCOMFORT(hasOffer=false, hasExpired=false)]. A replaced record always moves to the end of
 * the list.
 */
private fun MockConfig.withProductOffer(
    currentProducts: List<MockConfig.Product>,
    hasOffer: Boolean?,
    productName: ProductNameEnum
): MockConfig = copy(
    products = currentProducts.filter { it.name != productName }
        .let { filteredProducts ->
            when (hasOffer) {
                null -> filteredProducts
                else -> filteredProducts + MockConfig.Product(
                    name = productName,
                    hasOffer = hasOffer,
                    hasExpired = false
                )
            }
        }
)

/**
 * Not an extension, so unlike setHasOffer it reads nothing from the config the section was built
 * from. Only the config passed to the action is used.
 */
private fun setBoilerComfortUpcomingAppointmentType(appointmentType: UpcomingAppointmentType): (MockConfig) -> MockConfig = { config ->
    config.withUpcomingAppointmentType(appointmentType)
}

/**
 * Changes only the appointment type; copy keeps every other field.
 */
private fun MockConfig.withUpcomingAppointmentType(appointmentType: UpcomingAppointmentType): MockConfig = copy(
    boilerComfortUpcomingAppointmentType = appointmentType
)

// The product list is taken from this config and applied to the config passed to the action.
private fun MockConfig.setIsExpired(productName: ProductNameEnum, isExpired: Boolean?): (MockConfig) -> MockConfig = { config ->
    config.withProductExpired(products, isExpired, productName)
}

/**
 * Uses the same remove-then-append as withProductOffer, but the new record has hasOffer false, so
 * marking a product expired clears its offer. Null removes the product.
 */
private fun MockConfig.withProductExpired(
    currentProducts: List<MockConfig.Product>,
    hasExpired: Boolean?,
    productName: ProductNameEnum
): MockConfig = copy(
    products = currentProducts.filter { it.name != productName }
        .let { filteredProducts ->
            when (hasExpired) {
                null -> filteredProducts
                else -> filteredProducts + MockConfig.Product(
                    name = productName,
                    hasOffer = false,
                    hasExpired = hasExpired
                )
            }
        }
)
