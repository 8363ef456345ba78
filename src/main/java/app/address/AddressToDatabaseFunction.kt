/*
 * Exposes the network-to-database address conversion as a singleton function value that takes the
 * network model and a postcode.
 */
package app.address

import com.seldavan.enecoapp.shared.core.model.address.AddressDatabaseModel
import com.seldavan.enecoapp.shared.core.model.address.AddressNetworkModel

object AddressToDatabaseFunction : (AddressNetworkModel, String) -> AddressDatabaseModel {
    override fun invoke(addressNetworkModel: AddressNetworkModel, postcode: String): AddressDatabaseModel {
        // The postcode arrives separately and is handed to toDatabaseModel together with the
        // network model.
        return addressNetworkModel.toDatabaseModel(postcode)
    }
}
