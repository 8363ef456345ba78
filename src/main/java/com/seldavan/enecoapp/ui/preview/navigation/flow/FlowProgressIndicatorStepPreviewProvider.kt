/*
 * Specializes NoopPreviewParameter for the data of a single FlowProgressIndicator link, typed with
 * VoidEvent events.
 */
package com.seldavan.enecoapp.ui.preview.navigation.flow

import com.seldavan.enecoapp.shared.common.ui.design.component.FlowProgressIndicator
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class FlowProgressIndicatorStepPreviewProvider : NoopPreviewParameter<FlowProgressIndicator.Link.Data<VoidEvent>>()
