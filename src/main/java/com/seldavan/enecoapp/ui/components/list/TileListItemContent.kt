/*
 * Draws a tile list item as a clickable, clipped row. The row holds a weighted column with the
 * title and the optional body, and then the optional right text. A click is also reported to the
 * analytics handler taken from the composition.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.TileListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.toHandler
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Content of a tile list item: a weighted column with the title and the optional body,
 * followed by the optional right text.
 */
@Composable
public fun <Event : AbstractEvent> TileListItemContent(
  style: TileListItemDefinition.Style,
  modifier: Modifier,
  definition: TileListItemDefinition<Event>,
) {
  // Composition locals can only be read while composing, so the handler is read here and captured
  // for the click lambda.
  val analyticsHandler = LocalAnalytics.current
  // With no border radius, a zero-corner shape is used, so clipping gives square corners.
  val shape = style.border?.radius?.toRoundedCornerShape() ?: RoundedCornerShape(0)
  // Modifier order matters: clickable comes before clip, so the whole row bounds take the click.
  // The background follows the clip so it takes the shape. Padding comes last so it sits inside
  // the background.
  Row(
    modifier = modifier
      .clickableWithOptional(definition.onClick.toHandler() {
        // The click lambda sends the definition's click analytics through the captured handler.
        trackClick(analyticsHandler, definition)
      })
      .clip(shape)
      .heightIn(min = style.minHeight.dp)
      .background(style.backgroundColor.toColor(), RectangleShape)
      .padding(horizontal = style.horizontalSpacing.toDp(), vertical = style.verticalSpacing.toDp()),
    verticalAlignment = Alignment.CenterVertically) {
    // Weight 1 with fill makes the column take all the width the right text leaves.
    Column(modifier = Modifier.weight(1.0F, true), verticalArrangement = Arrangement.spacedBy(SpacingToken.X.toDp())) {
      // The title is always shown.
      val `it`: TextDefinition = definition.title
      TextComponent(properties = `it`, style = style.titleTextStyle)
      // With no body, only the title remains and no spacing is added.
      definition.body?.let { `it`: TextDefinition ->
        TextComponent(properties = `it`, style = style.bodyTextStyle)
      }
    }
    // With no right text, the column fills the whole row.
    definition.rightText?.let { `it`: TextDefinition ->
      TextComponent(properties = `it`, style = style.rightValueTextStyle)
    }
  }
}

private fun <Event : AbstractEvent> trackClick(handler: AnalyticsHandler, definition: TileListItemDefinition<Event>): Unit {
  // The handler gets the event stored under analytics.onClick.
  handler.handle(definition.analytics.onClick)
}
