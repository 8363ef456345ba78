/*
 * Function object that maps a dongle agreement database model to its domain model by calling the
 * model's own conversion.
 */
package app.dongle.repository

import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreement
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementDatabaseModel

class DatabaseAgreementToDomain : (DongleAgreementDatabaseModel) -> DongleAgreement {
    override fun invoke(input: DongleAgreementDatabaseModel) = input.toDomainModel()
}
