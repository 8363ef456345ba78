package app.sylevio

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtensionDatabaseModel

class ContractExtensionToDomainFunction : Function1<ContractExtensionDatabaseModel, ContractExtension> {
    override fun invoke(databaseModel: ContractExtensionDatabaseModel): ContractExtension {
        return databaseModel.toDomainModel()
    }

    companion object {
        /**
         * Holds no state, so this one shared instance serves every caller.
         */
        val TO_DOMAIN_MODEL = ContractExtensionToDomainFunction()
    }
}
