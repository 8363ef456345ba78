/*
 * Maps each usage kind to its code; fromCode matches ignoring case and returns null for null or
 * unknown input, and SOLAR forces the denotation scale in GraphSettings.
 */
package com.seldavan.enecoapp.shared.network.domain.graph

enum class GraphUsageType(val code: String) {
    TOTAL("total"),
    ELECTRICITY("electricity"),
    GAS("gas"),
    REDELIVERY("redelivery"),
    WARMTH("warmth"),
    PRODUCED("produced"),
    SOLAR("solar"),
    TAPWATER("tapwater");

    companion object {
        fun fromCode(code: String?): GraphUsageType? {
            return values().find { it.code.equals(code, ignoreCase = true) }
        }

        val allCases: List<GraphUsageType> = values().toList()
    }
}
