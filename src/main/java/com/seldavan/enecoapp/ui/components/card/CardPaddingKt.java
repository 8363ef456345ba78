/*
 * Wraps the given modifier with an object built from four floats; parameters arrive bottom-first
 * but go on in start, top, end, bottom order.
 */
package com.seldavan.enecoapp.ui.components.card;

import D.w0_2;

public abstract class CardPaddingKt {

    public static androidx.compose.ui.Modifier paddingModifier(float bottom, float start, float top, float end, l0.n_2 modifier) {
        return androidx.compose.foundation.layout.a_2.j(modifier, new w0_2(start, top, end, bottom));
    }
}
