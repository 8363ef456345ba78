package com.seldavan.enecoapp.shared.core.model.tormevik

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Lets generic code read and replace the chargeModeSettings list of a
 * TormeVikScheduleDatabaseModel through a mutable property reference.
 */
object ScheduleChargeModeSettingsProperty : MutablePropertyReference1Impl(
    TormeVikScheduleDatabaseModel::class.java,
    "chargeModeSettings",
    "getChargeModeSettings()Lio/realm/kotlin/types/RealmList;",
    0
) {
    /**
     * Generic types are erased, so only the RealmList type is checked here, not that its elements
     * are TormeVikChargeModeDatabaseModel; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikScheduleDatabaseModel).chargeModeSettings =
            value as RealmList<TormeVikChargeModeDatabaseModel>
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikScheduleDatabaseModel).chargeModeSettings
    }
}
