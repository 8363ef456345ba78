package com.seldavan.enecoapp.common.views.tooltips

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.seldavan.enecoapp.databinding.ViewTooltipBinding

/**
 * A text tooltip with a gradient background and an arrow that points at an anchor view. It is
 * added on top of the activity's content, placed next to the anchor on the side [gravity] names,
 * and removed again by [dismiss] or a tap on it.
 */
open class TooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ViewTooltipBinding = ViewTooltipBinding.inflate(LayoutInflater.from(context), this)

    /** Side of the anchor the tooltip appears on; the arrow is drawn on the opposite edge. */
    var gravity: TooltipBackground.Gravity = TooltipBackground.Gravity.BOTTOM
        set(value) {
            field = value
            binding.tooltipBackground.gravity = value
            applyLabelPadding()
        }

    var arrowPosition: TooltipBackground.ArrowPosition?
        get() = binding.tooltipBackground.arrowPosition
        set(value) {
            binding.tooltipBackground.arrowPosition = value
        }

    var text: CharSequence?
        get() = binding.tooltipLabel.text
        set(value) {
            binding.tooltipLabel.text = value
        }

    var startColor: Int = Color.rgb(0x2E, 0x7D, 0x32)
    var endColor: Int = Color.rgb(0x1B, 0x5E, 0x20)

    /** Called once the tooltip has been removed. */
    var dismissCallback: () -> Unit = {}

    init {
        clipChildren = false
        clipToPadding = false
        binding.tooltipLabel.setTextColor(Color.WHITE)
        applyLabelPadding()
        setOnClickListener { dismiss() }
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            binding.tooltipBackground.viewHeight = binding.tooltipLabel.height
        }
        setGradientDirection(binding)
    }

    private fun applyLabelPadding() {
        val padding = binding.tooltipBackground.getPaddingsForLabel()
        binding.tooltipLabel.setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }

    /**
     * Shows the tooltip next to [anchor]. The placement waits for a layout pass, since the
     * tooltip's own size is only known after it has been measured.
     */
    fun show(anchor: View) {
        val root = findContentRoot(anchor) ?: return
        if (parent == null) {
            root.addView(this, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        }
        binding.tooltipBackground.startColor = startColor
        binding.tooltipBackground.endColor = endColor
        setGradientDirection(binding)
        val anchorLocation = IntArray(2)
        anchor.getLocationInWindow(anchorLocation)
        val rootLocation = IntArray(2)
        root.getLocationInWindow(rootLocation)
        anchorLocation[0] -= rootLocation[0]
        anchorLocation[1] -= rootLocation[1]
        visibility = View.INVISIBLE
        val gravityOrdinal = gravity.ordinal
        post { positionTooltipForGravity(this, anchorLocation, anchor, gravityOrdinal) }
    }

    fun dismiss() {
        dismissTooltip(this)
    }

    private fun findContentRoot(anchor: View): ViewGroup? {
        var ctx: Context? = anchor.context
        while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
        val fromActivity = (ctx as? Activity)?.findViewById<ViewGroup>(android.R.id.content)
        return fromActivity ?: anchor.rootView as? ViewGroup
    }

    companion object {
        private const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT

        /**
         * Places [tooltip] beside the anchor at [anchorLocation] (relative to the tooltip's
         * parent) on the side given by [gravityOrdinal], a [TooltipBackground.Gravity] ordinal,
         * keeping it inside the parent horizontally.
         */
        @JvmStatic
        fun positionTooltipForGravity(tooltip: TooltipView, anchorLocation: IntArray, anchor: View, gravityOrdinal: Int) {
            val gravity = TooltipBackground.Gravity.values().getOrElse(gravityOrdinal) { TooltipBackground.Gravity.BOTTOM }
            val parentWidth = (tooltip.parent as? View)?.width ?: Int.MAX_VALUE
            val x = when (gravity) {
                TooltipBackground.Gravity.BOTTOM, TooltipBackground.Gravity.TOP ->
                    anchorLocation[0] + anchor.width - tooltip.width
                TooltipBackground.Gravity.RIGHT -> anchorLocation[0] + anchor.width
                TooltipBackground.Gravity.LEFT -> anchorLocation[0] - tooltip.width
            }
            val y = when (gravity) {
                TooltipBackground.Gravity.BOTTOM -> anchorLocation[1] + anchor.height
                TooltipBackground.Gravity.TOP -> anchorLocation[1] - tooltip.height
                TooltipBackground.Gravity.RIGHT, TooltipBackground.Gravity.LEFT -> anchorLocation[1]
            }
            tooltip.x = x.coerceAtMost(parentWidth - tooltip.width).coerceAtLeast(0).toFloat()
            tooltip.y = y.coerceAtLeast(0).toFloat()
            tooltip.visibility = View.VISIBLE
        }

        /** Makes the gradient run along the label, from the start colour to the end colour. */
        @JvmStatic
        fun setGradientDirection(binding: ViewTooltipBinding) {
            val background = binding.tooltipBackground
            if (background.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                val start = background.startColor
                background.startColor = background.endColor
                background.endColor = start
            }
            background.invalidate()
        }

        /** Removes [tooltip] from its parent and tells its owner it is gone. */
        @JvmStatic
        fun dismissTooltip(tooltip: TooltipView) {
            val parent = tooltip.parent as? ViewGroup ?: return
            parent.removeView(tooltip)
            tooltip.dismissCallback()
        }
    }
}
