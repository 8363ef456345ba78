/*
 * Supplies radio list item definitions, typed with VoidEvent, to previews by wrapping
 * RadioListItemDefinitionPreview in the multi-label preview parameter provider base class.
 */
package com.seldavan.enecoapp.ui.components.list

import com.seldavan.enecoapp.shared.common.ui.design.component.list.RadioListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.RadioListItemDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

class RadioListItemPreviewProvider : MultiLabelPreviewParameterProvider<RadioListItemDefinition<VoidEvent>>(
    provider = RadioListItemDefinitionPreview(),
)
