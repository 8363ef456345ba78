/*
 * Keeps per-type tooltip state inside the shared AppModel data, as a set of Tooltip entries in
 * appData. Each method looks up the stored entry for a type, or falls back to a fresh entry built
 * from that type's initialState. Changes are written back by assigning a copy of the whole
 * AppModel data. When root.data is null, the queries answer false, and show and userDismissed
 * return early.
 */
package com.seldavan.enecoapp.shared.common.model.tooltip

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.tooltips.Tooltip
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.tooltips.TooltipType

class TooltipModelImpl(val root: AppModel) : TooltipModel {

    /**
     * @return the existing [Tooltip] with the same type as [tooltip], or [tooltip] itself when none exists.
     */
    private fun getTooltip(tooltips: Set<Tooltip>, tooltip: Tooltip) =
        tooltips.firstOrNull { it.type == tooltip.type } ?: tooltip

    override fun reset() {
        // Empties the stored set, so every type then falls back to its initialState; data that is
        // null stays null.
        root.data = root.data?.run { copy(appData = appData.copy(tooltips = setOf())) }
    }

    override fun shouldShowTooltip(tooltipType: TooltipType): Boolean {
        val tooltips = root.data?.appData?.tooltips ?: return false
        return getTooltip(tooltips, Tooltip(tooltipType, tooltipType.initialState)).shouldShow()
    }

    override fun tooltipAlreadyShown(tooltipType: TooltipType): Boolean {
        val tooltips = root.data?.appData?.tooltips ?: return false
        return getTooltip(tooltips, Tooltip(tooltipType, tooltipType.initialState)).alreadyShown()
    }

    override fun show(
        tooltipType: TooltipType,
        notShowCallback: () -> Unit,
        showCallback: () -> Unit
    ) {
        // With no data, neither callback runs.
        val existingTooltips = root.data?.appData?.tooltips ?: return
        val tooltip = getTooltip(existingTooltips, Tooltip(tooltipType, tooltipType.initialState))
        val newTooltips = existingTooltips.toMutableSet().apply {
            // The removal is needed because the copied entry differs in state and would otherwise
            // sit beside the old one for the same type. For a fallback entry that was never
            // stored, the removal does nothing and the counted entry is added. For example, a
            // stored showCount of 2 becomes 3.
            remove(tooltip)
            add(tooltip.copy(state = tooltip.state.copy(showCount = tooltip.state.showCount + 1)))
        }

        root.data = root.data?.run { copy(appData = appData.copy(tooltips = newTooltips.toSet())) }
        debug("tooltips: ${root.data?.appData?.tooltips}")

        // The decision uses the entry as it was read before this call's increment, not the updated
        // copy.
        if (tooltip.shouldShow()) {
            showCallback()
        } else {
            notShowCallback()
        }
    }

    override fun userDismissed(tooltipType: TooltipType) {
        val existingTooltips = root.data?.appData?.tooltips ?: return
        val tooltip = getTooltip(existingTooltips, Tooltip(tooltipType, tooltipType.initialState))

        // Only an entry already stored for this type matches here, so a type with no stored
        // tooltip is left untouched.
        if (existingTooltips.contains(tooltip)) {
            val newTooltips = existingTooltips.toMutableSet().apply {
                remove(tooltip)
                add(tooltip.copy(state = tooltip.state.copy(userDismissed = true)))
            }
            root.data = 
                root.data
                    ?.run { copy(appData = appData.copy(tooltips = newTooltips.toSet())) }
            
        }
    }
}
