package com.seldavan.enecoapp.shared.core.content

/**
 * Lookups scan textLabels in order, so with duplicate keys the first label wins; a label whose
 * value is null counts as missing.
 */
data class TextLabelGroups(
    val groupName: String?,
    val textLabels: List<TextLabel> = emptyList()
) {
    // when you need a fallback
    fun get(key: String, default: String = ""): String =
        textLabels.firstOrNull { it.key == key }?.value ?: default

    // when you want to know if it's missing
    fun getText(key: String): String? =
        textLabels.firstOrNull { it.key == key }?.value

    // when you want to empty string if missing
    fun getTextOrEmpty(key: String): String =
        get(key) // shorthand for get(key, "")
}
