/*
 * A coded reason with a title; only the code ANDERS requires custom text.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

data class Reason(
    val code: String,
    val title: String
) {
    val customTextRequired: Boolean get() = isOther
    val isOther: Boolean get() = "ANDERS" == code
    val isNotOther: Boolean get() = !isOther
}
