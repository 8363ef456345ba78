package com.seldavan.enecoapp.shared.core.model.mandate

import kotlinx.serialization.Serializable

@Serializable
data class MandateResponseNetworkModel(
    val isGiftMitaNexSuccess: Boolean? = null
) {
    /**
     * The caller's uniqueKey becomes the stored record's _id; a null isGiftMitaNexSuccess is
     * copied through unchanged.
     */
    fun toDatabaseModel(uniqueKey: String): MandateResponseDatabaseModel {
        return MandateResponseDatabaseModel().apply {
            this._id = uniqueKey
            this.isGiftMitaNexSuccess = this@MandateResponseNetworkModel.isGiftMitaNexSuccess
        }
    }

    fun toDomainModel() : MandateResponse =
        MandateResponse(
            isGiftMitaNexSuccess
        )
}
