package tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikOnboardResponseNetworkModel

/**
 * Function reference to the onboarding response mapper, held as a reusable value.
 */
private val TO_DOMAIN_MODEL = TormeVikOnboardResponseNetworkModel::toDomainModel
