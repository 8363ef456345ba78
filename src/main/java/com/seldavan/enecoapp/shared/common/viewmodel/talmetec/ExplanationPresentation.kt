/*
 * Builds the explanation screen model, the first step of the payment arrangement flow, from fixed
 * content. It reads nothing from the view-model state. Every value comes from localization, image
 * and design-token lookups, plus a fixed customer-care target. A call therefore yields the same
 * content for the active localization, however far the flow has gone. The model bundles a title, a
 * subheader, a subtitle, four explanation points, an info inline message, a chat link and the
 * next-button text.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.talmetec

import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.askQuestion
import com.seldavan.enecoapp.shared.common.localization.info
import com.seldavan.enecoapp.shared.common.localization.nextbutton
import com.seldavan.enecoapp.shared.common.localization.point1
import com.seldavan.enecoapp.shared.common.localization.point2
import com.seldavan.enecoapp.shared.common.localization.point3
import com.seldavan.enecoapp.shared.common.localization.point4
import com.seldavan.enecoapp.shared.common.localization.questions
import com.seldavan.enecoapp.shared.common.localization.subheader
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed

fun TalmeTecCommonViewModelImpl.createExplanationOutput(): TalmeTecCommonViewModelOutput.Explanation {
    return TalmeTecCommonViewModelOutput.Explanation(
        title = Localization.payment.arrangement.title(),
        subheader = Localization.talmetec.explanation.subheader(),
        subtitle = Localization.talmetec.explanation.subtitle(),
        point1 = Localization.talmetec.explanation.point1(),
        point2 = Localization.talmetec.explanation.point2(),
        point3 = Localization.talmetec.explanation.point3(),
        point4 = Localization.talmetec.explanation.point4(),
        inlineMessageProperties = InlineMessageDefinition<VoidEvent>(
            icon = Images.INLINE_MESSAGE_INFO_ICON,
            message = Localization.payment.arrangement.explanation.info().attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
        ),
        titleChatLink = AttributedText.Composition(
            Localization.talmetec.chat.questions().attributed(AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.MEDIUM)),
            "  ${Localization.talmetec.chat.askQuestion()}".attributed(AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.REGULAR)),
        ),
        buttonText = Localization.talmetec.explanation.nextbutton(),
        customerCare = CustomerCareEnum.TALMETEC_SERVICE
    )
}
