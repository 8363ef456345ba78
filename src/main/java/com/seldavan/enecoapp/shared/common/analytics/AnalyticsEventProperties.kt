/*
 * Fields an analytics event exposes; AnalyticsEvent turns most of the nullable ones into
 * parameters only when they are set.
 */
package com.seldavan.enecoapp.shared.common.analytics

interface AnalyticsEventProperties {
    val parameters: Map<String, String>?

    val name: String
    val componentVariant: String?
    val componentType: ComponentType?
    val additionalInfo: String?
    val navigationGoal: String?
    val componentAvailableVariants: Int?
    val identifier: String?
}
