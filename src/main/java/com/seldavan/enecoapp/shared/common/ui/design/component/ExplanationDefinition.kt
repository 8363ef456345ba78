/*
 * Models a paged explanation component as plain data: the ordered steps plus a page indicator
 * definition, with styling pulled from the app-wide Styling. The step and style types are nested,
 * so they are referenced through ExplanationDefinition.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/* This class describes a series of explanation steps, each with an optional image,
 * a title, a body and an optional button, together with a page indicator.
 */
data class ExplanationDefinition<Event : AbstractEvent>(
    val explanationSteps: List<ExplanationStep<Event>>,
    val pageIndicator: PageIndicatorDefinition,
) : ComponentDefinition<ExplanationDefinition.Style>() {
    /**
     * The step list and indicator are ignored here, so every instance gets the provider's default
     * explanation style, whatever its content.
     */
    override fun provideStyle(appStyle: Styling): Style =
        appStyle.explanationStyleProvider.defaultExplanationStyle()

    /**
     * Only title and body are required; image and button default to null. The out projection lets
     * a step carry a button typed to a subtype of Event.
     */
    data class ExplanationStep<Event : AbstractEvent>(
        val imageDefinition: ImageDefinition? = null,
        val title: String,
        val body: String,
        val buttonDefinition: ButtonDefinition<out Event>? = null,
    )

    /**
     * Implements ComponentStyle so it can be returned from provideStyle, and groups the text
     * styles, spacings, paddings and the previous and next page images.
     */
    data class Style(
        val titleStyle: Text.Style,
        val bodyStyle: Text.Style,
        val backgroundColor: SharedColor,
        val padding: Padding,
        val imageBottomSpacing: SpacingToken,
        val textBottomSpacing: SpacingToken,
        val buttonPadding: Padding,
        val pageIndicatorTopSpacing: SpacingToken,
        val previousPageImage: Image,
        val nextPageImage: Image,
    ) : ComponentStyle
}
