/*
 * Exposes a function value that builds an NbaDatabaseModel from an NbaNetworkModel plus a String,
 * via toDatabaseModel.
 */
package nba

import com.seldavan.enecoapp.shared.core.model.nba.NbaDatabaseModel
import com.seldavan.enecoapp.shared.core.model.nba.NbaNetworkModel

object NetworkToDatabaseMapper {
    val toDatabaseMapper: (NbaNetworkModel, String) -> NbaDatabaseModel = NbaNetworkModel::toDatabaseModel
}
