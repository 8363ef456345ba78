/*
 * Feeds the labelled TagDefinitionPreview samples to Compose previews as tag definitions.
 */
package com.seldavan.enecoapp.ui.components.tag

import com.seldavan.enecoapp.shared.common.ui.design.component.TagDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TagDefinitionPreview
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

class TagPreviewProvider : MultiLabelPreviewParameterProvider<TagDefinition>(TagDefinitionPreview())
