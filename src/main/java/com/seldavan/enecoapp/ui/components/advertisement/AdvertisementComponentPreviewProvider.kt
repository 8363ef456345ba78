/*
 * Feeds the advertisement preview by handing one AdvertisementDefinitionPreview instance, typed to
 * VoidEvent, to the MultiLabelPreviewParameterProvider base class.
 */
package com.seldavan.enecoapp.ui.components.advertisement

import com.seldavan.enecoapp.shared.common.ui.design.component.AdvertisementDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.AdvertisementDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

class AdvertisementComponentPreviewProvider :
    MultiLabelPreviewParameterProvider<AdvertisementDefinition<VoidEvent>>(
        AdvertisementDefinitionPreview()
    )
