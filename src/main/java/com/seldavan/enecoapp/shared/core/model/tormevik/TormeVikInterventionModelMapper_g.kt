package com.seldavan.enecoapp.shared.core.model.tormevik

/**
 * Converts an instance of the TormeVikIntervention class to its corresponding TormeVikInterventionNetworkModel.
 *
 * @return An instance of the TormeVikInterventionNetworkModel containing the converted data.
 */
fun TormeVikIntervention.toNetworkModel() = TormeVikInterventionNetworkModel(
    id = id,
    title = title,
    description = description
)
