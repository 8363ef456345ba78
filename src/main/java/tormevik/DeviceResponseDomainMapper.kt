package tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceResponseNetworkModel

/**
 * Function reference turning a device response network model into its domain model.
 */
val deviceResponseMapper = TormeVikDeviceResponseNetworkModel::toDomainModel
