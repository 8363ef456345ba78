package com.seldavan.enecoapp.ui.components.content

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroInvertedDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.BodyMDefaultTextComponent
import com.seldavan.enecoapp.ui.components.text.HeadingMTextComponent

/**
 * Draws a full-width image first, then a title, the body text, and one bulleted row per entry in
 * bulletPoints. When the list is empty, only the title and body appear.
 */
@Composable
fun HeroInvertedSection(
    modifier: Modifier,
    heroInvertedDefinition: HeroInvertedDefinition,
    heroInvertedStyle: HeroInvertedDefinition.Style,
) {
    Column(modifier = modifier) {
        // The image is drawn with CROP over the full width, using a Dimension of (-1, 0).
        ImageComponent(
            ImageDefinition(
                image = heroInvertedDefinition.image,
                dimension = Dimension(-1, 0),
                contentScale = ImageDefinition.ContentScale.CROP,
            ),
            Modifier
                .fillMaxWidth(),
        )
        Column(
            modifier =
                Modifier
                    .padding(
                        start = heroInvertedStyle.padding.leading.dp,
                        top = SpacingToken.X_6.dp,
                        end = heroInvertedStyle.padding.trailing.dp,
                    ),
            verticalArrangement = Arrangement.spacedBy(SpacingToken.X_2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            HeadingMTextComponent(heroInvertedDefinition.title)

            // A nested column gives body and bullets a wider gap (X_4) than the gap between the
            // title and this group (X_2).
            Column(
                verticalArrangement = Arrangement.spacedBy(SpacingToken.X_4.dp),
            ) {
                BodyMDefaultTextComponent(heroInvertedDefinition.body)
                heroInvertedDefinition.bulletPoints.forEach { bulletPoint ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(SpacingToken.X_2.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        BodyMDefaultTextComponent("•")
                        BodyMDefaultTextComponent(bulletPoint)
                    }
                }
            }
        }
    }
}
