/*
 * Builds sample UsageProductsProperties for Compose previews. values holds four fixed cases, each
 * made by getItem, which adds a fixed header and day label and asks getProduct for one product per
 * index. getProduct chooses a graph style by index and gets the icon and amounts from
 * getProductData, which switches on the same index. Current amounts are random, so the previews
 * change on every run.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.today
import com.seldavan.enecoapp.shared.common.ui.design.component.CircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.util.fontAttribute
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import kotlin.random.Random
import kotlinx.datetime.Clock
import com.seldavan.enecoapp.shared.common.ui.design.token.value

class UsageProductsPropertiesProvider : PreviewParameterProvider<UsageProductsProperties> {
    /**
     * Shared by both parts of every legend, so the current amount and the budget are formatted
     * alike, with the currency symbol shown and the fraction hidden.
     */
    private val currencyFormatter = CurrencyAmountFormatter(
        showFraction = CurrencyAmountFormatter.Fraction.HIDE,
        showCurrencySymbol = true,
    )

    /**
     * Four products on day 1, then two products on days 7, 15 and 22, so only the dayOfMonth given
     * to the label changes between the last three cases.
     */
    override val values: Sequence<UsageProductsProperties> = sequenceOf(
        getItem(4, 1),
        getItem(2, 7),
        getItem(2, 15),
        getItem(2, 22),
    )

    /**
     * The default dayOfMonth is read from the system clock on each call that leaves it out. A
     * productCount of zero or below runs repeat no times and gives an empty data list.
     */
    fun getItem(
        productCount: Int,
        dayOfMonth: Int = Clock.System.now().getLocalDate().dayOfMonth,
    ): UsageProductsProperties {
        val data = mutableListOf<UsageProductsProperties.Product>()
        // Indices run from 0 to productCount minus 1, so four products give electricity, gas, tap
        // water and warmth, and two products give only electricity and gas.
        repeat(productCount) { index ->
            data.add(getProduct(index))
        }
        // The header texts are fixed and do not follow dayOfMonth.
        return UsageProductsProperties(
            header = UsageWidgetHeader(
                title = AttributedText.Text(
                    text = "Totaal verbruik",
                    FontToken.HEADING_2XS.fontAttribute,
                ),
                description = AttributedText.Text(
                    text = "Stroom, gas en teruglevering deze maand (1-25 aug)",
                    FontToken.BODY_S_DEFAULT.fontAttribute,
                ),
            ),
            label = CompositeCircleGraph.Label.forDayLabel(
                label = AttributedText.Text(
                    text = Localization.home.usage.today(),
                    FontToken.BODY_XS_STRONG.fontAttribute,
                ),
                dayOfMonth = dayOfMonth,
            ),
            data = data,
        )
    }

    fun getProduct(index: Int): UsageProductsProperties.Product {
        // The styles differ only in activeColor. Index 0, negative indices and indices above 3 all
        // fall to the electricity gradient in the else branch.
        val style = when (index) {
            1 -> {
                CircleGraph.Style(
                    neutralColor = ColorToken.BACKGROUND_VAR1.sharedColor,
                    activeColor = ColorToken.GRAPHS_GAS_PRIMARY_GRADIENT.sharedColor,
                    overflowColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
                    overflowLineWidth = SpacingToken.X.value,
                )
            }

            2 -> {
                CircleGraph.Style(
                    neutralColor = ColorToken.BACKGROUND_VAR1.sharedColor,
                    activeColor = ColorToken.GRAPHS_WATER_GRADIENT.sharedColor,
                    overflowColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
                    overflowLineWidth = SpacingToken.X.value,
                )
            }

            3 -> {
                CircleGraph.Style(
                    neutralColor = ColorToken.BACKGROUND_VAR1.sharedColor,
                    activeColor = ColorToken.GRAPHS_HEAT_GRADIENT.sharedColor,
                    overflowColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
                    overflowLineWidth = SpacingToken.X.value,
                )
            }

            else -> CircleGraph.Style(
                neutralColor = ColorToken.BACKGROUND_VAR1.sharedColor,
                activeColor = ColorToken.GRAPHS_ELECTRICITY_PRIMARY_GRADIENT.sharedColor,
                overflowColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
                overflowLineWidth = SpacingToken.X.value,
            )
        }
        // Passing the same index to getProductData keeps the icon in step with the style chosen
        // above.
        return UsageProductsProperties.Product(
            properties = getProductData(index),
            style = style,
        )
    }

    fun getProductData(index: Int): UsageProductsProperties.Product.Properties {
        // This mapping must stay aligned with the one in getProduct, or a product's icon and color
        // will not match.
        val productIcon: Image = when (index) {
            1 -> Images.IC_PRODUCT_GAS
            2 -> Images.IC_PRODUCT_TAPWATER
            3 -> Images.IC_PRODUCT_WARMTH
            else -> Images.IC_PRODUCT_ELECTRICITY
        }
        // Every product gets the same budget. The 8000 used for the random amount must change
        // along with it: with nextDouble at 0.5 the amount is 4000, and because nextDouble stays
        // below 1, toLong keeps the result below 8000.
        val monthlyBudget = CurrencyAmount(8000L)
        // Random preview amount between zero and the monthly budget
        val currentAmount = CurrencyAmount((Random.nextDouble() * 8000).toLong())
        val currentText = currencyFormatter.format(currentAmount)

        // The legend is the current amount in strong text followed by a second plain Text holding
        // " van " and the formatted budget, with no font attribute passed.
        return UsageProductsProperties.Product.Properties(
            monthlyBudget = monthlyBudget,
            currentAmount = currentAmount,
            legendText = AttributedText.Composition(
                AttributedText.Text(currentText, FontToken.BODY_S_STRONG.fontAttribute),
                AttributedText.Text(" van ${currencyFormatter.format(monthlyBudget)}"),
            ),
            productIcon = productIcon,
        )
    }
}
