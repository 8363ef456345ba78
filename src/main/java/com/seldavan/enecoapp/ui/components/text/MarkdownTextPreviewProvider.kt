/*
 * Feeds the sample markdown definitions from MarkdownTextPreview to Compose previews through the
 * shared multi-label preview parameter provider.
 */
package com.seldavan.enecoapp.ui.components.text

import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextPreview
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

class MarkdownTextPreviewProvider : MultiLabelPreviewParameterProvider<MarkdownTextDefinition>(
    MarkdownTextPreview()
)
