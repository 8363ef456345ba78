/*
 * Exposes the network-to-database conversion for advance payment limits as a function value that
 * can be passed around.
 */
package advancepayment.fetch

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentLimitsDatabaseModel
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentLimitsNetworkModel

object AdvancePaymentLimitsToDatabaseMapper {
    /**
     * Because the reference is unbound, the network model is passed first as the receiver and the
     * String second.
     */
    val toDatabaseMapper: (AdvancePaymentLimitsNetworkModel, String) -> AdvancePaymentLimitsDatabaseModel =
        AdvancePaymentLimitsNetworkModel::toDatabaseModel
}
