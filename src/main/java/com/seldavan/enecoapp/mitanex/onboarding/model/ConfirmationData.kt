/*
 * Holds the chosen offer type, weekday and start hour. @Parcelize generates the Parcelable code,
 * so an instance can be put in a Bundle or Intent.
 */
package com.seldavan.enecoapp.mitanex.onboarding.model

import android.os.Parcelable
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import java.time.DayOfWeek
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmationData(
    val mitaNexType: MitaNexType,
    val selectedDay: DayOfWeek,
    val selectedStartHour: Int,
) : Parcelable
