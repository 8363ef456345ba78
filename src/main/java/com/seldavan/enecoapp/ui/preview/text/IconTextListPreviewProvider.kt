/*
 * Specializes NoopPreviewParameter for IconTextList properties without adding any members.
 */
package com.seldavan.enecoapp.ui.preview.text

import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextList
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class IconTextListPreviewProvider : NoopPreviewParameter<IconTextList.Properties>()
