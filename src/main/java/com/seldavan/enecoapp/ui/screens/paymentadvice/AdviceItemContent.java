/*
 * Composable text block for one payment advice: the advice text is drawn with an inline slot after
 * it that shows AdviceInfoIconContent, coloured and sized from the advice text style, and the
 * whole text is clickable with the info icon's click event when one exists.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice;

import L.b0_2;

import Q.P3_2;

import com.seldavan.enecoapp.shared.common.MultiLabelAppKt;
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.Text;
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken;
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceViewModel;
import com.seldavan.enecoapp.ui.extensions.ModifierExtensionsKt;
import com.seldavan.enecoapp.ui.extensions.TextExtensionsKt;
import com.seldavan.enecoapp.ui.extensions.token.SharedColorExtensionsKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AdviceItemContent implements Function3 {
    public final PaymentAdviceViewModel.Style style;
    public final PaymentAdviceViewModel.Output.Advice advice;

    public AdviceItemContent(PaymentAdviceViewModel.Style style, PaymentAdviceViewModel.Output.Advice advice) {
        this.style = style;
        this.advice = advice;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String text = (String) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        androidx.compose.runtime.Composer composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(text) ? 4 : 2) : intValue) & 0x13) == 18
                && (composerImpl = composer).getSkipping()) {
            // Reached only when the folded flags masked with 0x13 equal 18; for example, incoming
            // 16 with unchanged text gives 18 and may skip, while changed text gives 20 and draws.
            composerImpl.skipToGroupEnd();
        } else if (text != null) {
            PaymentAdviceViewModel.Style style = this.style;
            PaymentAdviceViewModel.Output.Advice advice = this.advice;
            // The advice text followed by an inline info icon.
            T0.b_2 builder = new T0.b_2();
            builder.f(text);
            // The id "imageId" set here is the same key that the map below binds to the icon
            // content, so the two must change together.
            builder.h("androidx.compose.foundation.text.inlineContent", "imageId");
            builder.f("\ufffd");
            builder.g();
            T0.e_2 annotatedText = builder.j();
            SizeToken token = SizeToken.X_5;
            // Width and height come from the same X_5 size token, so the slot is as wide as it is
            // tall.
            long placeholderWidth = com.google.common.math.d_2.B(MultiLabelAppKt.getAppStyling().getSizeProvider().size(token));
            long placeholderHeight = com.google.common.math.d_2.B(MultiLabelAppKt.getAppStyling().getSizeProvider().size(token));
            T0.u_2 placeholder = new T0.u_2(placeholderWidth, placeholderHeight, 7);
            g0.m_2 iconContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1791553416, true, new AdviceInfoIconContent(advice), composer, 54);
            b0_2 inlineContent = new b0_2(placeholder, iconContent);
            // One entry only, because this text carries a single inline slot.
            Map map = af.E_2.L(new Ze.k_2("imageId", inlineContent));
            Text.Style adviceTextStyle = style.getAdviceTextStyle();
            // The resolved colour goes through w.L_2.a, and field a of the returned state's value
            // is the colour used for drawing.
            long textColor = ((s0.u_2) w.L_2.a(SharedColorExtensionsKt.toColor(adviceTextStyle.getColor(), composer, 0), null, composer, 0,
                    14).getValue()).a;
            T0.L_2 textStyle = TextExtensionsKt.textStyle(adviceTextStyle, composer, 0);
            Integer lineHeight = adviceTextStyle.getFont().getLineHeight();
            // A null line height in the font falls back to h1.m_2.c instead of a converted value.
            long lineHeightValue = lineHeight != null ? com.google.common.math.d_2.B(lineHeight.intValue()) : h1.m_2.c;
            l0.n_2 modifier = l0.n_2.a;
            // Without an info icon the click target is null, and that null is passed on to
            // clickableWithOptional.
            IconButtonDefinition<PaymentAdviceViewModel.Event> infoIcon = advice.getInfoIcon();
            P3_2.c(annotatedText,
                    ModifierExtensionsKt.clickableWithOptional(modifier,
                    infoIcon != null ? (PaymentAdviceViewModel.Event) infoIcon.getOnClick() : null, false, null, null,
                    0L, composer, 6, 30), textColor, 0L, null, null, null, 0L, null, null, lineHeightValue, 0, false, 0, 0, map, null, textStyle, composer, 0,
                    0, 97272);
        }
        return Unit.INSTANCE;
    }
}
