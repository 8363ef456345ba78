/*
 * Describes one flow step screen. Its image and title may still be loading, and its body is in one
 * of four states: loading, failed, completed or showing content. Stacked buttons and a bottom
 * drawer are optional. Its look comes from the app styling passed to provideStyle and never from
 * the instance itself.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.flowstep

import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable

data class DefaultFlowStepDefinition<Event : AbstractEvent>(
    val loadableImage: Loadable<ImageDefinition?, Event>,
    val loadableTitle: Loadable<String?, Event>,
    val body: LoadableBody?,
    val stackedButtonGroup: StackedButtonGroupDefinition<Event>? = null,
    val bottomDrawer: BottomDrawerDefinition<Event>? = null,
) : ComponentDefinition<DefaultFlowStepDefinition.Style>() {
    /**
     * Use this for a step whose image and title are already known. It wraps both with
     * Loadable.data, so callers never build Loadable values. The image defaults to null, but the
     * title must be passed even when it is null.
     */
    constructor(
        image: ImageDefinition? = null,
        title: String?,
        body: LoadableBody?,
        stackedButtonGroup: StackedButtonGroupDefinition<Event>? = null,
        bottomDrawer: BottomDrawerDefinition<Event>? = null,
    ) : this(
        loadableImage = Loadable.data(image),
        loadableTitle = Loadable.data(title),
        body = body,
        stackedButtonGroup = stackedButtonGroup,
        bottomDrawer = bottomDrawer,
    )

    /**
     * Every instance returns the shared default flow step style from appStyle, so no step can set
     * its own style.
     */
    override fun provideStyle(appStyle: Styling): Style =
        appStyle.flowStepStyleProvider.defaultFlowStepStyle

    /**
     * These are the body states. Style holds separate completed and failure images next to the
     * Completed and Failure states.
     */
    sealed class LoadableBody {
        data object Loading : LoadableBody()

        data object Failure : LoadableBody()

        data object Completed : LoadableBody()

        /**
         * Every part of the content is optional. The link is typed to the flow's FlowEvent rather
         * than the step's Event, so it raises a flow-level event.
         */
        data class Body(
            val primaryText: MarkdownTextDefinition? = null,
            val secondaryText: MarkdownTextDefinition? = null,
            val link: LinkDefinition<AbstractFlowStepViewModel.FlowEvent>? = null,
            val iconTextList: IconTextListDefinition? = null,
        ) : LoadableBody()
    }

    data class Style(
        val padding: Padding,
        val titleStyle: Text.Style,
        val completed: ImageDefinition,
        val failure: ImageDefinition,
    ) : ComponentStyle
}
