/*
 * Adapts a network order-status model plus an order id into a database model by delegating to
 * toDatabaseModel, so the conversion can be passed around as a plain two-argument function.
 */
package lorvezo.mapping

import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatusDatabaseModel
import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatusNetworkModel

internal object ToDatabaseModelFunction :
    (LorveZoOrderStatusNetworkModel, String) -> LorveZoOrderStatusDatabaseModel {
    override fun invoke(
        model: LorveZoOrderStatusNetworkModel,
        orderId: String
    ): LorveZoOrderStatusDatabaseModel {
        return model.toDatabaseModel(orderId)
    }
}
