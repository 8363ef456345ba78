/*
 * Wraps named label groups and exposes the first group's labels as a lookup map.
 */
package com.seldavan.enecoapp.shared.core.content

data class TextLabels(
    val textLabelGroups: List<TextLabelGroups>
) {
    var labels: List<TextLabel> = emptyList()
    val mapped: Map<String?, String?>

    fun get(key: String) = textLabelGroups.find { it.groupName == key }

    init {
        // Only the first group counts; with no groups, both stay empty.
        labels = textLabelGroups.firstOrNull()?.textLabels.orEmpty()
        mapped = labels.associate { it.key to it.value }
    }
}
