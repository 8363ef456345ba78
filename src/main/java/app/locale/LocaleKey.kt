package app.locale

import java.util.Locale

/**
 * Wraps a [Locale]; equality, hashing and string form use its language tag.
 */
internal class LocaleKey(val locale: Locale) {

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleKey) return false
        if (this === other) return true
        // Two locales with the same language tag are equal even if they are different Locale
        // objects.
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        // Hashes the same tag used by equals, so equal keys land in the same bucket.
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
