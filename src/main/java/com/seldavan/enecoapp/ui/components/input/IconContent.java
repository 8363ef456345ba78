/*
 * Composable content that draws an IconDefinition. It copies the icon's image, size and color into
 * a new ImageDefinition with FIT scaling and passes that to ImageComponent.
 */
package com.seldavan.enecoapp.ui.components.input;

import com.seldavan.enecoapp.shared.common.ui.design.component.IconDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition;
import com.seldavan.enecoapp.ui.components.image.ImageComponentKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public final IconDefinition icon;

    public IconContent(IconDefinition icon) {
        this.icon = icon;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // This is the skip check: when the low two bits equal 2 and the composer can skip, it
        // skips and returns early.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // A new ImageDefinition is built on every pass that is not skipped. The two null slots
        // stay unset, and scaling is always FIT whatever the icon holds.
        ImageDefinition imageDefinition = new ImageDefinition(this.icon.getImage(), null, this.icon.getSize(), this.icon.getColor(), null, ImageDefinition.ContentScale.FIT);
        ImageComponentKt.ImageComponent(imageDefinition, null, composer, 0, 2);
    }
}
