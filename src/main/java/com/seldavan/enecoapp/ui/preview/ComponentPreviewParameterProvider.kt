/*
 * Adapts a list of Preview entries for MultiLabelPreviewParameterProvider and exposes their
 * properties as preview values.
 */
package com.seldavan.enecoapp.ui.preview

import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider

abstract class ComponentPreviewParameterProvider<T : Any>(
    val previews: List<Preview<T>>,
) : MultiLabelPreviewParameterProvider<T>(previews.let { list -> object : PreviewProvider<T>() { override val previews = list } }) {
    // Mapped eagerly once at construction, in list order; an empty previews list gives an empty
    // sequence.
    override val values: Sequence<T> = previews.map { it.properties }.asSequence()
}
