package com.seldavan.enecoapp.shared.repository.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.MandateListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.mandate.MandateNetworkModel
import com.seldavan.enecoapp.shared.core.model.mandate.toDatabaseModelList

// Maps the fetched mandate statuses to the cached list model.
internal object ToDatabaseModelListFunction {
    /**
     * The String parameter is passed as the extension receiver's second argument; the list itself
     * becomes the receiver.
     */
    val instance: (List<MandateNetworkModel>, String) -> MandateListDatabaseModel =
        List<MandateNetworkModel>::toDatabaseModelList
}
