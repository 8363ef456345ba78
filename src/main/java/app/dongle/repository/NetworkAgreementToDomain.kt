/*
 * Function object that maps a network dongle agreement straight to its domain model through the
 * model's own conversion, without the database form.
 */
package app.dongle.repository

import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreement
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementNetworkModel

class NetworkAgreementToDomain : (DongleAgreementNetworkModel) -> DongleAgreement {
    override fun invoke(input: DongleAgreementNetworkModel) = input.toDomainModel()
}
