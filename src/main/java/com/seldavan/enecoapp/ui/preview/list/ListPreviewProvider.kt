/*
 * Specializes NoopPreviewParameter for list definitions; the out projection accepts any VoidEvent
 * subtype as the event type.
 */
package com.seldavan.enecoapp.ui.preview.list

import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class ListPreviewProvider : NoopPreviewParameter<ListDefinition<out VoidEvent>>()
