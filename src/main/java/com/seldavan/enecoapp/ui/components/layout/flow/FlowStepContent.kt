/*
 * Renders one step of a multi-step flow from a DefaultFlowStepDefinition and its Style. An outer
 * column stacks a scrolling content column above an optional bottom drawer. The content column
 * shows the image and title through LoadableContent, then picks what to draw for the body by its
 * LoadableBody case, then adds an optional stacked button group. Padding comes from the style's
 * padding values, converted straight to dp.
 */
package com.seldavan.enecoapp.ui.components.layout.flow

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DefaultFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DefaultFlowStepDefinition.LoadableBody
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.button.StackedButtonGroupComponent
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.image.asComponent
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import com.seldavan.enecoapp.ui.components.navigation.BottomDrawerComponent
import com.seldavan.enecoapp.ui.components.text.IconTextListComponent
import com.seldavan.enecoapp.ui.components.text.MarkdownTextV2Component
import com.seldavan.enecoapp.ui.components.text.asComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun <Event : AbstractEvent> FlowStepContent(style: DefaultFlowStepDefinition.Style, definition: DefaultFlowStepDefinition<Event>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this column all the height the bottom drawer leaves free, so its
        // content scrolls while the drawer stays below it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    bottom = style.padding.bottom.dp,
                    start = style.padding.leading.dp,
                    top = style.padding.top.dp,
                    end = style.padding.trailing.dp,
                )
                .weight(1f),
        ) {
            // A null loaded state draws nothing, because the safe call skips asComponent.
            LoadableContent(definition.loadableImage) { state ->
                state?.asComponent()
            }

            Spacer(Modifier.height(SpacingToken.X_8.toDp()))

            LoadableContent(loadable = definition.loadableTitle) { state ->
                style.titleStyle.asComponent(state)
            }

            Spacer(Modifier.height(SpacingToken.X_6.toDp()))

            // A null body adds nothing between the title and the buttons. Failure is matched by
            // equality, while the other cases are matched by type.
            when (val body = definition.body) {
                null -> Unit
                LoadableBody.Failure -> ImageComponent(style.failure)
                is LoadableBody.Completed -> ImageComponent(style.completed)
                is LoadableBody.Loading -> {
                    Spacer(Modifier.weight(1f))

                    // The two weighted spacers split the row's free width equally, which centres
                    // the 24 dp indicator horizontally.
                    Row {
                        Spacer(Modifier.weight(1f))

                        CircularProgressIndicator(Modifier.size(24.dp))

                        Spacer(Modifier.weight(1f))
                    }

                    Spacer(Modifier.weight(1f))
                }

                is LoadableBody.Body -> {
                    // Each body part is drawn only when it is non-null, in this fixed order, so
                    // any mix of parts can be left out.
                    body.iconTextList?.let { IconTextListComponent(it) }

                    body.primaryText?.let { MarkdownTextV2Component(it) }

                    // The divider is drawn only together with the secondary text, which keeps it
                    // apart from the parts above.
                    body.secondaryText?.let {
                        DividerComponent(Modifier.padding(vertical = SpacingToken.X_6.toDp()))
                        MarkdownTextV2Component(it)
                    }

                    // The spacer sits inside the let, so there is no gap when there is no link.
                    body.link?.let {
                        Spacer(Modifier.height(SpacingToken.X_6.toDp()))
                        LinkComponent(it)
                    }
                }
            }

            // The button group sits inside the scrolling column, so it scrolls with the content,
            // unlike the bottom drawer.
            definition.stackedButtonGroup?.let {
                Spacer(Modifier.weight(1f))

                StackedButtonGroupComponent(
                    stackedButtonGroupDefinition = it,
                    modifier = Modifier.padding(top = SizeToken.X_4.toDp()),
                )
            }
        }

        // Only the drawer's stackedButtonGroupDefinition is copied into the new
        // BottomDrawerDefinition. No other field of the given drawer is passed on.
        definition.bottomDrawer?.let {
            Column(verticalArrangement = Arrangement.Bottom) {
                BottomDrawerComponent(
                    properties = BottomDrawerDefinition(
                        stackedButtonGroupDefinition = it.stackedButtonGroupDefinition,
                    ),
                )
            }
        }
    }
}
