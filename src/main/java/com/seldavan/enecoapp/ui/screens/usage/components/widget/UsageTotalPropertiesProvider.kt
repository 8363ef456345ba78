/*
 * Builds preview parameters for usage card definitions from a single UsageTotalCardWidgetPreview
 * handed to MultiLabelPreviewParameterProvider.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageTotalCardWidgetPreview
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

/**
 * The type argument matches UsageTotalWidget's card parameter, so each provided value can be
 * passed to it directly.
 */
class UsageTotalPropertiesProvider : MultiLabelPreviewParameterProvider<UsageCardDefinition<out AbstractEvent, out ComponentStyle>>(
    UsageTotalCardWidgetPreview(),
)
