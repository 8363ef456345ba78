package com.seldavan.enecoapp.ui.preview

import com.seldavan.enecoapp.shared.common.ui.design.component.Preview

abstract class ComponentPreviewParameterProvider<T>(
    val previews: List<Preview<T>>,
) : MultiLabelPreviewParameterProvider<T>() {
    /**
     * Built once at construction, keeping the order of previews; an empty list yields an empty
     * sequence.
     */
    override val values: Sequence<T> = previews.map { it.properties }.asSequence()
}
