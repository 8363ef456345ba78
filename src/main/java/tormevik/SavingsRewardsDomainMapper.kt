package tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsResponseDatabaseModel

/**
 * Function reference for the savings rewards database-to-domain conversion.
 */
val savingsRewardsMapper = TormeVikSavingsRewardsResponseDatabaseModel::toDomainModel
