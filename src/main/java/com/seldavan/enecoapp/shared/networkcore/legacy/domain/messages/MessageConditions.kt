/*
 * Holds an optional inclusive version range and tests dotted version strings against it. Strings
 * are parsed into major/minor/patch triples and compared field by field, and a missing bound
 * leaves that side open. Conditions also sort by lower bound, then upper bound, with absent bounds
 * counted as 0.0.0.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.messages

data class MessageConditions(
    val minVersion: Version?,
    val maxVersion: Version?,
) : Comparable<MessageConditions> {

    data class Version(
        val major: Int,
        val minor: Int = 0,
        val patch: Int = 0,
    ) : Comparable<Version> {

        companion object {
            private fun MutableList<String>.takeNumber(): Int? = removeFirstOrNull()?.toIntOrNull()

            val zero: Version = Version(0, 0, 0)

            /**
             * Reads up to three dot-separated numbers and ignores any extra parts. A missing or
             * non-numeric major gives null, while a bad or missing minor or patch becomes 0, e.g.
             * "2.x.3" gives 2.0.3.
             */
            fun fromVersion(version: String): Version? {
                val parts = version.split('.').toMutableList()
                return Version(
                    major = parts.takeNumber() ?: return null,
                    minor = parts.takeNumber() ?: 0,
                    patch = parts.takeNumber() ?: 0,
                )
            }
        }

        override operator fun compareTo(other: Version): Int {
            return when {
                major < other.major -> -1
                major > other.major -> 1
                minor < other.minor -> -1
                minor > other.minor -> 1
                patch < other.patch -> -1
                patch > other.patch -> 1
                else -> 0
            }
        }
    }

    fun matchesVersion(version: String): Boolean {
        // An unparseable app version matches nothing, even when both bounds are null.
        val version = Version.fromVersion(version) ?: return false
        return (minVersion == null || minVersion <= version) &&
            (maxVersion == null || maxVersion >= version)
    }

    companion object {
        /**
         * An unparseable bound string becomes null, which leaves that side open.
         */
        fun create(minVersion: String? = null, maxVersion: String? = null): MessageConditions {
            return MessageConditions(
                minVersion?.let(Version::fromVersion),
                maxVersion?.let(Version::fromVersion),
            )
        }
    }

    /**
     * Because null counts as 0.0.0, a null max sorts below any set max.
     */
    override fun compareTo(other: MessageConditions): Int {
        return when {
            (minVersion ?: Version.zero) < (other.minVersion ?: Version.zero) -> -1
            (minVersion ?: Version.zero) > (other.minVersion ?: Version.zero) -> 1
            (maxVersion ?: Version.zero) < (other.maxVersion ?: Version.zero) -> -1
            (maxVersion ?: Version.zero) > (other.maxVersion ?: Version.zero) -> 1
            else -> 0
        }
    }
}
