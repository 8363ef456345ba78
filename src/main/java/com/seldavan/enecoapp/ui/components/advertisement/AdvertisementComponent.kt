/*
 * Shows an advertisement as one clickable rounded panel, stacking from top to bottom a badge,
 * title, subtitle, centred image, body text and button. Tapping anywhere on the panel triggers the
 * button's onClick and its click analytics event, so the panel and its button share one action.
 * Spacing tokens set the gaps between elements, and the style comes from the definition's
 * provideStyle(appStyling) unless a caller passes one. The preview function renders definitions
 * supplied by AdvertisementComponentPreviewProvider.
 */
package com.seldavan.enecoapp.ui.components.advertisement

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.AdvertisementDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.badge.BadgeComponent
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun <Event : AbstractEvent> AdvertisementComponent(
    modifier: Modifier = Modifier,
    properties: AdvertisementDefinition<Event>,
    style: AdvertisementDefinition.Style = properties.provideStyle(appStyling),
) {
    // Modifier order matters here. Clip comes before background so the colour is drawn inside the
    // rounded shape. Clickable comes before padding so the padded edge is also tappable, and the
    // background covers that padding too.
    ComponentLayout(modifier, properties) { tagModifier ->
        Column(
            tagModifier
                .clip(style.border.radius.toRoundedCornerShape())
                .background(properties.backgroundColor.toColor())
                .clickableWithOptional(
                    properties.button.onClick,
                    analyticsEvent = properties.button.analytics.onClick,
                )
                .padding(
                    style.padding.leading.dp,
                    style.padding.top.dp,
                    style.padding.trailing.dp,
                    style.padding.bottom.dp,
                ),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Badge, title and subtitle sit directly on top of each other. Only the spacers below
            // add gaps between groups.
            BadgeComponent(properties.badge, style = style.badgeStyle)
            // X_4 gives the larger gap between the badge and the title block. The later gaps use
            // X_2.
            Spacer(Modifier.height(SpacingToken.X_4.toDp()))
            TextComponent(properties.title, style.titleStyle)
            TextComponent(properties.subtitle, style.subtitleStyle)
            Spacer(Modifier.height(SpacingToken.X_2.toDp()))
            // Align inside ColumnScope centres only the image. The other children keep the
            // column's default start alignment.
            ImageComponent(
                properties = properties.image,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
            // Here X_2 is resolved through appStyling's spacingProvider and wrapped as dp, instead
            // of through the toDp extension used for the other spacers.
            Spacer(Modifier.height(appStyling.spacingProvider.spacing(SpacingToken.X_2).dp))
            TextComponent(properties.text, style.textStyle)
            Spacer(Modifier.height(SpacingToken.X_2.toDp()))
            // The button is drawn with its default style, not one taken from this component's
            // style.
            ButtonComponent(properties.button)
        }
    }
}

/**
 * The type parameter is generic, but the preview provider supplies definitions typed to VoidEvent.
 */
@Preview
@Composable
fun <Event : AbstractEvent> AdvertisementComponentPreview(
    @PreviewParameter(AdvertisementComponentPreviewProvider::class)
    properties: AdvertisementDefinition<Event>
) = AdvertisementComponent(properties = properties)
