/*
 * Link composables. ExternalLinkComponent unwraps an external link definition into its inner link
 * and link style. LinkComponent places LinkContent inside ComponentLayout, which hands the content
 * a tag modifier. LinkIcon draws an icon tinted by the link style.
 */
package com.seldavan.enecoapp.ui.components.link

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ExternalLinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.image.ImmutableImage

/**
 * The default style is resolved from the definition through appStyling, and only when the caller
 * passes none.
 */
@Composable
fun <Event : AbstractEvent> ExternalLinkComponent(
  properties: ExternalLinkDefinition<Event>,
  modifier: Modifier = Modifier,
  style: ExternalLinkDefinition.Style = properties.provideStyle(appStyling)
) {
  // Only the inner link and style.linkStyle are forwarded, so an external link looks and behaves
  // like a plain link.
  return LinkComponent(
      linkDefinition = properties.link,
      modifier = modifier,
      style = style.linkStyle
  )
}

@Composable
fun <Event : AbstractEvent> LinkComponent(
  linkDefinition: LinkDefinition<Event>,
  modifier: Modifier = Modifier,
  style: LinkDefinition.Style = linkDefinition.provideStyle(appStyling)
) {
  // The caller's modifier goes to the layout, while LinkContent receives the tagModifier that
  // ComponentLayout supplies, and its click handling builds on that.
  return ComponentLayout(
      modifier = modifier,
      properties = linkDefinition,
      content = { tagModifier ->
        LinkContent(
            definition = linkDefinition,
            style = style,
        )(tagModifier)
      }
  )
}

@Composable
internal fun LinkIcon(icon: ImmutableImage, iconSize: Dimension?, style: LinkDefinition.Style) {
  // A new ImageDefinition is built on each call. The size may be null, and the tint always comes
  // from the link style.
  ImageComponent(
      properties = ImageDefinition(
          image = icon.image,
          size = iconSize,
          tint = style.iconTint
      )
  )
}
