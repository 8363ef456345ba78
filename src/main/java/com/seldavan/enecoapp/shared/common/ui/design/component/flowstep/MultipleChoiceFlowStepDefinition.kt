/*
 * Describes a multiple-choice flow step as data: an optional top link, image, title, attributed
 * body and list of links, all typed to one event type chosen by the caller.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.flowstep

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Event is covariant, so a definition built with a narrower event subtype can be passed where a
 * wider AbstractEvent type is expected; title and body have no default and must be passed, even as
 * null.
 */
data class MultipleChoiceFlowStepDefinition<out Event : AbstractEvent>(
  val topLink: LinkDefinition<Event>? = null,
  val image: ImageDefinition? = null,
  val title: String?,
  val body: AttributedText?,
  val links: List<LinkDefinition<Event>>? = null,
) : ComponentDefinition<MultipleChoiceFlowStepDefinition.Style>() {
  data class Style(
    val padding: Padding,
    val titleStyle: Text.Style,
    val topLinkStyle: LinkDefinition.Style,
    val linkStyle: LinkDefinition.Style,
  ) : ComponentStyle

  override fun provideStyle(appStyle: Styling): Style =
    appStyle.flowStepStyleProvider.multipleChoiceFlowStepStyle
}
