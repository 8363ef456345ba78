/*
 * Lists the two graph scales; fromCode turns "AMOUNT" or "amount" into AMOUNT, and any other code
 * into null.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph

enum class GraphScaleType(val code: String) {
    AMOUNT("amount"),
    DENOTATION("denotation");

    companion object {
        val allCases = values().toList()

        fun fromCode(code: String?) = values().firstOrNull { it.code.equals(code, ignoreCase = true) }
    }
}
