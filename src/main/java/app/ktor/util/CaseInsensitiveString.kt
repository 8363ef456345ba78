package app.ktor.util

import java.util.Locale

internal class CaseInsensitiveString(val content: String) {
    // Hash of the lower-cased content, so keys differing only in case collide
    val lowerCaseHash = content.lowercase(Locale.ROOT).hashCode()
    /**
     * Compares ignoring case, matching the lower-cased hash used for hashing.
     */
    override fun equals(other: Any?): Boolean = other.let {
        it is CaseInsensitiveString && it.content.equals(
            content,
            true
        )
    }

    override fun hashCode(): Int = lowerCaseHash

    override fun toString(): String = content
}
