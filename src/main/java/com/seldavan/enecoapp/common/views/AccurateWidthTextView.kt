package com.seldavan.enecoapp.common.views

import android.text.Layout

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
