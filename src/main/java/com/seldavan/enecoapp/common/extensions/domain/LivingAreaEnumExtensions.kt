/*
 * Wraps a living-area value in a spinner entry labelled with its localized name, using one fixed
 * icon and keeping the value itself as the entry's data.
 */
package com.seldavan.enecoapp.common.extensions.domain

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.breakdown.profile.view.SpinnerItem
import com.seldavan.enecoapp.shared.common.domain.breakdown.localizedName
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.LivingAreaEnum

fun LivingAreaEnum.createSpinnerItem() =
        SpinnerItem(
                label = localizedName,
                icon = R.drawable.maximize,
                data = this
        )
