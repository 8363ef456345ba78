/*
 * Kinds of banner that can be disabled. Each has a camel-case id apart from its constant name, and
 * the shown mappers match on the name.
 */
package com.seldavan.enecoapp.shared.core.model.disabledbanners

enum class DisabledBannerType(val id: String) {
    INSIGHTS_MANDATE("insightsMandate"),
    BREAKDOWN_MANDATE("breakdownMandate"),
    LIVING_PROFILE("livingProfile")
}
