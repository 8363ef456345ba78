/*
 * Specializes NoopPreviewParameter for IconText properties without adding any members.
 */
package com.seldavan.enecoapp.ui.preview.text

import com.seldavan.enecoapp.shared.common.ui.design.component.IconText
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class IconTextPreviewProvider : NoopPreviewParameter<IconText.Properties>()
