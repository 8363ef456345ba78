/*
 * Capitalizes strings and turns enum-style names into readable text.
 */
package com.seldavan.enecoapp.shared.common.ext

fun String.capitalized(): String {
    return if (length > 0) {
        val charAt = this[0]
        // Only a lower-case first character is changed, using titlecase.
        val first = if (charAt.isLowerCase()) charAt.titlecase() else charAt.toString()
        return first + this.substring(1)
    } else {
        this
    }
}

fun String.capitalizedEnum(): String {
    // For example, "FIXED_COSTS" becomes "FIXED COSTS", then "fixed costs", then "Fixed costs".
    return this
        .replace("_", " ")
        .lowercase()
        .capitalized()
}
