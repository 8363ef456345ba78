package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.types.EmbeddedRealmObject

open class ConnectionDatabaseModel() : EmbeddedRealmObject {

    var accountId: Int? = null

    var connectionPointEan: String? = null

    var productTypeString: String? = null

    var gridOperator: String? = null

    /**
     * The four nullable fields are passed by position, so their order must match the parameter
     * order of Connection's constructor.
     */
    fun toDomainModel() : Connection{
        return Connection(
            this.accountId,
            this.connectionPointEan,
            this.productTypeString,
            this.gridOperator
        )
    }
}
