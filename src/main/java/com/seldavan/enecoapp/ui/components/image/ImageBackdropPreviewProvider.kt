/*
 * Feeds Compose previews with labelled image backdrop definitions, taken from the shared backdrop
 * preview set.
 */
package com.seldavan.enecoapp.ui.components.image

import com.seldavan.enecoapp.shared.common.ui.design.component.ImageBackdropDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageBackdropDefinitionPreview
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

class ImageBackdropPreviewProvider : MultiLabelPreviewParameterProvider<ImageBackdropDefinition>(
    ImageBackdropDefinitionPreview()
)
