/*
 * Draws a link as a row: the text, with the optional icon placed before or after it according to
 * the icon alignment. The click event and the optional analytics click event attach to the tag
 * modifier given by LinkComponent. Vertical padding of SpacingToken.X follows, and the row's
 * children are spaced by the style's horizontal icon spacing.
 */
package com.seldavan.enecoapp.ui.components.link

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.image.asImmutable

internal class LinkContent(
  private val definition: LinkDefinition<*>,
  private val style: LinkDefinition.Style,
) {

  /**
   * A null iconSpacingHorizontal becomes 0, so the icon sits right against the text. spacedBy only
   * adds gaps between children, so a row with just text gets no extra width.
   */
  @Composable
  operator fun invoke(tagModifier: Modifier) {
    // Calculate the clickable modifier configuration
    val clickableModifier = tagModifier.clickableWithOptional(
        event = definition.onClick,
        analyticsEvent = definition.analytics?.onClick,
    )

    // Adjust spacing
    val iconSpacing = style.iconSpacingHorizontal ?: 0

    // Render the composable
    return Row(
        modifier = clickableModifier
            .padding(vertical = appStyling.spacingProvider.spacing(SpacingToken.X).dp),
        horizontalArrangement = Arrangement.spacedBy(iconSpacing.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // Each position checks the alignment for itself, so at most one icon is drawn. If the icon
      // is null, only the text shows.
      if(definition.iconAlignment == LinkDefinition.IconAlignment.LEFT) {
        definition.icon?.let { icon ->
          LinkIcon(
              icon = icon.asImmutable(), iconSize = style.iconSize(definition.iconAlignment), style = style
          )
        }
      }

      // The text always renders between the two optional icon positions, whatever the alignment.
      TextComponent(
          text = definition.text,
          style = style.textStyle,
      )

      if(definition.iconAlignment == LinkDefinition.IconAlignment.RIGHT) {
        // The icon size is looked up by alignment, so a right icon may be sized differently from a
        // left one.
        definition.icon?.let { icon ->
          LinkIcon(
              icon = icon.asImmutable(), iconSize = style.iconSize(definition.iconAlignment), style = style
          )
        }
      }
    }
  }
}
