/*
 * Binds NoopPreviewParameter to StackedBar.Properties, which carries no event type argument.
 */
package com.seldavan.enecoapp.ui.preview.graph

import com.seldavan.enecoapp.shared.common.ui.design.component.StackedBar
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

internal class StackedBarSectionPreviewProvider : NoopPreviewParameter<StackedBar.Properties>()
