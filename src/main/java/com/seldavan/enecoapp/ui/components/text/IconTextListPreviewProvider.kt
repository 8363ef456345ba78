/*
 * Supplies IconTextListPreview samples to Compose previews through
 * MultiLabelPreviewParameterProvider, so preview functions can receive IconTextListDefinition
 * values as parameters.
 */
package com.seldavan.enecoapp.ui.components.text

import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextListPreview
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

class IconTextListPreviewProvider :
    MultiLabelPreviewParameterProvider<IconTextListDefinition>(IconTextListPreview())
