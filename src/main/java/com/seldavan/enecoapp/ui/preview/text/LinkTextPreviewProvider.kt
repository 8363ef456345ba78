/*
 * Specializes NoopPreviewParameter for LinkText properties without adding any members.
 */
package com.seldavan.enecoapp.ui.preview.text

import com.seldavan.enecoapp.shared.common.ui.design.component.LinkText
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class LinkTextPreviewProvider : NoopPreviewParameter<LinkText.Properties>()
