package com.seldavan.enecoapp.common.views

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.withTranslation
import kotlin.math.ceil

/**
 * A TextView that, once its text wraps, measures itself to its widest line instead of the whole
 * width it was offered, so no empty space is left beside the text.
 */
class AccurateWidthTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout = layout ?: return
        if (layout.lineCount <= 1) return
        val width = ceil(layout.maxLineWidth()).toInt() + compoundPaddingLeft + compoundPaddingRight
        if (width < measuredWidth) setMeasuredDimension(width, measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        val layout = layout
        if (layout == null || layout.lineCount <= 1) {
            super.onDraw(canvas)
            return
        }
        // The layout keeps the width it was built with; right and centred text is shifted back so
        // it lines up with the narrowed view.
        val shift = when (layout.getExplicitAlignment()) {
            ExplicitAlignment.RIGHT -> layout.width - layout.maxLineWidth()
            ExplicitAlignment.CENTER -> (layout.width - layout.maxLineWidth()) / 2f
            else -> 0f
        }
        canvas.withTranslation(x = -shift) { super.onDraw(this) }
    }

    private fun Layout.maxLineWidth(): Float = (0 until lineCount).maxOf { getLineWidth(it) }
}

/**
 * How the lines of a layout are aligned on screen, whatever the text direction; MIXED when lines
 * differ.
 */
enum class ExplicitAlignment {
    LEFT,
    RIGHT,
    CENTER,
    MIXED,
}

internal fun Layout.getExplicitAlignment(): ExplicitAlignment {
    if (lineCount == 0) return ExplicitAlignment.LEFT

    // Lines with no resolved alignment are dropped, and an empty result falls back to LEFT.
    return (0 until lineCount).mapNotNull { lineNumber ->
        getLineExplicitAlignment(this, lineNumber)
    }
        .distinct()
        .let { explicitAlignments ->
            if (explicitAlignments.size > 1) {
                ExplicitAlignment.MIXED
            } else {
                explicitAlignments.singleOrNull() ?: ExplicitAlignment.LEFT
            }
        }
}

private fun getLineExplicitAlignment(
    layout: Layout,
    line: Int
): ExplicitAlignment? {
    // Out-of-range lines yield null so callers can skip them rather than fail.
    if (line !in 0..<layout.lineCount) {
        return null
    }

    val isLTR = layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
    val alignment = layout.getParagraphAlignment(line)

    // Right and left are matched by name because those constants are not part of the public
    // Alignment type.
    return when {
        // Handle explicit alignments
        alignment.name == "ALIGN_RIGHT" -> ExplicitAlignment.RIGHT
        alignment.name == "ALIGN_LEFT" -> ExplicitAlignment.LEFT
        alignment == Layout.Alignment.ALIGN_CENTER -> ExplicitAlignment.CENTER
        // Handle start/end alignments based on text direction
        isLTR && alignment == Layout.Alignment.ALIGN_NORMAL -> ExplicitAlignment.LEFT
        isLTR && alignment == Layout.Alignment.ALIGN_OPPOSITE -> ExplicitAlignment.RIGHT
        // For RTL text, NORMAL is right, OPPOSITE is left
        alignment == Layout.Alignment.ALIGN_NORMAL -> ExplicitAlignment.RIGHT
        // Default fallback
        else -> ExplicitAlignment.LEFT
    }
}
