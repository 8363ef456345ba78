/*
 * Exposes the database-to-domain conversion for advance payment advice as a one-argument function
 * value.
 */
package advancepayment.fetch

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdviceDatabaseModel

object AdvancePaymentAdviceToDomainMapper {
    /**
     * Because the reference is unbound, the database model becomes the only parameter.
     */
    val toDomainMapper: (AdvancePaymentAdviceDatabaseModel) -> AdvancePaymentAdvice =
        AdvancePaymentAdviceDatabaseModel::toDomainModel
}
