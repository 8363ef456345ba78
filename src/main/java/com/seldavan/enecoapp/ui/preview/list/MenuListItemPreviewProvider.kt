/*
 * Specializes NoopPreviewParameter for menu list item definitions carrying VoidEvent events, and
 * declares no extra members.
 */
package com.seldavan.enecoapp.ui.preview.list

import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class MenuListItemPreviewProvider : NoopPreviewParameter<MenuListItemDefinition<VoidEvent>>()
