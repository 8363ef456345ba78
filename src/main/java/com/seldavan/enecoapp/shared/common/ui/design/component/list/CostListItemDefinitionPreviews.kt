/*
 * Provides a fixed set of preview samples for CostListItemDefinition, covering an electricity
 * product with a tag, the same product without a tag, and a gas product with a tag. Each sample
 * builds its image, optional tag and two Price values inline. It pulls its sizes and colours from
 * DimensionToken and ColorToken through the value and sharedColor extensions. The electricity and
 * gas samples differ in icon, icon tint, title and subtitle, while all three use identical monthly
 * and yearly price values.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.TagDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken

/**
 * Holds no state besides the items list, so each instance rebuilds the same three samples when it
 * is created.
 */
class CostListItemDefinitionPreviews {
    /**
     * The samples have ids "1", "2" and "3". The second sample matches the first except for its id
     * and a null tag, which isolates how the item looks without a tag. Each tag uses the success
     * feedback background with TEXT_ON_BACKGROUND_VAR5 as its foreground colour. Each icon uses
     * the medium square size with a tint chosen per product. The prices are preformatted strings,
     * so no number is computed or rounded here.
     */
    val items = listOf<Preview<CostListItemDefinition>>(
        Preview(
            "Electricity",
            CostListItemDefinition(
                id = "1",
                imageProperties = ImageDefinition(
                    image = Images.IC_PRODUCT_ELECTRICITY,
                    size = DimensionToken.SQUARE_ICON_M.value,
                    tint = ColorToken.ICON_ELECTRICITY.sharedColor
                ),
                title = "Dynamische Stroom",
                subtitle = "100% groene stroom uit Nederland",
                tag = TagDefinition(
                    text = "Duurzame keuze!",
                    backgroundColor = ColorToken.FEEDBACK_BACKGROUND_SUCCESS.sharedColor,
                    foregroundColor = ColorToken.TEXT_ON_BACKGROUND_VAR5.sharedColor
                ),
                monthlyPrice = CostListItemDefinition.Price(value = "€ 113,67", description = "per maand"),
                yearPrice = CostListItemDefinition.Price(value = "€ 2113,67", description = "per jaar")
            )
        ),
        Preview(
            "Electricity without Tag",
            CostListItemDefinition(
                id = "2",
                imageProperties = ImageDefinition(
                    image = Images.IC_PRODUCT_ELECTRICITY,
                    size = DimensionToken.SQUARE_ICON_M.value,
                    tint = ColorToken.ICON_ELECTRICITY.sharedColor
                ),
                title = "Dynamische Stroom",
                subtitle = "100% groene stroom uit Nederland",
                tag = null,
                monthlyPrice = CostListItemDefinition.Price(value = "€ 113,67", description = "per maand"),
                yearPrice = CostListItemDefinition.Price(value = "€ 2113,67", description = "per jaar")
            )
        ),
        Preview(
            "Gas",
            CostListItemDefinition(
                id = "3",
                imageProperties = ImageDefinition(
                    image = Images.IC_PRODUCT_GAS,
                    size = DimensionToken.SQUARE_ICON_M.value,
                    tint = ColorToken.ICON_GAS.sharedColor
                ),
                title = "Gas",
                subtitle = "Voorbeeld CO2-GecompenseerdGas",
                tag = TagDefinition(
                    text = "Duurzame keuze!",
                    backgroundColor = ColorToken.FEEDBACK_BACKGROUND_SUCCESS.sharedColor,
                    foregroundColor = ColorToken.TEXT_ON_BACKGROUND_VAR5.sharedColor
                ),
                monthlyPrice = CostListItemDefinition.Price(value = "€ 113,67", description = "per maand"),
                yearPrice = CostListItemDefinition.Price(value = "€ 2113,67", description = "per jaar")
            )
        ),
    )
}
