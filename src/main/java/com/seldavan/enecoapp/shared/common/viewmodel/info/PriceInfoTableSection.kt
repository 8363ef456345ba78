/*
 * Info section pairing an id with an event-typed price info table definition and its style.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.info

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceInfoTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.PriceInfoTableToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

public data class PriceInfoTableSection<Event : AbstractEvent>(
    override val id: String,
    val properties: PriceInfoTableDefinition<Event>,
    val style: PriceInfoTableDefinition.Style = appStyling.componentStyleProvider.priceInfoTableStyleProvider.style(PriceInfoTableToken.DEFAULT),
) : InfoSection
