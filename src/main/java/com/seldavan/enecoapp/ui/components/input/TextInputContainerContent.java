/*
 * Composable content that puts a labelled input section inside SurfaceContainer.render. It reads
 * the input shape from the theme's shape locals and converts SpacingToken.X_2 to dp. It then
 * builds a modifier with a BACKGROUND_PRIMARY background in that same shape. The label, header,
 * input field and supporting content are passed on unchanged inside a remembered
 * TextInputContainerBody lambda.
 */
package com.seldavan.enecoapp.ui.components.input;

import material.SurfaceContainer;
import material.ThemeShapeLocals;
import material.ThemeShapes;

import shape.CornerShape;

import app.request2.RealmObjectLookup;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken;
import com.seldavan.enecoapp.ui.extensions.token.ColorTokenExtensionsKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.Modifier2;

public final class TextInputContainerContent implements Function2 {
    public final Function2 $header;
    public final Function2 $inputField;
    public final String $label;
    public final Function2 $supportingContent;

    public TextInputContainerContent(String str, Function2 function2, Function2 function22, Function2 function23) {
        this.$label = str;
        this.$header = function2;
        this.$inputField = function22;
        this.$supportingContent = function23;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        invoke((Composer) composerObject, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits equal 2 and the composer can skip, it skips and returns early.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Theme shapes are read twice, once for the surface and once for the background, and both
        // reads take inputShape, so the two outlines match.
        CornerShape surfaceShape = ((ThemeShapes) composer.consume(ThemeShapeLocals.localShapes)).inputShape;
        // The X_2 token is converted once here and passed to SurfaceContainer.render.
        float spacing = RealmObjectLookup.toDp(SpacingToken.X_2);
        Modifier2 fillModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.q(l0.n_2.a, 1), 1);
        CornerShape backgroundShape = ((ThemeShapes) composer.consume(ThemeShapeLocals.localShapes)).inputShape;
        long color = ColorTokenExtensionsKt.toColor(ColorToken.BACKGROUND_PRIMARY, composer, 6);
        // The background is added on top of the fill modifier, using the same input shape as the
        // surface.
        Modifier2 backgroundModifier = androidx.compose.foundation.a_2.b(fillModifier, color, backgroundShape);
        // The four content slots are captured here and handed on unchanged. This class itself adds
        // only the surface, shape, background and spacing.
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1559219527, composer, new TextInputContainerBody(this.$label, this.$header, this.$inputField, this.$supportingContent));
        Composer composer2 = composer;
        SurfaceContainer.render(backgroundModifier, surfaceShape, 0L, 0L, spacing, content, composer2, 12582912, 108);
    }
}
