/*
 * Renders the solar heat pump recommendation as one vertically scrolling column. At the top is a
 * fixed-height coloured header holding a badge and a centred image. Below it is a padded section
 * of texts, two icon lists and a button. Sizes and colours come from the Style given at
 * construction. Texts, lists, image and button come from the Content passed on each invocation, so
 * one instance can draw changing content with the same look. Optional texts that are null are left
 * out rather than drawn empty.
 */
package com.seldavan.enecoapp.ui.screens.solarsimulation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.BadgeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpViewModel
import com.seldavan.enecoapp.ui.R
import com.seldavan.enecoapp.ui.components.badge.BadgeComponent
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.components.text.IconTextListComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor

import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Holds only the style, and content arrives per call through invoke, so callers use an instance
 * like a composable function.
 */
class SolarHeatpumpContent(
    val style: SolarHeatpumpViewModel.Style,
) {

    @Composable
    operator fun invoke(
        innerContent: SolarHeatpumpViewModel.Output.Content,
    ) {
        // The header scrolls together with the content, and the remembered scroll state keeps the
        // position across recompositions.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
        ) {
            // Box stacks its children, so the badge sits at the default top-start corner, and the
            // image, drawn after it, lies on top of the badge wherever the two overlap.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .height(style.headerHeight.dp)
                    .background(style.headerBackgroundColor.toColor()),
            ) {
                val badge = BadgeDefinition(
                    stringResource(R.string.l_solarinsight_recommended).attributed(
                        FontToken.BODY_XS_DEFAULT
                    )
                )

                // Badge styling comes from the app-wide provider with the recommendation token
                // rather than from this screen's Style, and its offset mixes a spacing token with
                // a fixed 22dp top inset.
                BadgeComponent(
                    badge,
                    Modifier.padding(start = SpacingToken.X_4.toDp(), top = 22.dp),
                    appStyling.componentStyleProvider.badgeStyleProvider
                        .badgeStyle(BadgeToken.RECOMMENDATION)
                )

                ImageComponent(
                    innerContent.imageProperties,
                    Modifier.align(Alignment.Center),
                )
            }

            val contentPadding = style.contentPadding
            // Leading and trailing map to start and end, so these sides swap in right-to-left
            // layouts. spacedBy only adds gaps between emitted children: with a spacing of 16 and
            // a null title, the description starts right at the top padding with no extra 16dp.
            Column(
                modifier = Modifier.padding(
                    start = contentPadding.leading.dp,
                    top = contentPadding.top.dp,
                    end = contentPadding.trailing.dp,
                    bottom = contentPadding.bottom.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(style.contentVerticalSpacing.dp),
            ) {
                innerContent.title?.let { AttributedTextComponent(it) }
                innerContent.description?.let { AttributedTextComponent(it) }

                // Both icon lists are composed on every call, each with its own style from Style.
                IconTextListComponent(
                    innerContent.bulletsList,
                    style = style.bulletsStyle
                )

                innerContent.reasonTitle?.let { AttributedTextComponent(it) }
                IconTextListComponent(innerContent.reasonBullets,
                    style = style.reasonsStyle
                )

                ButtonComponent(
                    innerContent.acceptButton,
                    style = style.buttonStyle
                )

                innerContent.bottomDescription?.let { AttributedTextComponent(it) }
            }
        }
    }
}
