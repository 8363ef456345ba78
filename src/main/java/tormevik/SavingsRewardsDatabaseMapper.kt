/*
 * Reference to toDatabaseModel on the savings rewards network response.
 */
package tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsResponseNetworkModel

val savingsRewardsDatabaseMapper = TormeVikSavingsRewardsResponseNetworkModel::toDatabaseModel
