/*
 * The loading bodies get only the style, and the definition's content is drawn only once loading
 * is false.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandablePresetCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Chooses one of four preset card bodies from two flags. It is called like a composable
 * taking a Modifier.
 */
class ExpandablePresetCardContent(
    private val expanded: Boolean,
    private val loading: Boolean,
    private val style: ExpandablePresetCardDefinition.Style,
    private val definition: ExpandablePresetCardDefinition<out AbstractEvent>,
) {

    /**
     * The flags are fixed at construction, so a different state needs a new instance.
     */
    @Composable
    operator fun invoke(modifier: Modifier) {
        // Expanded is checked first, then loading. For example, expanded true with loading false
        // gives PresetCardExpanded, and both false gives PresetCardCollapsed.
        if (expanded) {
            if (loading) {
                PresetCardLoadingExpanded(style)
            } else {
                PresetCardExpanded(definition, style)
            }
        } else {
            if (loading) {
                PresetCardLoadingCollapsed(style)
            } else {
                PresetCardCollapsed(definition, style)
            }
        }
    }
}
