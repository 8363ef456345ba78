/*
 * An info screen section showing a composite circle graph, with optional text in the centre.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.info

import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph
import com.seldavan.enecoapp.shared.common.util.AttributedText

data class CircularGraphSection(
    override val id: String,
    val graph: CompositeCircleGraph,
    val centerText: AttributedText?
) : InfoSection
