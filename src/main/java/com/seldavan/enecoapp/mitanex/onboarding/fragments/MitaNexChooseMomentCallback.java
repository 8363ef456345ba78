/*
 * Adapts four fragment callbacks to a Kotlin one-argument function: the selector set at
 * construction picks which static fragment handler gets the fragment and the argument, and that
 * handler's result is returned. Selectors 0 and 1 expect AttributedText, 2 expects a List, and
 * every other value takes the time-list branch, also with a List.
 */
package com.seldavan.enecoapp.mitanex.onboarding.fragments;

import com.seldavan.enecoapp.shared.common.util.AttributedText;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MitaNexChooseMomentCallback implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int selector;
    public final MitaNexChooseMomentFragment fragment;

    public MitaNexChooseMomentCallback(MitaNexChooseMomentFragment mitaNexChooseMomentFragment, int i) {
        this.selector = i;
        this.fragment = mitaNexChooseMomentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        MitaNexChooseMomentFragment mitaNexChooseMomentFragment = this.fragment;
        // Each branch casts the argument itself, so a wrong argument type fails with
        // ClassCastException only when invoked.
        switch (i) {
            case 0:
                return MitaNexChooseMomentFragment.onBodyChanged$lambda$3(mitaNexChooseMomentFragment, (AttributedText) obj);
            case 1:
                return MitaNexChooseMomentFragment.onTitleChanged$lambda$2(mitaNexChooseMomentFragment, (AttributedText) obj);
            case 2:
                return MitaNexChooseMomentFragment.onDayListChanged$lambda$25(mitaNexChooseMomentFragment, (List) obj);
            default:
                return MitaNexChooseMomentFragment.onTimeListChanged$lambda$29(mitaNexChooseMomentFragment, (List) obj);
        }
    }
}
