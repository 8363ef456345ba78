/*
 * Converts each DenotationTypeEnum kind to its Denotation unit, and the JvmName sets the class
 * name that Java callers see.
 */
@file:JvmName("DenotationTypeEnumKt")

package com.seldavan.enecoapp.shared.network.domain.common

import com.seldavan.enecoapp.shared.network.util.Denotation

/**
 * The when has no else branch, so a new enum constant must be mapped here before this compiles;
 * callers must handle null for UNKNOWN.
 */
val DenotationTypeEnum.denotation: Denotation?
    get() = when (this) {
        DenotationTypeEnum.GAS -> Denotation.GAS
        DenotationTypeEnum.ELECTRICITY -> Denotation.KILOWATT_HOUR
        DenotationTypeEnum.WARMTH -> Denotation.GIGAJOULE
        DenotationTypeEnum.REDELIVERY -> Denotation.KILOWATT_HOUR
        DenotationTypeEnum.PRODUCED -> Denotation.KILOWATT_HOUR
        DenotationTypeEnum.TAPWATER -> Denotation.GIGAJOULE
        DenotationTypeEnum.UNKNOWN -> null
    }
