package com.seldavan.enecoapp.selfservice.advancepayment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.seldavan.enecoapp.databinding.ViewAdvancepaymentCurrenttooltipBinding

/**
 * Tooltip over the advance payment slider that points at the currently chosen amount's bar; tapping it calls onclick (the slider then scrolls back to the current amount).
 */
class CurrentTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {
    private val binding = ViewAdvancepaymentCurrenttooltipBinding.inflate(LayoutInflater.from(context), this, true)

    var onclick: (() -> Unit)? = null

    init {
        setOnClickListener { onclick?.invoke() }
    }

    /**
     * Centres the tooltip on x, the bar's screen position as the slider computes it.
     */
    fun positionAndDrawTooltip(x: Float) {
        binding.tooltipLayout.translationX = x - binding.tooltipLayout.width / 2f
    }
}
