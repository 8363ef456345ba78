/*
 * Supplies StackedBarDefinition samples from StackedBarDefinitionPreview to Compose previews
 * through the multi-label preview parameter provider.
 */
package com.seldavan.enecoapp.ui.components.graphs

import com.seldavan.enecoapp.shared.common.ui.design.component.StackedBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedBarDefinitionPreview
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

class StackedBarSectionPreviewProvider : MultiLabelPreviewParameterProvider<StackedBarDefinition>(StackedBarDefinitionPreview())
