/*
 * Immutable data the usage widget shows for one energy type: styled summary text, a positive-usage
 * flag, spent percentage, visibility, raw usage and an optional icon id that defaults to null.
 */
package com.seldavan.enecoapp.home.usagewidget.viewmodel

import android.text.SpannedString
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType

class UsageWidgetDetails(val usageDetailsText: SpannedString,
                         val usagePositive: Boolean,
                         val percentageSpend: Float,
                         val usageEnergyType: UsageEnergyType,
                         val visible: Boolean,
                         val usage: Double,
                         val icon: Int? = null)
