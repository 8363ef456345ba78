/*
 * Builds a hierarchical test tag for each component by joining the parent's id, its own id and a
 * loading marker with underscores. That id is then provided as the parent id to nested components,
 * and content gets the modifier with the tag already applied.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.ui.components.loader.LocalLoadingState

/**
 * Unique identifier for a composable component.
 */
val LocalComponentId = compositionLocalOf { "" }

/**
 * Added last while LocalLoadingState is true, e.g. parent "home" and id "card" give
 * "home_card_loading"; at the root the blank parent is dropped.
 */
const val TEST_TAG_LOADING = "loading"

@Composable
fun ComponentLayout(
    modifier: Modifier = Modifier,
    properties: ComponentDefinition<out ComponentStyle>,
    content: @Composable (Modifier) -> Unit,
) {
    // Instance identifier prefixed with its parent hierarchy
    val componentId =
        listOfNotNull(
                LocalComponentId.current.ifBlank { null },
                properties.componentId,
                TEST_TAG_LOADING.takeIf { LocalLoadingState.current },
            )
            .joinToString(separator = "_")

    CompositionLocalProvider(LocalComponentId provides componentId) { content(modifier.testTag(componentId)) }
}
