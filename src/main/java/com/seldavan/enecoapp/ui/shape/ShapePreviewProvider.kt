package com.seldavan.enecoapp.ui.shape

import g1.PreviewParameterProvider

class ShapePreviewProvider : PreviewParameterProvider<PointerShape.Direction> {
    override val values: Sequence<PointerShape.Direction>
        get() = PointerShape.Direction.values().asSequence()
}
