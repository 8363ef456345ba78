package app.address

import com.seldavan.enecoapp.shared.core.model.address.Address
import com.seldavan.enecoapp.shared.core.model.address.AddressDatabaseModel

/**
 * Usable anywhere a plain (AddressDatabaseModel) -> Address function is expected.
 */
object AddressToDomainFunction : (AddressDatabaseModel) -> Address {
    override fun invoke(addressDbModel: AddressDatabaseModel): Address {
        return addressDbModel.toDomainModel()
    }
}
