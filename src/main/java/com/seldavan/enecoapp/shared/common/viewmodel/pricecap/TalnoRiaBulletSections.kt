/*
 * Turns each service message bullet string of a TalnoRia into a TextBulletSection, all sharing one
 * primary-colour body text style.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.pricecap

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextBulletSection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia

/**
 * An empty list gives no sections. Ids come from list positions, so they stay unique even when two
 * bullet texts are the same.
 */
internal val TalnoRiaBulletSections: (TalnoRia) -> List<TextBulletSection> = { talnoRia ->
    talnoRia.pricecapServicemessageItem.mapIndexed { index,
                                                      bulletItem ->
        TextBulletSection(
            id = index.toString(),
            text = bulletItem,
            style = FontToken.BODY_M_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY)
        )
    }
}
