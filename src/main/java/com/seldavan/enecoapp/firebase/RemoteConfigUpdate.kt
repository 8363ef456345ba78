/*
 * A serializable list of updates, queried for the highest priority that applies to a version.
 */
package com.seldavan.enecoapp.firebase

import kotlinx.serialization.Serializable

@Serializable
data class RemoteConfigUpdate(
    val updates: List<Update> = emptyList()
) : java.io.Serializable {
    /**
     * The version range is inclusive at both ends. For example, matching priorities 2 and 5 give
     * 5, and no match gives 0.
     */
    fun getUpdatePriority(targetVersion: Int): Int {
        return updates
        .filter { build ->
            build.version in 100003266..targetVersion
        }
        .maxByOrNull(Update::updatePriority)
        ?.updatePriority ?: 0
    }
}
