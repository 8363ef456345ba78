/*
 * Static bridge that turns a FontToken into a Text.Font by delegating to
 * FontTokenKtKt.getTextFont, keeping no state.
 */
package com.seldavan.enecoapp.ui;

import com.seldavan.enecoapp.shared.common.ui.design.component.Text;
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken;

public abstract class FontTokenMapper {
    public static Text.Font toFont(FontToken token) {
        return com.seldavan.enecoapp.shared.common.ui.design.token.FontTokenKtKt.getTextFont(token);
    }
}
