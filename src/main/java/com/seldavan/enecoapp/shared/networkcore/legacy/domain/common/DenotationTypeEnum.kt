/*
 * Gives the unit code for each energy kind; create looks up a kind by code, ignoring case.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

enum class DenotationTypeEnum(val code: String) {
    GAS("m3"),
    ELECTRICITY("kwh"),
    REDELIVERY("kwh"),
    WARMTH("GJ"),
    TAPWATER("GJ"),
    PRODUCED("Kwh"),
    UNKNOWN("unknown");

    companion object {
        /**
         * The first match wins, so "kwh" or "KWH" always gives ELECTRICITY; a null or unmatched
         * code gives UNKNOWN.
         */
        fun create(code: String?) = values().firstOrNull { it.code.equals(code, true) }
            ?: UNKNOWN
    }
}
