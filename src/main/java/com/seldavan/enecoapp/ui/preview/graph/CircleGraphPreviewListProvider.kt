/*
 * Binds NoopPreviewParameter to CompositeCircleGraph.Properties, the same type
 * CircleGraphPreviewProvider binds.
 */
package com.seldavan.enecoapp.ui.preview.graph

import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

internal class CircleGraphPreviewListProvider : NoopPreviewParameter<CompositeCircleGraph.Properties>()
