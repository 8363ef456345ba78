package com.seldavan.enecoapp.shared.common.viewmodel.info

import com.seldavan.enecoapp.shared.common.ui.design.component.Text

/**
 * Title section
 */
data class TitleSection(override val id: String, val text: String, val style: Text.Style) :
    InfoSection
