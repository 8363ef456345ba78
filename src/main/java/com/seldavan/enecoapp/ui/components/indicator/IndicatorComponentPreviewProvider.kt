/*
 * Supplies IndicatorDefinition sample values from IndicatorDefinitionPreview to Compose previews
 * through the MultiLabelPreviewParameterProvider base class, adding no behaviour of its own.
 */
package com.seldavan.enecoapp.ui.components.indicator

import com.seldavan.enecoapp.shared.common.ui.design.component.IndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IndicatorDefinitionPreview
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

class IndicatorComponentPreviewProvider : MultiLabelPreviewParameterProvider<IndicatorDefinition>(
    IndicatorDefinitionPreview()
)
