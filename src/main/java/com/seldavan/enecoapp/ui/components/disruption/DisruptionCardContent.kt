/*
 * Lays out the body of a meter disruption card as a single column. It starts with an error icon
 * and a localized title, then an explanation text. Next come label/value rows for the meter, an
 * optional grid operator logo, and whether the operator has been informed. It ends with a heading,
 * the definition's message and a button. Fixed labels come from Localization and per-disruption
 * values come from the definition. The style argument is used only for the button; the card
 * frame's style is applied by DisruptionCard.
 */
package com.seldavan.enecoapp.ui.components.disruption

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.informed
import com.seldavan.enecoapp.shared.common.localization.meter
import com.seldavan.enecoapp.shared.common.localization.operator
import com.seldavan.enecoapp.shared.common.localization.text
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.titleAndNow
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.BodyMStrongTextComponent
import com.seldavan.enecoapp.ui.components.text.BodySDefaultTextComponent
import com.seldavan.enecoapp.ui.components.text.BodySStrongTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
internal fun DisruptionCardContent(definition: MeterDisruptionDefinition<*>, style: MeterDisruptionDefinition.Style) {
    Column {
        // CenterVertically lines up the middle of the 20x20 icon with the middle of the title
        // text.
        Row(verticalAlignment = Alignment.CenterVertically) {
            ImageComponent(
                properties = ImageDefinition(
                    image = Images.ERROR_24,
                    size = Dimension(20, 20)
                )
            )
            // This spacer sets a width, so it makes a horizontal gap between the icon and the
            // title.
            SpacingComponent(
                width = SpacingToken.X_3.toDp()
            )
            BodyMStrongTextComponent(
                text = Localization.meter.disruption.widget.title(),
            )
        }
        // Unlike the other spacers, this gap resolves X_3 through appStyling's spacing provider
        // instead of toDp.
        SpacingComponent(
            height = appStyling.spacingProvider.spacing(SpacingToken.X_3)
        )
        BodySDefaultTextComponent(
            text = Localization.meter.disruption.widget.text()
        )
        SpacingComponent(height = SpacingToken.X_6.toDp())
        // fillMaxWidth(1f) with SpaceBetween pins the label to the left edge and the value to the
        // right edge; each label/value row below repeats this pattern.
        Row(modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.SpaceBetween) {
            BodySStrongTextComponent(
                text = Localization.meter.disruption.widget.meter()
            )
            BodySStrongTextComponent(text = definition.meter)
        }
        // This block is drawn only when the definition has a grid operator image. Its leading
        // spacer sits inside the let, so a null image leaves no extra gap between the meter row
        // and the informed row.
        definition.gridOperatorImage?.let { image ->
            SpacingComponent(height = SpacingToken.X_4.toDp())
            Row(modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.SpaceBetween) {
                BodySStrongTextComponent(text = Localization.meter.disruption.widget.operator())
                ImageComponent(properties = ImageDefinition(image))
            }
        }
        SpacingComponent(height = SpacingToken.X_4.toDp())
        Row(modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.SpaceBetween) {
            BodySStrongTextComponent(text = Localization.meter.disruption.widget.informed())
            // The value is the definition's own text, while the label beside it is localized.
            BodySStrongTextComponent(text = definition.gridOperatorAware)
        }
        // X_8 separates the detail rows from the heading and message below.
        SpacingComponent(height = SpacingToken.X_8.toDp())
        BodySStrongTextComponent(
            text = Localization.meter.disruption.widget.titleAndNow()
        )
        SpacingComponent(height = SpacingToken.X.toDp())
        BodySDefaultTextComponent(
            text = definition.message
        )
        // Button
        val buttonProperties = definition.buttonProperties
        SpacingComponent(height = SpacingToken.X_4.toDp())
        // The button's properties come straight from the definition, and its look comes from
        // style.buttonStyle.
        ButtonComponent(buttonProperties, style = style.buttonStyle)
    }
}
