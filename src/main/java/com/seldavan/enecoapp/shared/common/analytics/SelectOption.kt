/*
 * Option selection analytics event that requires a non-null variant and component type. It keeps
 * the base event's parameters and adds none of its own.
 */
package com.seldavan.enecoapp.shared.common.analytics

data class SelectOption(
    override val componentVariant: String,
    override val componentType: ComponentType,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null
) : AnalyticsEvent() {
    override val name: String
        get() = "select_option"
}
