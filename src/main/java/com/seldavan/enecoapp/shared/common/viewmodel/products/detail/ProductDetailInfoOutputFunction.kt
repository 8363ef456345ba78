/*
 * Builds the output of the product info screen from an optional product, the energy meter data
 * container and the list of product type details. When a product is given, it picks the meter
 * matching that product from actual or stale data and decides dynamic pricing from the product
 * type entry that matches the view model's usageOverviewType. It then lowercases the first letter
 * of the view model's title and inserts it into the localized info title. Sections stay loadable:
 * they follow the container's state, and PriceCapOutputMapper produces them once data arrives.
 * Without a product, the screen gets empty titles and empty sections but keeps its close action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.detail

import com.seldavan.enecoapp.shared.common.domain.profile.type
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.common.viewmodel.pricecap.PriceCapOutputMapper
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProductTypesDetail
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import java.util.Locale

@Suppress("FunctionNaming")
internal class ProductDetailInfoOutputFunction(private val viewModel: ProductDetailInfoScreenViewModel) {
    suspend operator fun invoke(
        product: Product?,
        dataContainer: CommonDataContainer<List<EnergyMeter>>,
        productTypes: List<ProductTypesDetail>,
    ): InfoScreenViewModel.Output {
        return if (product != null) {
            val meter = product.detailPresentation.matchingMeter(dataContainer.actualOrStaleData)
            // A missing type entry, or a null flag on the matching entry, counts as not dynamic
            // pricing.
            val dynamicPrice =
                productTypes.find { it.type == viewModel.usageOverviewType }?.isDynamicPricing ?: false
            // Only the first character changes, and Locale.ROOT keeps the result the same on every
            // device locale; for example, "Electricity meter" becomes "electricity meter", while a
            // title that already starts lowercase stays as it is.
            val title = viewModel.getTitle(product, meter, dynamicPrice).replaceFirstChar {
                if (it.isUpperCase()) it.lowercase(Locale.ROOT) else it.toString()
            }
            InfoScreenViewModel.Output(
                title = L.product.info.title(title),
                sections = dataContainer.asLoadable<List<InfoSection>, List<EnergyMeter>, InfoScreenViewModel.Event>(
                    emptyList(),
                    transform = {
                        @Suppress("UNCHECKED_CAST")
                        PriceCapOutputMapper(
                            viewModel,
                            product,
                            meter,
                            dynamicPrice,
                        ).invoke(it) as List<InfoSection>?
                    },
                ),
                navigationBarProperties = NavigationBarDefinition(
                    title = L.product.info.title(title),
                    showCloseAction = true,
                    onCloseClicked = InfoScreenViewModel.Event.CloseScreen,
                ),
            )
        } else {
            InfoScreenViewModel.Output(
                title = "",
                navigationBarProperties = NavigationBarDefinition(title = "", showCloseAction = true, onCloseClicked = InfoScreenViewModel.Event.CloseScreen),
                sections = Loadable.empty(),
            )
        }
    }
}
