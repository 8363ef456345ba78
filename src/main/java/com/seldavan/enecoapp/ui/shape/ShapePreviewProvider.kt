/*
 * Supplies every PointerShape.Direction, in declaration order, as preview parameters so each arrow
 * direction gets previewed.
 */
package com.seldavan.enecoapp.ui.shape

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ShapePreviewProvider : PreviewParameterProvider<PointerShape.Direction> {
    override val values: Sequence<PointerShape.Direction>
        get() = PointerShape.Direction.values().asSequence()
}
