/*
 * Exposes the network-to-database conversion for advance payments as a function value that can be
 * passed around.
 */
package advancepayment.fetch

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentDatabaseModel
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentNetworkModel

object AdvancePaymentToDatabaseMapper {
    /**
     * The network model is passed first as the receiver, and the String second.
     */
    val toDatabaseMapper: (AdvancePaymentNetworkModel, String) -> AdvancePaymentDatabaseModel =
        AdvancePaymentNetworkModel::toDatabaseModel
}
