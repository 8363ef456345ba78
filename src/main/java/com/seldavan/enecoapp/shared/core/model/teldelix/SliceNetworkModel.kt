/*
 * Holds an optional start instant and price for serialization, and maps them either to a database
 * model or to a domain Slice.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
public data class SliceNetworkModel(
    val startDate: Instant? = null,
    val price: PriceNetworkModel? = null
) {
    public fun toDatabaseModel(): SliceDatabaseModel {
        return SliceDatabaseModel().apply {
            // Nulls stay null on both fields, and only a present start instant is passed through a
            // new InstantConverter into its stored form.
            this.startDate = this@SliceNetworkModel.startDate?.let { InstantConverter().toDatabase(it) }
            this.price = this@SliceNetworkModel.price?.toDatabaseModel()
        }
    }

    public fun toDomainModel(): Slice {
        return Slice(
            startDate = startDate,
            price = price?.toDomainModel()
        )
    }
}
