/*
 * Holds optional lower and upper version bounds, checks whether a dotted version string falls
 * between them, and orders condition sets. Version strings are parsed into major, minor and patch
 * numbers. The first part must be numeric, missing later parts default to zero, and any parts
 * after the third are ignored.
 */
package com.seldavan.enecoapp.shared.network.domain.messages

data class MessageConditions(
    val minVersion: Version?,
    val maxVersion: Version?
) : Comparable<MessageConditions> {

    /**
     * Whether the given [version] is between [minVersion] and [maxVersion] (where null values are unbounded).
     */
    fun matchesVersion(version: String): Boolean {
        // An unparseable version such as "beta" matches nothing, even when both bounds are null.
        val parsedVersion = Version.fromVersion(version) ?: return false
        // Both bounds are inclusive: with minimum 1.2 and maximum 2.0, "2.0" matches but "2.0.1"
        // does not.
        return (minVersion == null || minVersion <= parsedVersion) && (maxVersion == null || maxVersion >= parsedVersion)
    }

    /**
     * Orders by minimum version, then by maximum version; a missing bound counts as version zero.
     */
    override operator fun compareTo(other: MessageConditions): Int =
        when {
            // A null bound counts as zero, so a missing minimum sorts equal to an explicit 0.0.0.
            minVersion.or0 < other.minVersion.or0 -> -1
            minVersion.or0 > other.minVersion.or0 -> 1
            maxVersion.or0 < other.maxVersion.or0 -> -1
            maxVersion.or0 > other.maxVersion.or0 -> 1
            else -> 0
        }

    private val Version?.or0
        get() = this ?: Version.zero

    data class Version(
        val major: Int,
        val minor: Int = 0,
        val patch: Int = 0
    ) : Comparable<Version> {

        override operator fun compareTo(other: Version) = when {
            major < other.major -> -1
            major > other.major -> 1
            minor < other.minor -> -1
            minor > other.minor -> 1
            patch < other.patch -> -1
            patch > other.patch -> 1
            else -> 0
        }


        companion object {
            val zero = Version(0, 0, 0)

            private fun MutableList<String>.takeNumber() = if (isEmpty()) null else removeAt(0).toIntOrNull()

            @Suppress("ReturnCount")
            fun fromVersion(version: String): Version? {
                val parts = version.split('.').toMutableList()
                // A non-numeric first part, as in "v1.2", makes the whole parse return null.
                val major = parts.takeNumber() ?: return null
                // "3.x" parses as 3.0.0.
                val minor = parts.takeNumber() ?: 0
                val patch = parts.takeNumber() ?: 0
                return Version(major, minor, patch)
            }
        }
    }

    companion object {
        /**
         * A null or unparseable argument leaves that bound null, and the call does not fail.
         */
        fun create(
            minVersion: String? = null,
            maxVersion: String? = null
        ) = MessageConditions(
            Version.fromVersion(minVersion ?: ""),
            Version.fromVersion(maxVersion ?: "")
        )
    }
}
