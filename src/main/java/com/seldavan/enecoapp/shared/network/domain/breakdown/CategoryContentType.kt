/*
 * Maps content type codes case-insensitively; create returns REGULAR for null or unmatched codes,
 * so it never yields null.
 */
package com.seldavan.enecoapp.shared.network.domain.breakdown

enum class CategoryContentType(private val code: String) {
    REGULAR("regular"),
    SHADED("shaded"),
    KETEL_COMFORT("ketelcomfort");

    fun getCode(): String = this.code

    companion object {
        fun create(code: String?) = CategoryContentType.values().firstOrNull { it.code.equals(code, true) } ?: REGULAR
    }
}
