/*
 * Holds an error payload read by kotlinx.serialization, where any absent field defaults to null,
 * and copies its four strings unchanged into either a database record or a domain Error.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import kotlinx.serialization.Serializable

@Serializable
data class ErrorNetworkModel(
    val reference: String? = null,
    val detail: String? = null,
    val errorCode: String? = null,
    val mvsDeclineReasons: String? = null
) {
    fun toDatabaseModel(): ErrorDatabaseModel {
        return ErrorDatabaseModel().apply {
            // Inside apply, plain `this` is the new ErrorDatabaseModel, so the labelled `this` is
            // needed to read the network values rather than the record's own.
            reference = this@ErrorNetworkModel.reference
            detail = this@ErrorNetworkModel.detail
            errorCode = this@ErrorNetworkModel.errorCode
            mvsDeclineReasons = this@ErrorNetworkModel.mvsDeclineReasons
        }
    }

    fun toDomainModel(): Error {
        return Error(
            reference = reference,
            detail = detail,
            errorCode = errorCode,
            mvsDeclineReasons = mvsDeclineReasons
        )
    }
}
