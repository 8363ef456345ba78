/*
 * Koin qualifiers that tell apart the demo and dongle flow registrations.
 */
package com.seldavan.enecoapp.shared.common.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

enum class FlowQualifier {
    DEMO,
    DONGLE;

    val qualifier: Qualifier
        get() = named(qualifierName)
}
