/*
 * Composable restart block that re-runs ContentKt.ScreenContent with the eleven arguments captured
 * at construction. The composer given at call time is passed alongside them. All fields are final,
 * so every invocation repeats the same call and only the composer differs.
 */
package app.layout3;

import compose.effects.CacheKey;

import content.ContentKt;

import graphics.ColorFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.ContentScale;

import modifiers.Modifier2;
import modifiers.ModifierFactory;

import runtime.Composer;
import runtime.ComposerKt;

public final class ScreenContentLambda implements Function2 {
    public final CacheKey cacheKey;
    public final String description;
    public final Modifier2 modifier;
    public final Function1 onCollapseSection;
    public final Function1 onExpandSection;
    public final ModifierFactory modifierFactory;
    public final ContentScale contentScale;
    public final float weight;
    public final ColorFilter colorFilter;
    public final int mode;
    public final boolean isCollapsed;
    /**
     * First of two change-flag words captured with the arguments. It and changed1 are handed back
     * to ScreenContent after passing through updateChangedFlags.
     */
    public final int changed;
    public final int changed1;

    public ScreenContentLambda(final CacheKey cacheKey, final String description, final Modifier2 modifier, final Function1 onCollapseSection, final Function1 onExpandSection, final ModifierFactory modifierFactory, final ContentScale contentScale, final float weight, final ColorFilter colorFilter, final int mode, final boolean isCollapsed, final int changed, final int changed1) {
        this.cacheKey = cacheKey;
        this.description = description;
        this.modifier = modifier;
        this.onCollapseSection = onCollapseSection;
        this.onExpandSection = onExpandSection;
        this.modifierFactory = modifierFactory;
        this.contentScale = contentScale;
        this.weight = weight;
        this.colorFilter = colorFilter;
        this.mode = mode;
        this.isCollapsed = isCollapsed;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object, Object o) {
        Composer composer = (Composer)object;
        ((Integer)o).intValue();
        // The lowest bit is forced on in the first flag word before it passes through
        // updateChangedFlags; the second word goes through the same helper without that bit added.
        // The arguments keep constructor order, with the composer inserted before the two flag
        // words.
        ContentKt.ScreenContent(this.cacheKey, this.description, this.modifier, this.onCollapseSection, this.onExpandSection, this.modifierFactory, this.contentScale, this.weight, this.colorFilter, this.mode, this.isCollapsed, composer, ComposerKt.updateChangedFlags(this.changed | 1), ComposerKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
