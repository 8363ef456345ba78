/*
 * Supplies one preview, named "Body", of a DefaultFlowStepDefinition filled with fixed sample
 * content, so the component can be shown without a live flow. The previews getter calls
 * buildDefinition, which wraps the body made by bodyPreview.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.flowstep

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor


import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken

internal class DefaultFlowStepDefinitionPreviews : PreviewProvider<DefaultFlowStepDefinition<*>>() {
    /**
     * A custom getter with no backing field, so each read builds a new list and new definitions.
     */
    override val previews: List<Preview<DefaultFlowStepDefinition<*>>> get() {
        return listOf(
            Preview(
                name = "Body",
                properties = buildDefinition(body = bodyPreview())
            )
        )
    }

    /**
     * The event type argument is the base FlowEvent; the first, fourth and fifth arguments are
     * passed as null by position.
     */
    private fun buildDefinition(body: DefaultFlowStepDefinition.LoadableBody) = DefaultFlowStepDefinition<AbstractFlowStepViewModel.FlowEvent>(
        null,
        title = "Flow Step Definition",
        body = body,
        null,
        null,
    )

    /**
     * Both text lines use the primary text colour, the link has no click handler and the icon-text
     * list is null.
     */
    private fun bodyPreview() = DefaultFlowStepDefinition.LoadableBody.Body(
        primaryText = MarkdownTextDefinition("primary Text", ColorToken.TEXT_PRIMARY.sharedColor),
        secondaryText = MarkdownTextDefinition("secondary Text", ColorToken.TEXT_PRIMARY.sharedColor),
        link = LinkDefinition(
            text = "Link Text",
            icon = Images.CHEVRON_RIGHT_24,
            onClick = null,
            token = LinkToken.HIGH_EMPHASIS,
        ),
        iconTextList = null,
    )
}
