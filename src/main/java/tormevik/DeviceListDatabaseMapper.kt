/*
 * Reference to the toDatabaseModelList extension, which converts a list of device network models.
 */
package tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.toDatabaseModelList

val databaseModelListMapper = List<TormeVikDeviceNetworkModel>::toDatabaseModelList
