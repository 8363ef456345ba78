package com.seldavan.enecoapp.shared.core.model.tormevik

data class TormeVikDeviceList(
    val items: List<TormeVikDevice> = emptyList()
)
