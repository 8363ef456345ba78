/*
 * Converts camelCase names to dotted lowercase label keys, so heroImage becomes hero.image.
 */
package com.seldavan.enecoapp.shared.common.domain.common

internal fun String.camelToLabelKey(): String {
    val sb = StringBuilder(length)
    for (i in indices) {
        val char = this[i]
        if (char.code in 65..90) { // 'A'..'Z'
            // No dot goes before a leading capital, so HeroImage also gives hero.image.
            if (sb.isNotEmpty()) {
                sb.append('.')
            }
            val c = char + 32
            sb.append(c)
        } else {
            sb.append(char)
        }
    }
    return sb.toString()
}
