/*
 * Maps the two graph scales to codes; fromCode matches case-insensitively, so "AMOUNT" gives
 * AMOUNT, and null or unknown input gives null.
 */
package com.seldavan.enecoapp.shared.network.domain.graph

enum class GraphScaleType(val code: String) {
    AMOUNT("amount"),
    DENOTATION("denotation");

    companion object {
        fun fromCode(code: String?): GraphScaleType? {
            return values().find { it.code.equals(code, ignoreCase = true) }
        }

        val allCases: List<GraphScaleType> = values().toList()
    }
}
