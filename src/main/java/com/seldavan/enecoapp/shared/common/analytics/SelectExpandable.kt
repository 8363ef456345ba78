/*
 * Models opening or closing an expandable section as an analytics event. Its parameters add
 * position, open/close action and content to the base set, then custom entries; event() fills
 * those values on a copy.
 */
package com.seldavan.enecoapp.shared.common.analytics

internal data class SelectExpandable(
    override val componentVariant: String,
    override val componentType: ComponentType,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    val selectedAction: String? = null,
    val selectedContent: String,
    val componentPosition: Int? = null,
    val customParams: Map<String, String> = emptyMap(),
    val isOpen: Boolean,
) : AnalyticsEvent() {
    override val name get() = "select_expandable"

    override fun buildParameters(map: MutableMap<String, String>) {
        super.buildParameters(map)

        // Selection details are only reported once a position has been set
        componentPosition?.let {
            map["component_position"] = it.toString()
            map["selected_action"] = if (isOpen) "open" else "close"
            map["selected_content"] = (selectedContent)
        }
        // Custom entries go in last, so a key matching any parameter written above replaces it.
        map.putAll(customParams)
    }

    /**
     * Returns a copy with the three selection values set, leaving the receiver and its other
     * fields unchanged.
     */
    fun event(
        componentPosition: Int,
        selectedContent: String,
        isOpen: Boolean,
    ) = this.copy(
        selectedContent = selectedContent,
        componentPosition = componentPosition,
        isOpen = isOpen,
    )
}
