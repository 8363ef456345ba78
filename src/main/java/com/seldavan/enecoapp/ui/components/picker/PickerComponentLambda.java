/*
 * Composable body that, unless skipped, builds a modifier and calls PickerComponent with the
 * captured items, selection, selected index, enabled flag, item height, callback and item content.
 * The modifier's width comes from a packed long read through the shared MutableState. That width
 * is converted by a value consumed from the composition before it is applied.
 */
package com.seldavan.enecoapp.ui.components.picker;

import L0.q0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import l0.n_2;

import s0.O_2;
import s0.u_2;

public final class PickerComponentLambda implements Function2 {
    public final List $items;
    public final Object $selected;
    public final int $selectedIndex;
    public final boolean $enabled;
    public final float $itemHeight;
    public final Function1 $onSelected;
    public final Function4 $itemContent;
    public final int $changedFlags;
    public final MutableState $parentScope;

    public PickerComponentLambda(List list, Object obj, int index, boolean enabled, float itemHeight, Function1 onSelected, Function4 itemContent, int changedFlags, MutableState mutableState) {
        this.$items = list;
        this.$selected = obj;
        this.$selectedIndex = index;
        this.$enabled = enabled;
        this.$itemHeight = itemHeight;
        this.$onSelected = onSelected;
        this.$itemContent = itemContent;
        this.$changedFlags = changedFlags;
        this.$parentScope = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.K();
        } else {
            androidx.compose.ui.Modifier modifier = com.google.common.primitives.j_2.k(androidx.compose.foundation.a_2.b(n_2.a, u_2.c, O_2.a));
            Composer composerImpl = $composer;
            // The consumed value is cast to h1.b_2 below. Whatever is provided for q0_2.f must be
            // of that type, or the cast throws ClassCastException.
            final Object it = composerImpl.consume(q0_2.f);
            // Width comes from the upper 32 bits of the stored packed size
            androidx.compose.ui.Modifier adjustedModifier = androidx.compose.foundation.layout.c_2.q(((h1.b_2) it).e0((int) (PickerComponentKt.InlinePickerComponent_zadm560$lambda$6(this.$parentScope) >> 32)), modifier);
            // ($changedFlags >> 6) & 8 keeps bit 9 of the original flags, and << 6 puts it back at
            // bit 9, so only that bit is forwarded. For example, 512 becomes 8 and then 512 again,
            // while 511 gives 0.
            PickerComponentKt.PickerComponent_GmEhDVc(adjustedModifier, this.$items, this.$selected, this.$selectedIndex, this.$enabled, this.$itemHeight, this.$onSelected, null, this.$itemContent, composerImpl, (($changedFlags >> 6) & 8) << 6, 128);
        }
        return Unit.INSTANCE;
    }
}
