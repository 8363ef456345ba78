package com.seldavan.enecoapp.selfservice.advancepayment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.seldavan.enecoapp.databinding.ViewAdvancepaymentAdvicetooltipBinding

/**
 * Tooltip over the advance payment slider that points at the advised amount's bar; tapping it calls onclick (the slider then scrolls to the advice).
 */
class AdviceTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {
    private val binding = ViewAdvancepaymentAdvicetooltipBinding.inflate(LayoutInflater.from(context), this, true)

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
