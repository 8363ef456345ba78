/*
 * Koin qualifiers for smart-heating screens, view models and stepper variants.
 */
package com.seldavan.enecoapp.shared.common.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

enum class KoinQualifiers {
    SMART_HEATING_WEEK_SCHEDULE_ONBOARDING,
    SMART_HEATING_WEEK_SCHEDULE_REGULAR,
    SMART_HEATING_MODEL_ONBOARDING,
    SMART_HEATING_MODEL_REGULAR,
    SMART_HEATING_EDIT_TIME_SLOT_VIEW_MODEL,
    SMART_HEATING_ADD_TIME_SLOT_VIEW_MODEL,
    STEPPER_DECIMAL_AMOUNT,
    STEPPER_TIME,

    ;

    /**
     * Passes the constant itself to named rather than a qualifierName, unlike the sibling
     * qualifier enums.
     */
    val qualifier: Qualifier
        get() = named(this)
}
