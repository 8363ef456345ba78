/*
 * Display model for one dashboard banner, built from an NBA action by NbaCommonViewModelImpl; for
 * meter-reading actions, addMeterReadings replaces subtitle and fills readings and
 * showReadingsList.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.core.model.nba.ActionType

data class Banner(
    val type: ActionType? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val textColor: SharedColor?,
    val buttonColor: SharedColor?,
    val sticker: Boolean? = null,
    val image: Image? = null,
    val imageUrl: String? = null,
    val backgroundColor: List<SharedColor>?,
    val buttonText: String? = null,
    val buttonType: ButtonType? = null,
    val readings: List<Reading>? = null,
    val url: String? = null,
    val showReadingsList: Boolean = false,
    val actionName: String?
) {
    /**
     * One outstanding meter reading; date already holds localized text, and readingsId is 0 when
     * the source has none.
     */
    data class Reading(
        val address: String,
        val date: String,
        val readingsId: Long,
        val houseNumber: String
    )
}
