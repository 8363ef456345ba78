package tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceListDatabaseModel

/**
 * Function reference, so the database-to-domain conversion can be passed as a value.
 */
val deviceListMapper = TormeVikDeviceListDatabaseModel::toDomainModels
