/*
 * Parses dotted version strings into comparable major/minor/patch values and checks whether an app
 * version falls inside an optional inclusive minimum/maximum range. A null bound leaves that side
 * of the range open. A version string that cannot be parsed never matches. Conditions sort by
 * minimum, then by maximum, and a missing bound counts as 0.0.0.
 */
package com.seldavan.enecoapp.shared.common.domain.messages

data class MessageConditions(
    val minVersion: Version?,
    val maxVersion: Version?
) : Comparable<MessageConditions> {

    fun matchesVersion(version: String): Boolean {
        // A string that cannot be parsed, such as "abc", returns false even when both bounds are
        // null.
        val version = Version.fromVersion(version) ?: return false
        // Both bounds are inclusive: with min 1.2 and max 2.0, "2.0.0" matches but "2.0.1" does
        // not.
        return (minVersion == null || minVersion <= version) &&
                (maxVersion == null || maxVersion >= version)
    }

    data class Version(val major: Int, val minor: Int = 0, val patch: Int = 0) : Comparable<Version> {
        /**
         * Fields are compared in order, so 1.10.0 is greater than 1.9.5 because 10 > 9.
         */
        override fun compareTo(other: Version): Int {
            when {
                major < other.major -> return -1
                major > other.major -> return 1
                minor < other.minor -> return -1
                minor > other.minor -> return 1
                patch < other.patch -> return -1
                patch > other.patch -> return 1
                else -> return 0
            }
        }

        companion object {
            val zero = Version(0, 0, 0)

            fun fromVersion(version: String): Version? {
                fun MutableList<String>.takeNumber(): Int? =
                    (if (isEmpty()) null else removeAt(0))?.toIntOrNull()

                // "3.4" gives 3.4.0, "3.x.1" gives 3.0.1 because a non-numeric part falls back to
                // 0, parts after the third are ignored, and a non-numeric first part gives null.
                val parts = version.split('.').toMutableList()
                val major: Int? = parts.takeNumber()
                return major?.let {
                    Version(
                        major = it,
                        minor = parts.takeNumber() ?: 0,
                        patch = parts.takeNumber() ?: 0
                    )
                }
            }
        }
    }

    override fun compareTo(other: MessageConditions): Int {
        // Because a null maxVersion counts as 0.0.0, an open-ended maximum sorts below any
        // explicit one.
        when {
            (minVersion ?: Version.zero) < (other.minVersion ?: Version.zero) -> return -1
            (minVersion ?: Version.zero) > (other.minVersion ?: Version.zero) -> return 1
            (maxVersion ?: Version.zero) < (other.maxVersion ?: Version.zero) -> return -1
            (maxVersion ?: Version.zero) > (other.maxVersion ?: Version.zero) -> return 1
            else -> return 0
        }
    }

    companion object {
        /**
         * A bound string that cannot be parsed becomes null, which leaves that side of the range
         * open.
         */
        fun create(minVersion: String? = null, maxVersion: String? = null): MessageConditions
            = MessageConditions(minVersion = minVersion?.let { Version.fromVersion(it) },
            maxVersion = maxVersion?.let { Version.fromVersion(it) })
    }
}
