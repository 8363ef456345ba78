/*
 * Serializable wire form of a connection. It converts into the database model or the domain model
 * by copying each field one to one, and no field is validated or transformed on the way.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConnectionNetworkModel(
  val accountId: Int? = null,
  val connectionPointEan: String? = null,
  @SerialName("productType")
  val productTypeString: String? = null,
  val gridOperator: String? = null,
) {

  /**
   * Creates an empty database model and fills its mutable properties in place.
   */
  fun toDatabaseModel(): ConnectionDatabaseModel =
    ConnectionDatabaseModel().apply {
      // The qualified this is required because, inside apply, a plain this refers to the new
      // database object.
      this.accountId = this@ConnectionNetworkModel.accountId
      this.connectionPointEan = this@ConnectionNetworkModel.connectionPointEan
      this.productTypeString = this@ConnectionNetworkModel.productTypeString
      this.gridOperator = this@ConnectionNetworkModel.gridOperator
    }

  fun toDomainModel(): Connection =
    Connection(
      accountId = this.accountId,
      connectionPointEan = this.connectionPointEan,
      productTypeString = this.productTypeString,
      gridOperator = this.gridOperator,
    )
}
