/*
 * Info section for one bullet line, holding an id, plain text and that text's style.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.info

import com.seldavan.enecoapp.shared.common.ui.design.component.Text

public data class TextBulletSection(
    override val id: String,
    val text: String,
    val style: Text.Style,
) : InfoSection
