/*
 * Static helper that turns a ColorToken into a SharedColor by delegating straight to
 * ColorTokenKt.getSharedColor, adding no logic of its own.
 */
package com.seldavan.enecoapp.ui.components.banner;


import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken;
import com.seldavan.enecoapp.shared.common.util.SharedColor;

public abstract class BannerColorMapper {
    public static SharedColor toSharedColor(ColorToken colorToken) {
        return com.seldavan.enecoapp.shared.common.ui.design.token.ColorTokenKt.getSharedColor(colorToken);
    }
}
