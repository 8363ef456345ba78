/*
 * Maps a category content item's type code to its kind, ignoring case; a null or unknown code
 * gives REGULAR.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown

enum class CategoryContentType(val code: String) {
    REGULAR("regular"),
    SHADED("shaded"),
    KETEL_COMFORT("ketelcomfort");

    companion object {
        fun create(code: String?): CategoryContentType =
            entries.firstOrNull { it.code.equals(code, true) } ?: REGULAR
    }
}
