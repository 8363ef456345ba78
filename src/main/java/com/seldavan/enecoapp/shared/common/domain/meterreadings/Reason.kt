/*
 * A reason choice whose code "ANDERS" marks the other case, which needs custom text.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

data class Reason(val code: String, val title: String) {
    val isOther: Boolean get() = "ANDERS" == code
    val customTextRequired: Boolean get() = isOther
    val isNotOther: Boolean get() = !isOther
}
