package com.seldavan.enecoapp.shared.common.model.tooltip

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.tooltips.TooltipType

/** Model about tooltips. */
interface TooltipModel {
    /** Resets all tooltips */
    fun reset()

    /**
     * Show the tooltip [TooltipType]
     */
    fun show(
        tooltipType: TooltipType,
        notShowCallback: () -> Unit = { },
        showCallback: () -> Unit
    )

    /**
     * Marks the tooltip as dismissed by the user. Fe. the user tapped the tooltip to dismiss it.
     */
    fun userDismissed(tooltipType: TooltipType)

    /**
     * @return true if [TooltipType] should be shown, false when [TooltipType] is not defined.
     */
    fun shouldShowTooltip(tooltipType: TooltipType): Boolean

    /**
     * @return true if [TooltipType] has already been shown, false when not or when [TooltipType] is not defined.
     */
    fun tooltipAlreadyShown(tooltipType: TooltipType): Boolean
}
