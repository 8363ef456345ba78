/*
 * Info section with an optional title, a required body and an optional link that defaults to null.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.info

import com.seldavan.enecoapp.shared.common.util.AttributedText

public data class TextSection(
    override val id: String,
    val title: Item?,
    val body: Item,
    val link: Link? = null,
) : InfoSection {

    public data class Item(val text: AttributedText)

    /**
     * Link text with a target kind and an optional url, which defaults to null.
     */
    public data class Link(
        val text: String,
        val target: Target,
        val url: String? = null,
    ) {
        public enum class Target {
            YEARCHECK
        }
    }
}
