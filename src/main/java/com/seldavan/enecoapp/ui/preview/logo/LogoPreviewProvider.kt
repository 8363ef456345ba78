/*
 * Specializes NoopPreviewParameter for logo definitions and adds no members.
 */
package com.seldavan.enecoapp.ui.preview.logo

import com.seldavan.enecoapp.shared.common.ui.design.component.LogoDefinition
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class LogoPreviewProvider : NoopPreviewParameter<LogoDefinition>()
