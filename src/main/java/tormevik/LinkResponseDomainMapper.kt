package tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikLinkResponseNetworkModel

/**
 * Function reference turning a link response network model into its domain model.
 */
val linkResponseMapper = TormeVikLinkResponseNetworkModel::toDomainModel
