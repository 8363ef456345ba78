/*
 * Exposes the database-to-domain conversion for advance payment limits as a one-argument function
 * value.
 */
package advancepayment.fetch

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentLimitsDatabaseModel

object AdvancePaymentLimitsToDomainMapper {
    /**
     * Because the reference is unbound, the database model becomes the only parameter.
     */
    val toDomainMapper: (AdvancePaymentLimitsDatabaseModel) -> AdvancePaymentLimits =
        AdvancePaymentLimitsDatabaseModel::toDomainModel
}
