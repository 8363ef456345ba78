/*
 * Supplies IconTextPreview samples to Compose previews through MultiLabelPreviewParameterProvider,
 * so preview functions can receive IconTextDefinition values as parameters.
 */
package com.seldavan.enecoapp.ui.components.text

import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextPreview
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

class IconTextPreviewProvider : MultiLabelPreviewParameterProvider<IconTextDefinition>(
    IconTextPreview()
)
