package com.seldavan.enecoapp.shared.core.model.tormevik

import io.realm.kotlin.types.EmbeddedRealmObject

public open class TormeVikChargeModeDatabaseModel() : EmbeddedRealmObject {
    public var targetStateOfCharge: Int? = null
    public var chargeMode: String? = null

    // The charge mode is stored as the name of its enum constant.
    public fun toDomainModel(): TormeVikChargeMode {
        // A null mode gives a null type; an unknown name makes valueOf throw
        // IllegalArgumentException.
        val type = chargeMode?.let { TormeVikChargeModeType.valueOf(it) }
        return TormeVikChargeMode(targetStateOfCharge, type)
    }
}
