/*
 * Holds the immutable display state for a product detail screen: a header of image, title and
 * subtitle, plus nullable sections for info, tariff change, price cap, variable and fixed costs,
 * meter and an inline notification. Cost sections share the Costs row type, and Info values pair
 * an optional product type with an InfoType.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.detail

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum

data class ProductDetailViewModelOutput(
    val image: Image,
    val title: String,
    val subtitle: String,
    val info: Info?,
    val tariffChange: String?,
    val priceCap: PriceCap?,
    val variableCosts: VariableCosts?,
    val fixedCosts: FixedCosts?,
    val meter: Meter?,
    val notification: InlineMessageDefinition<VoidEvent>? = null,
) {
    data class PriceCap(
        val title: AttributedText,
        val amount: Costs,
        val footerText: AttributedText?,
    )

    data class VariableCosts(
        val title: AttributedText,
        val costs: List<Costs>,
        val info: Info?,
    )

    data class FixedCosts(
        val title: AttributedText,
        val costs: List<Costs>,
        val info: Info?,
    )

    /**
     * One cost row is held as three strings: label, value and its denotation.
     */
    data class Costs(
        val title: String,
        val value: String,
        val denotation: String,
    )

    data class Meter(
        val title: String,
        val type: String?,
        val ean: String?,
        val loadingState: CommonLoadingState,
        val gridOperator: String?,
        val meterInfo: Info?,
        val gridOperatorInfo: Info?,
    )

    data class Info(
        val productType: ProductTypeEnum?,
        val infoType: InfoType,
    ) {
        enum class InfoType {
            END_DATE,
            VARIABLE_COSTS,
            FIXED_COSTS,
            METER,
            GRID_OPERATOR,
        }
    }
}
