/*
 * Maps content-type codes to constants; create compares case-insensitively, so "Shaded" gives
 * SHADED, and a null or unknown code gives REGULAR.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

import kotlinx.serialization.Serializable

@Serializable
enum class CategoryContentType(val code: String) {
    REGULAR("regular"),
    SHADED("shaded"),
    KETEL_COMFORT("ketelcomfort");

    companion object {
        fun create(code: String?): CategoryContentType {
            enumValues<CategoryContentType>().forEach { value ->
                if (value.code.equals(code, true)) return value
            }
            return REGULAR
        }
    }
}
