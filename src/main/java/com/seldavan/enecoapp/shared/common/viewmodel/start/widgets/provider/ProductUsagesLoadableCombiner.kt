/*
 * Builds the loadable usage widgets for a list of products from one data container. With no
 * products the result is a single empty loadable. Otherwise preview placeholder definitions for
 * those products go to asLoadableCollection, and its lambda asks the provider to build the real
 * widgets from the loaded data.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ProductUsageDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadableCollection
import com.seldavan.enecoapp.shared.network.model.content.group.DashboardCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

class ProductUsagesLoadableCombiner(
    private val provider: ProductUsagesWidgetsProvider,
) {
    operator fun invoke(
        container: CommonDataContainer,
        products: List<ProductTypeEnum>,
        content: DashboardCmsContent,
    ): List<Loadable<WidgetDefinition<*, *>>> {
        // An empty product list short-circuits here, so the provider is never called with no
        // products.
        return if (products.isEmpty()) listOf(Loadable.empty()) else {
            // One preview is generated per product type, and only its properties are kept as
            // placeholders.
            val widgetPlaceholderDefinitions = ProductUsageDefinitionPreview().previews(products).map { it.properties }

            container.asLoadableCollection(widgetPlaceholderDefinitions.toList()) { data ->
                provider.createUsageWidgets(data, products, content)
            }
        }
    }
}
