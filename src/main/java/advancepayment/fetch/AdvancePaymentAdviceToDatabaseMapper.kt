/*
 * Exposes the network-to-database conversion for advance payment advice as a function value that
 * can be passed around.
 */
package advancepayment.fetch

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdviceDatabaseModel
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdviceNetworkModel

object AdvancePaymentAdviceToDatabaseMapper {
    /**
     * Because the reference is unbound, the network model is passed first as the receiver and the
     * String second.
     */
    val toDatabaseMapper: (AdvancePaymentAdviceNetworkModel, String) -> AdvancePaymentAdviceDatabaseModel =
        AdvancePaymentAdviceNetworkModel::toDatabaseModel
}
