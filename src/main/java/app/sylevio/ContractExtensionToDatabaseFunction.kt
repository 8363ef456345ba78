package app.sylevio

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtensionDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtensionNetworkModel

class ContractExtensionToDatabaseFunction : Function2<ContractExtensionNetworkModel, String, ContractExtensionDatabaseModel> {
    override fun invoke(p1: ContractExtensionNetworkModel, p2: String): ContractExtensionDatabaseModel {
        // The string p2 is passed straight to toDatabaseModel along with the network model.
        return p1.toDatabaseModel(p2)
    }

    companion object {
        val TO_DATABASE_MODEL = ContractExtensionToDatabaseFunction()
    }
}
