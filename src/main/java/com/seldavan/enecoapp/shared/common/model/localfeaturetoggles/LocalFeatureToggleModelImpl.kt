/*
 * Reads and writes toggles kept in root.data.appData.localFeatures, and each update replaces
 * root.data with a copied value.
 */
package com.seldavan.enecoapp.shared.common.model.localfeaturetoggles

import com.seldavan.enecoapp.shared.common.localconfig.LocalFeature
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data

class LocalFeatureToggleModelImpl(val root: AppModel) : LocalFeatureToggleModel {

    /**
     * A toggle counts as off when data, appData or a matching entry is missing.
     */
    override fun isOn(toggle: LocalFeature.Toggle): Boolean =
        root.data?.appData?.localFeatures?.find { it.toggle == toggle }?.enabled ?: false

    override fun updateFeatureToggle(toggle: LocalFeature) {
        // With no data or appData, the update is dropped.
        root.data?.appData?.let { appData ->
            val newLocalFeatureList = LocalFeature.allFeatureTogglesMerged(appData.localFeatures, toggle)
            root.data = root.data?.copy(appData = appData.copy(localFeatures = newLocalFeatureList))
        }
    }
}
