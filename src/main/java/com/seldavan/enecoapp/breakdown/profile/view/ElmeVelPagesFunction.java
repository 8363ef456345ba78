/*
 * Adapts five static ElmeVelPages handlers to a one-argument callback, passing the stored pages
 * object and the value cast to each handler's parameter type.
 */
package com.seldavan.enecoapp.breakdown.profile.view;

import com.seldavan.enecoapp.breakdown.profile.viewmodel.NavButtonsState;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;

import kotlin.jvm.functions.Function1;

public final class ElmeVelPagesFunction implements Function1 {
    public final int variant;
    public final ElmeVelPages pages;

    public ElmeVelPagesFunction(ElmeVelPages pages, int variant) {
        this.variant = variant;
        this.pages = pages;
    }

    @Override
    public final Object invoke(Object value) {
        // Variant 0 takes a Boolean loading flag, 1 a NavButtonsState, 2 an Integer page and 3 a
        // UIState. The default, reached by 4 or any unmatched value, takes a String.
        switch (variant) {
            case 0:
                return ElmeVelPages.onLoadingChanged(pages, (Boolean) value);
            case 1:
                return ElmeVelPages.onNavButtonsChanged(pages, (NavButtonsState) value);
            case 2:
                return ElmeVelPages.onPageChanged(pages, (Integer) value);
            case 3:
                return ElmeVelPages.onStateChanged(pages, (UIState) value);
            default:
                return ElmeVelPages.onMessage(pages, (String) value);
        }
    }
}
