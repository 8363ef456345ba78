/*
 * True exactly when the usage carries an electricity part, that is, when it is non-null.
 */
package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

object HasElectricity : Function1<Usage, Boolean> {
    override fun invoke(usage: Usage): Boolean = usage.electricity != null
}
