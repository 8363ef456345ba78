/*
 * Maps three property keys to the snake_case names sent with analytics.
 */
package com.seldavan.enecoapp.shared.analytics.event

enum class AnalyticsProperties(val propertyName: String) {
    DEVICE_ID("device_id"),
    EXPERIMENT_ID("experiment_id"),
    VARIATION_ID("variation_id"),
}
