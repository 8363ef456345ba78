/*
 * Renders a multiple-choice flow step as a column that fills whatever modifier the caller passes.
 * Inside it, a scrolling column padded by the style's padding stacks these parts in a fixed order:
 * an optional top link, a full-width image, a title, an attributed body and a list of links.
 * Spacers sized from the app spacing provider separate the parts. A null part is skipped, but its
 * neighbouring spacers are still drawn, so the gaps stay the same whatever content the definition
 * carries.
 */
package com.seldavan.enecoapp.ui.components.layout.flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.MultipleChoiceFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

/**
 * Holds the step's style and definition, and is invoked as a composable, so one instance can be
 * drawn again with different modifiers.
 */
internal class MultipleChoiceFlowStepContent(
  val style: MultipleChoiceFlowStepDefinition.Style,
  val definition: MultipleChoiceFlowStepDefinition<*>,
) {

  @Composable
  operator fun invoke(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
      // Brings leading, top, trailing and bottom into scope. These are plain numbers that become
      // dp only in the padding call below.
      with(style.padding) {
        // weight(1f) lets this column fill the space the outer SpaceBetween column leaves over.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(start = leading.dp, top = top.dp, end = trailing.dp, bottom = bottom.dp)
                .weight(1f, fill = true)
            ,
        ) {
          definition.topLink?.let {
            // The top link uses topLinkStyle, which is separate from the linkStyle used by the
            // bottom links.
            LinkComponent(it, style = style.topLinkStyle)
          }

          definition.image?.let {
            ImageComponent(
                properties = it,
                modifier = Modifier.fillMaxWidth(1f),
            )
          }

          // These spacers don't depend on the items around them. With no title, the X_8 and X_6
          // gaps still add up between the image and the body.
          Spacer(modifier = Modifier.height(appStyling.spacingProvider.spacing(SpacingToken.X_8).dp))

          definition.title?.let {
            TextComponent(text = it, style = style.titleStyle)
          }

          Spacer(modifier = Modifier.height(appStyling.spacingProvider.spacing(SpacingToken.X_6).dp))

          definition.body?.let {
            AttributedTextComponent(text = it)
          }

          Spacer(modifier = Modifier.height(appStyling.spacingProvider.spacing(SpacingToken.X_8).dp))

          // Links are drawn in list order, all sharing style.linkStyle. A null list and an empty
          // list both draw nothing.
          definition.links?.let { links ->
            links.forEach {
              LinkComponent(linkDefinition = it, style = style.linkStyle)
            }
          }
        }
      }
    }
  }
}
