/*
 * Renders one inline message from the stored explanation's inline message properties, in the INFO
 * token style, as a composable slot that takes a Composer and a change mask and returns Unit.
 */
package com.seldavan.enecoapp.selfservice.invoices.talmetec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageTokenKt;
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput;
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExplanationInlineMessageContent implements Function2 {
    public final TalmeTecCommonViewModelOutput.Explanation explanation;

    public ExplanationInlineMessageContent(TalmeTecCommonViewModelOutput.Explanation explanation) {
        this.explanation = explanation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        // The explanation is fixed at construction, so each invocation draws the same message
        // properties.
        TalmeTecCommonViewModelOutput.Explanation explanation = this.explanation;
        Composer composer = (Composer) composerArg;
        // Drawing is skipped only when the low two bits of changed equal 2 and the composer
        // reports it is skipping. For example, changed 2 gives 2 & 3 = 2 and can skip, while
        // changed 3 gives 3 and always renders.
        if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // The trailing 0 passes no change information, and the 2 flags the second argument as
            // defaulted, so the null does not replace its default.
            InlineMessageComponentKt.InlineMessageComponent(explanation.getInlineMessageProperties(), null, InlineMessageTokenKt.getStyle(InlineMessageToken.INFO), composer, 0, 2);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
