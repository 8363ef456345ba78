/*
 * Attributed text component keyed by a component id, styled with the generic ComponentStyle.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.util.AttributedText

data class AttributedTextDefinition(
    override val componentId: String,
    val text: AttributedText,
) : ComponentDefinition<ComponentStyle>()
