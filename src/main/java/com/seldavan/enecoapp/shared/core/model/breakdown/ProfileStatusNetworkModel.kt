/*
 * Serializable wire form of the completion flag; an absent field decodes as null.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import kotlinx.serialization.Serializable

@Serializable
data class ProfileStatusNetworkModel(
    val isComplete : kotlin.Boolean? = null
) {
    fun toDatabaseModel() = ProfileStatusDatabaseModel().apply {
        // The qualified this reads the network value, because inside apply a bare isComplete would
        // mean the Realm field itself.
        isComplete = this@ProfileStatusNetworkModel.isComplete
    }

    fun toDomainModel() = ProfileStatus(
        isComplete = isComplete
    )
}
