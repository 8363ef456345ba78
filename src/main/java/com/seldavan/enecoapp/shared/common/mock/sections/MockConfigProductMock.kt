/*
 * Builds the energy products section with one row for each ProductTypeEnum entry except UNKNOWN.
 * Each row shows whether the config holds a product of that type and with which meter type. A
 * row's detail list offers a None option and then one option per meter type. Each option's select
 * function rebuilds the product list and the hasDynamicPricing flag together, so the two stay in
 * step.
 */
package com.seldavan.enecoapp.shared.common.mock.sections

import com.seldavan.enecoapp.shared.common.domain.meterreadings.title
import com.seldavan.enecoapp.shared.common.domain.mock.getTitle
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.no
import com.seldavan.enecoapp.shared.common.localization.none
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.yes
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.RGBColor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

internal fun MockConfig.energyProductsSection(): MockViewModel.Section = MockViewModel.Section(
    header = Localization.demo.options.energyproducts.title(),
    items = ProductTypeEnum.entries.filterNot { it == ProductTypeEnum.UNKNOWN }.map { pte ->
        // Replaces the product of this type, based on the products shown, and applies it to the given config
        fun setMeterType(meterType: MockConfig.EnergyProduct.EnergyProductMeterType?): (MockConfig) -> MockConfig = {
            val products = energyProducts
                .filterNot { product -> product.productType == pte }
                .let { remaining ->
                    if (meterType != null) {
                        // At most one product per type is kept: all products of this type are
                        // dropped, then the new one is appended. Changing a type's meter therefore
                        // moves that product to the end of the list. The list read is the
                        // receiver's energyProducts, captured when the section was built.
                        remaining.plusElement(
                            MockConfig.EnergyProduct(
                                pte,
                                meterType
                            )
                        )
                    } else remaining
                }
            val hasSmartMeters = if (products.isNotEmpty()) {
                // hasDynamicPricing is recomputed on every change. It is true if any remaining
                // product has a meter type whose isDp is set.
                products.any { product -> product.meterType.isDp }
            } else {
                // Example: removing the only product whose meter type has isDp sets
                // hasDynamicPricing to false, unless another remaining product also has isDp.
                false
            }
            it.copy(energyProducts = products, hasDynamicPricing = hasSmartMeters)
        }

        // If several products share this type, only the first one decides the subtitle, the colour
        // and which option is on.
        val currentProduct = energyProducts.firstOrNull { it.productType == pte }
        val currentMeterType = currentProduct?.meterType
        // The subtitle is the localized yes, a comma and the meter title when a product exists,
        // and the localized no alone when none does.
        val meterUiText = if (currentMeterType != null) {
            "${Localization.general.yes()}, ${currentMeterType.getTitle()}"
        } else {
            Localization.general.no()
        }
        // In the detail list, None is on exactly when no product of this type exists. Otherwise
        // only the item for that product's meter type is on.
        MockViewModel.Item(
            title = pte.title,
            subtitle = meterUiText,
            subtitleColor = LightAndDarkColor(
                RGBColor(
                    if (currentProduct != null) {
                        // One of two fixed RGB values is used, chosen only by whether a product of
                        // this type exists.
                        0x7EC389L
                    } else {
                        0xEB4356L
                    }
                )
            ),
            detail = MockDetailViewModel(
                title = pte.name,
                sections = listOf(
                    MockDetailViewModel.Section(
                        items = listOf(
                            MockDetailViewModel.Item(
                                title = "${Localization.general.none()} ${pte.title}",
                                isOn = currentProduct == null,
                                select = setMeterType(null),
                            ),
                        ) + MockConfig.EnergyProduct.EnergyProductMeterType.entries.map { type ->
                            MockDetailViewModel.Item(
                                title = type.getTitle(),
                                isOn = currentProduct?.meterType == type,
                                select = setMeterType(type),
                            )
                        }
                    ),
                )
            )
        )
    }
)
