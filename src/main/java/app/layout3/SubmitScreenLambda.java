/*
 * Composable restart block that re-runs ContentKt.SubmitScreen with the eight arguments captured
 * at construction. The composer is supplied on each call. Because the fields are final, repeated
 * invocations make the same call with only the composer changing.
 */
package app.layout3;

import content.ContentKt;

import graphics.ColorFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.ContentScale;

import modifiers.Modifier2;
import modifiers.ModifierFactory;

import runtime.Composer;
import runtime.ComposerKt;

public final class SubmitScreenLambda implements Function2 {
    public final Modifier2 modifier;
    public final SubmitContinuation hint;
    public final String text;
    public final ModifierFactory modifierFactory;
    public final ContentScale contentScale;
    public final float weight;
    public final ColorFilter colorFilter;
    public final boolean isEnabled;
    public final int changed;

    public SubmitScreenLambda(final Modifier2 modifier, final SubmitContinuation hint, final String text, final ModifierFactory modifierFactory, final ContentScale contentScale, final float weight, final ColorFilter colorFilter, final boolean isEnabled, final int changed) {
        this.modifier = modifier;
        this.hint = hint;
        this.text = text;
        this.modifierFactory = modifierFactory;
        this.contentScale = contentScale;
        this.weight = weight;
        this.colorFilter = colorFilter;
        this.isEnabled = isEnabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object o) {
        Composer composer = (Composer)object;
        ((Integer)o).intValue();
        // The lowest bit of the stored flags is set before updateChangedFlags is applied. The
        // argument order follows the constructor, with the composer placed just before the flags.
        ContentKt.SubmitScreen(this.modifier, this.hint, this.text, this.modifierFactory, this.contentScale, this.weight, this.colorFilter, this.isEnabled, composer, ComposerKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
