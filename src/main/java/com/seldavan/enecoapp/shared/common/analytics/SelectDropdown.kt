/*
 * Describes a dropdown selection as an analytics event, carrying the shared AnalyticsEvent fields
 * and reporting under the fixed name select_dropdown.
 */
package com.seldavan.enecoapp.shared.common.analytics

internal data class SelectDropdown(
    override val componentVariant: String,
    override val componentType: ComponentType,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null
) : AnalyticsEvent() {

    override val name get() = "select_dropdown"
}
