/*
 * Binds NoopPreviewParameter to HeroContent.Properties, a type with no event parameter.
 */
package com.seldavan.enecoapp.ui.preview.content

import com.seldavan.enecoapp.shared.common.ui.design.component.HeroContent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

internal class HeroContentPreviewProvider : NoopPreviewParameter<HeroContent.Properties>()
