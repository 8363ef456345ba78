/*
 * Holds one expandable card's display content for a recycler list; each nullable field is null
 * when its localized text is blank.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.ketelcheck

import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

data class Card(
    val id: Int,
    val title: String,
    val text1: AttributedText,
    val linkText: String?,
    val linkUrl: String?,
    val text2: AttributedText?,
    val buttonText: String?,
    val buttonUrl: String?,
    val collapsed: Boolean
) : RecyclerItem
