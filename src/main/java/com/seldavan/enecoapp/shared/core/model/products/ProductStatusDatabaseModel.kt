package com.seldavan.enecoapp.shared.core.model.products

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

/**
 * Persistence model for the [com.seldavan.enecoapp.shared.core.model.products.ProductStatus] payload.
 *
 * Holds one contract status model per product type.
 */
public open class ProductStatusDatabaseModel() : RealmObject, DatabaseModel {

    /**
     * Creation time of this record in epoch milliseconds.
     */
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()
    /**
     * Unique identifier of the product status.
     */
    @PrimaryKey
    public var _id: String? = null
    /**
     * Cached electricity contract status.
     */
    public var electricity: ProductStatusContractsDatabaseModel? = null
    /**
     * Cached gas contract status.
     */
    public var gas: ProductStatusContractsDatabaseModel? = null
    /**
     * Cached warmth contract status.
     */
    public var warmth: ProductStatusContractsDatabaseModel? = null
    /**
     * Cached tapwater contract status.
     */
    public var tapwater: ProductStatusContractsDatabaseModel? = null
    /**
     * Cached cooling contract status.
     */
    public var cooling: ProductStatusContractsDatabaseModel? = null

    /**
     * Maps each cached contract status to its domain form one to one; a product type stored as
     * null stays null in the result rather than being defaulted. The _id and creationDate fields
     * are not carried over, so a ProductStatus cannot be traced back to its record or age. A new
     * product type field must be added here as well, or it is silently dropped.
     */
    fun toDomainModel(): ProductStatus = ProductStatus(
        electricity = electricity?.toDomainModel(),
        gas = gas?.toDomainModel(),
        warmth = warmth?.toDomainModel(),
        tapwater = tapwater?.toDomainModel(),
        cooling = cooling?.toDomainModel(),
    )
}
