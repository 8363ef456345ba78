/*
 * A spinner entry that pairs a shown label and an optional icon with arbitrary data.
 */
package com.seldavan.enecoapp.breakdown.profile.view

import androidx.annotation.DrawableRes

class SpinnerItem<T>(
    val label: String,
    @DrawableRes val icon: Int? = null,
    val data: T
)
