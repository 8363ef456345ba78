/*
 * Stores an error's reference, detail, code and decline reasons as an embedded Realm object,
 * mapped to a domain Error.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import io.realm.kotlin.types.EmbeddedRealmObject

class ErrorDatabaseModel : EmbeddedRealmObject {

    var reference: String? = null

    var detail: String? = null

    var errorCode: String? = null

    var mvsDeclineReasons: String? = null

    /**
     * Arguments are positional, so their order must follow Error's constructor parameters.
     */
    fun toDomainModel(): Error = Error(
        reference,
        detail,
        errorCode,
        mvsDeclineReasons
    )
}
