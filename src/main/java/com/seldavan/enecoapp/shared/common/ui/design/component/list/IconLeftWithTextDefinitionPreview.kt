/*
 * Builds sample IconLeftWithTextDefinition items for a preview. The samples show a price with a
 * tinted product icon, and a total with no icon. Each one pulls colors from the shared appStyling
 * color provider when the preview object is created. The previews getter wraps a sample in a
 * labelled Preview for the PreviewProvider base.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class IconLeftWithTextDefinitionPreview :
    PreviewProvider<IconLeftWithTextDefinition<VoidEvent>>() {
    /**
     * The text is composed of two parts: the amount in BODY_L_STRONG and the unit in
     * BODY_XS_DEFAULT, both in TEXT_PRIMARY_INVERTED. The background reads the same
     * ICON_ELECTRICITY token as the icon tint and passes it through withAlpha(0.2f).
     */
    val electricity = IconLeftWithTextDefinition<VoidEvent>(
        id = "ELEC",
        icon = ImageDefinition(
            image = Images.IC_PRODUCT_ELECTRICITY,
            size = Dimension(SizeToken.X_8),
            tint = appStyling.colorProvider.color(ColorToken.ICON_ELECTRICITY)
        ),
        text = AttributedText.Composition(
            "€ 0,16".attributed(FontToken.BODY_L_STRONG, ColorToken.TEXT_PRIMARY_INVERTED),
            " / kWh".attributed(FontToken.BODY_XS_DEFAULT, ColorToken.TEXT_PRIMARY_INVERTED)
        ),
        backgroundColor = appStyling.colorProvider.color(ColorToken.ICON_ELECTRICITY)
            .withAlpha(0.2f)
    )

    /**
     * Same shape as electricity, but the icon, the tint and the background all come from ICON_GAS,
     * and the text gives the unit as m3.
     */
    val gas = IconLeftWithTextDefinition<VoidEvent>(
        id = "GAS",
        icon = ImageDefinition(
            image = Images.IC_PRODUCT_GAS,
            size = Dimension(SizeToken.X_8),
            tint = appStyling.colorProvider.color(ColorToken.ICON_GAS)
        ),
        text = AttributedText.Composition(
            "€ 1,02".attributed(FontToken.BODY_L_STRONG, ColorToken.TEXT_PRIMARY_INVERTED),
            " / m3".attributed(FontToken.BODY_XS_DEFAULT, ColorToken.TEXT_PRIMARY_INVERTED)
        ),
        backgroundColor = appStyling.colorProvider.color(ColorToken.ICON_GAS)
            .withAlpha(0.2f)
    )

    /**
     * A null icon and a Composition with one part, with the background taken from
     * GRAPHS_FIXED_COSTS through withAlpha(0.2f).
     */
    val usage = IconLeftWithTextDefinition<VoidEvent>(
        id = "USG",
        icon = null,
        text = AttributedText.Composition(
            "€ 147,33".attributed(FontToken.BODY_L_STRONG, ColorToken.TEXT_PRIMARY_INVERTED),
        ),
        backgroundColor = appStyling.colorProvider.color(ColorToken.GRAPHS_FIXED_COSTS)
            .withAlpha(0.2f)
    )

    /**
     * Each access builds a new list. It holds one Preview, labelled "Electricity", around the
     * electricity sample.
     */
    override val previews: List<Preview<IconLeftWithTextDefinition<VoidEvent>>> get() {
        return listOf(
            Preview("Electricity", electricity)
        )
    }
}
