/*
 * Exposes the database-to-domain conversion for advance payments as a one-argument function value.
 */
package advancepayment.fetch

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentDatabaseModel

object AdvancePaymentToDomainMapper {
    /**
     * Because the reference is unbound, the database model is the only parameter.
     */
    val toDomainMapper: (AdvancePaymentDatabaseModel) -> AdvancePayment =
        AdvancePaymentDatabaseModel::toDomainModel
}
