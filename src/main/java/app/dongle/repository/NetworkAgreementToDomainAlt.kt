/*
 * Function object that delegates to the network model's own domain conversion, with no extra
 * handling before or after it.
 */
package app.dongle.repository

import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreement
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementNetworkModel

class NetworkAgreementToDomainAlt : (DongleAgreementNetworkModel) -> DongleAgreement {
    override fun invoke(input: DongleAgreementNetworkModel) = input.toDomainModel()
}
