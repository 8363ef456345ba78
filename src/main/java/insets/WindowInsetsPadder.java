/*
 * Adds window insets to a view's captured padding and applies the result, swapping which
 * horizontal inset goes to start and end in right-to-left layouts.
 */
package insets;

import H1.W_2;
import H1.z0_2;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

import java.util.WeakHashMap;

public final class WindowInsetsPadder implements ViewUtils.OnApplyWindowInsetsListener {
    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public final z0_2 onApplyWindowInsets(View view, z0_2 insets, ViewUtils.RelativePadding initialPadding) {
        // The value of a() is added to the bottom padding.
        initialPadding.bottom = insets.a() + initialPadding.bottom;
        WeakHashMap weakHashMap = W_2.a;
        // Direction 1 is View.LAYOUT_DIRECTION_RTL. For example, in RTL with b()=10 and c()=20,
        // start gains 20 and end gains 10.
        boolean isRtl = view.getLayoutDirection() == 1;
        int left = insets.b();
        int right = insets.c();
        initialPadding.start += isRtl ? right : left;
        initialPadding.end += isRtl ? left : right;
        initialPadding.applyToView(view);
        // Returns the same insets object without consuming it.
        return insets;
    }
}
