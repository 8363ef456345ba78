/*
 * Specializes NoopPreviewParameter for FlowProgressIndicator properties with VoidEvent events; the
 * subclass has no body.
 */
package com.seldavan.enecoapp.ui.preview.navigation

import com.seldavan.enecoapp.shared.common.ui.design.component.FlowProgressIndicator
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class FlowProgressIndicatorPreviewProvider : NoopPreviewParameter<FlowProgressIndicator.Properties<VoidEvent>>()
