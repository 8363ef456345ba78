/*
 * Binds NoopPreviewParameter to HeroInverted.Properties and inherits the parent's values getter
 * unchanged.
 */
package com.seldavan.enecoapp.ui.preview.content

import com.seldavan.enecoapp.shared.common.ui.design.component.HeroInverted
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

internal class HeroInvertedPreviewProvider : NoopPreviewParameter<HeroInverted.Properties>()
