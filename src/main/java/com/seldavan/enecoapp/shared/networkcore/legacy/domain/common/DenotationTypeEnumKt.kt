/*
 * Maps each energy kind to the Denotation for its unit: electricity, redelivery and produced share
 * KILOWATT_HOUR, and warmth and tap water share GIGAJOULE.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import com.seldavan.enecoapp.shared.networkcore.legacy.util.Denotation

val DenotationTypeEnum.denotation: Denotation?
    get() = when (this) {
        DenotationTypeEnum.GAS -> Denotation.GAS
        DenotationTypeEnum.ELECTRICITY -> Denotation.KILOWATT_HOUR
        DenotationTypeEnum.REDELIVERY -> Denotation.KILOWATT_HOUR
        DenotationTypeEnum.WARMTH -> Denotation.GIGAJOULE
        DenotationTypeEnum.TAPWATER -> Denotation.GIGAJOULE
        DenotationTypeEnum.PRODUCED -> Denotation.KILOWATT_HOUR
        // UNKNOWN has no unit, so callers must handle null.
        DenotationTypeEnum.UNKNOWN -> null
    }
