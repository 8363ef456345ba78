package com.seldavan.enecoapp.shared.network.domain.content

import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import kotlinx.serialization.Serializable

@Serializable
data class TextLabels(private val textLabelGroups: List<TextLabelGroups>) {

    @Serializable
    data class TextLabelGroups(val groupName: String?, val textLabels: List<TextLabel>) {
        /**
         * Get the value of a text item based on key.
         * @param key String
         * @param default String
         * @return String
         */
        fun get(key: String, default: String = ""): String {
            // A matching label whose value is null also yields default.
            return textLabels.firstOrNull { it.key == key }?.value ?: default
        }

        /**
         * Same as `get`, but returns null when it doesn't exist.
         * @param key String
         * @return String?
         */
        fun getText(key: String): String? {
            return textLabels.firstOrNull { it.key == key }?.value
        }

        /**
         * Alias for the get() method.
         */
        fun getTextOrEmpty(key: String) = this.get(key)
    }

    @Serializable
    data class TextLabel(
        val filter: String? = null,
        val key: String? = null,
        val value: String? = null,
        val type: String? = null,
        val url: String? = null,
        val language: String? = null
    )

    /**
     * Only the first group's labels; empty when there are no groups.
     */
    var labels: List<TextLabel> = textLabelGroups.firstOrNull()?.textLabels ?: emptyList()

    /**
     * Computed once at construction, so reassigning labels later leaves this map unchanged. With
     * duplicate keys the last label wins, unlike get(), which takes the first.
     */
    val mapped: Map<String?, String?> = labels.associate { it.key to it.value }

    /**
     * Get the text label group based on the provided key.
     * @param key String
     * @return TextLabelGroups?
     */
    operator fun get(key: String): TextLabelGroups? {
        // Groups with a null groupName never match; the first matching group wins.
        return textLabelGroups.firstOrNull { it.groupName == key }
    }

    /**
     * Get the text label group based on the provided key.
     * @param key ContentGroup
     * @return TextLabelGroups?
     */
    operator fun get(key: ContentGroup): TextLabelGroups? {
        return textLabelGroups.firstOrNull { it.groupName == key.name }
    }
}
