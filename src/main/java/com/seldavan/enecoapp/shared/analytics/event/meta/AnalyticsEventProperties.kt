package com.seldavan.enecoapp.shared.analytics.event.meta

/**
 * Only name is required; the other properties are nullable, so implementations can leave out any
 * parameter that does not apply.
 */
interface AnalyticsEventProperties {
    val name: String // event name (select_dropdown, select_button, ...)
    val componentType : ComponentType? // component_type  (button, invoice, ...)
    val componentAvailableVariants : Int? // component_available_variants (Number of available variants)
    val componentVariant : String? // component_variant (variant A, B, ...)
    val additionalInfo : String? // additional_info (specific value for component_type, e.g. `transactional`, `Method Edit`, `product`, etc.)
    val identifier : String? // identifier (Unique identifier to differentiate same component types in a screen)
    val navigationGoal : String? // navigation_goal (if click event has a navigation output, e.g. `stayOnSameScreen` or screen name "accountOverview" or deeplink)
}
