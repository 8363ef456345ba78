/*
 * Draws a summary card for a graph: a clipped, rounded, padded row whose left column shows the
 * optional value at the top and, below it, the subtitle and title, with an optional tab switch at
 * the end. The card's height is tied to widthState, which holds a pixel height rather than a
 * width. Each layout pass writes the card's measured height into it when that height is larger,
 * and the next composition uses it as the minimum height. When several instances are given the
 * same state, all are held to the tallest of them.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.GraphSummaryDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.TabSwitchToken
import com.seldavan.enecoapp.ui.components.navigation.TabSwitchComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

class GraphSummaryContent(
   private val density: Density,
   private val widthState: MutableState<Int>,
   private val style: GraphSummaryDefinition.Style,
   private val definition: GraphSummaryDefinition<*>
) {

   @Composable
   fun render(modifier: Modifier) {
      // Modifier order matters here: onGloballyPositioned comes before clip, background and
      // padding, so it reports the full outer height including padding. Example: a first layout of
      // 180 px sets the state to 180, so with density 2 the minimum becomes 90 dp, and later
      // shorter content still keeps the card at 180 px.
      Row(
         modifier = modifier.then(
            Modifier.fillMaxWidth()
               .height(IntrinsicSize.Max)
               .heightIn(min = with(density) { widthState.value.toDp() })
               .onGloballyPositioned {
                  // Keep the largest height measured so far as the minimum height
                  if (it.size.height > widthState.value) {
                     // Because the state is only written when the height grows, the minimum can
                     // rise but never fall, so the card does not shrink when its content gets
                     // shorter.
                     widthState.value = it.size.height
                  }
               }
               .clip(style.radius.toRoundedCornerShape())
               .background(style.backgroundColor.toColor())
               .padding(
                  start = style.padding.leading.dp,
                  top = style.padding.top.dp,
                  end = style.padding.trailing.dp,
                  bottom = style.padding.bottom.dp
               )
         ),
         horizontalArrangement = Arrangement.spacedBy(style.horizontalContentSpacing.dp)

      ) {
         // As the row's only child, weight(1f) gives this column all the width left after padding.
         // fillMaxHeight works because the row's height is fixed by IntrinsicSize.Max and the
         // minimum height.
         Column(modifier = Modifier.weight(1f).fillMaxHeight()) {
            Box(
               contentAlignment = Alignment.TopStart,
               modifier = Modifier.defaultMinSize(minHeight = style.valueMinHeight.dp)
            ) {
               definition.value?.let {
                  AttributedTextComponent(it)
               }
            }
            Row(
               horizontalArrangement = Arrangement.Start
            ) {
               // The weight lets the subtitle and title take the space left after the tab switch,
               // so the switch stays at the end edge.
               Column(modifier = Modifier.weight(1f)) {
                  definition.subtitle?.let {
                     AttributedTextComponent(it)
                  }
                  AttributedTextComponent(definition.title)

               }
               definition.typeSwitch?.let { TabSwitchComponent(it, style = appStyling.componentStyleProvider.tabSwitchStyleProvider.style(
                  TabSwitchToken.ROUNDED
               )) }
            }
         }
      }

   }
}
