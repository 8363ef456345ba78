package app.sylevio

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtensionDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtensionNetworkModel

class ContractExtensionToDatabaseFunction : Function2<ContractExtensionNetworkModel, String, ContractExtensionDatabaseModel> {
    override fun invoke(networkModel: ContractExtensionNetworkModel, uniqueKey: String): ContractExtensionDatabaseModel {
        // The uniqueKey string is passed straight to toDatabaseModel along with the network model.
        return networkModel.toDatabaseModel(uniqueKey)
    }

    companion object {
        val TO_DATABASE_MODEL = ContractExtensionToDatabaseFunction()
    }
}
