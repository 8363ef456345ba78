/*
 * Lists the usage kinds a graph can show, each with a lowercase code; fromCode matches codes
 * ignoring case and returns null for null or unknown input.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph

enum class GraphUsageType(val code: String) {
    TOTAL("total"),
    ELECTRICITY("electricity"),
    GAS("gas"),
    REDELIVERY("redelivery"),
    WARMTH("warmth"),
    PRODUCED("produced"),
    /**
     * GraphSettings shows this usage on the denotation scale whatever scale is stored.
     */
    SOLAR("solar"),
    TAPWATER("tapwater");

    companion object {
        val allCases = values().toList()

        fun fromCode(code: String?) = values().firstOrNull { it.code.equals(code, ignoreCase = true) }
    }
}
