/*
 * Draws the previous-page image of an ExplanationDefinition.Style through ImageComponent. The
 * image is wrapped in an ImageDefinition with a zero Dimension and FIT scaling. A new
 * ImageDefinition is built on each non-skipped run, because nothing is remembered.
 */
package com.seldavan.enecoapp.ui.components.layout;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.ExplanationDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension;
import com.seldavan.enecoapp.ui.components.image.ImageComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviousPageImageContent implements Function2 {
    /**
     * Only getPreviousPageImage is read from the style. A null style throws NullPointerException
     * when the body runs.
     */
    public final ExplanationDefinition.Style style;

    public PreviousPageImageContent(ExplanationDefinition.Style style) {
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Composer composerImpl;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The five arguments after the image are ImageDefinition's declared defaults.
            ImageComponentKt.ImageComponent(new ImageDefinition(this.style.getPreviousPageImage(), null, new Dimension(0, 0), null, null, ImageDefinition.ContentScale.FIT), null, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
