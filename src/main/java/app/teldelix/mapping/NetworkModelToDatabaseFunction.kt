/*
 * Function value calling TeldeLixNetworkModel.toDatabaseModel, with the model first and the String
 * as its argument.
 */
package app.teldelix.mapping

import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLixDatabaseModel
import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLixNetworkModel

internal val toDatabaseModelRef: (TeldeLixNetworkModel, String) -> TeldeLixDatabaseModel =
    TeldeLixNetworkModel::toDatabaseModel
