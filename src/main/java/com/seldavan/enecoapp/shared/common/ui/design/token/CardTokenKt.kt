/*
 * Resolves a CardToken to its CardDefinition.Style through appStyling's card style provider, and
 * recomputes it on every property read.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition

@Suppress("unused")
public val CardToken.style: CardDefinition.Style
    get() = appStyling.componentStyleProvider.cardStyleProvider.cardStyle(this)
