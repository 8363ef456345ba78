/*
 * Function object that converts a network dongle agreement into its database model; the caller
 * supplies the electricity agreement number, which is passed unchanged to the model's conversion.
 */
package app.dongle.repository

import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementDatabaseModel
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementNetworkModel

class NetworkAgreementToDatabase : (DongleAgreementNetworkModel, String) -> DongleAgreementDatabaseModel  {
    override fun invoke(input: DongleAgreementNetworkModel, electricityAgreementNumber: String) = input.toDatabaseModel(electricityAgreementNumber)
}
