package app.sylevio

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtensionDatabaseModel

class ContractExtensionToDomainFunction : Function1<ContractExtensionDatabaseModel, ContractExtension> {
    override fun invoke(p1: ContractExtensionDatabaseModel): ContractExtension {
        return p1.toDomainModel()
    }

    companion object {
        /**
         * Holds no state, so this one shared instance serves every caller.
         */
        val TO_DOMAIN_MODEL = ContractExtensionToDomainFunction()
    }
}
