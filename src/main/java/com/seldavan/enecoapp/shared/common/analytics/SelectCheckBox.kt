/*
 * Checkbox selection event that requires a variant, type and navigation goal, and sends only the
 * parameters AnalyticsEvent builds.
 */
package com.seldavan.enecoapp.shared.common.analytics

data class SelectCheckBox(
    override val componentVariant: String,
    override val componentType: ComponentType,
    override val additionalInfo: String?,
    override val navigationGoal: String,
    override val componentAvailableVariants: Int?,
    override val identifier: String? = null
) : AnalyticsEvent() {
    override val name = "select_checkBox"

}
