/*
 * Specializes NoopPreviewParameter for link definitions whose events are VoidEvent, and adds
 * nothing else.
 */
package com.seldavan.enecoapp.ui.preview.link

import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class LinkPreviewProvider : NoopPreviewParameter<LinkDefinition<VoidEvent>>()
