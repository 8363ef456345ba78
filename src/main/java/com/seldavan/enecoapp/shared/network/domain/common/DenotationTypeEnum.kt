/*
 * Ties each energy kind to a unit code and parses a code string back into a kind.
 */
package com.seldavan.enecoapp.shared.network.domain.common

enum class DenotationTypeEnum(val code: String) {
    GAS("m3"),
    ELECTRICITY("kwh"),
    REDELIVERY("kwh"),
    WARMTH("GJ"),
    TAPWATER("GJ"),
    PRODUCED("Kwh"),
    UNKNOWN("unknown");

    val minimumNumberOfFractionDigits: Int
        get() = when (this) {
            WARMTH -> 2
            else -> 0
        }

    companion object {
        /**
         * The first case-insensitive match wins, so "KWH" gives ELECTRICITY and "gj" gives WARMTH;
         * a null or unmatched code gives UNKNOWN.
         */
        fun create(code: String?): DenotationTypeEnum =
            DenotationTypeEnum.values().find { it.code.equals(code, ignoreCase = true) } ?: UNKNOWN
    }
}
