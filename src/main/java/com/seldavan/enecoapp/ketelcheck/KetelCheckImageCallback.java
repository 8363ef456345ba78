/*
 * Turns an Image delivered to a one-argument callback into a call on the activity that sets either
 * its top or its bottom image. Mode 0 selects the top image and any other value selects the
 * bottom.
 */
package com.seldavan.enecoapp.ketelcheck;

import com.seldavan.enecoapp.shared.common.images.Image;

import kotlin.jvm.functions.Function1;

public final class KetelCheckImageCallback implements Function1 {
    // Selects which callback to dispatch to
    public final int mode;
    public final KetelCheckActivity activity;

    public KetelCheckImageCallback(KetelCheckActivity ketelCheckActivity, int i) {
        this.mode = i;
        this.activity = ketelCheckActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument is cast to Image without a check, so a caller that passes another
                // type gets a ClassCastException here.
                return KetelCheckActivity.setTopImage(this.activity, (Image) obj);
            default:
                return KetelCheckActivity.setBottomImage(this.activity, (Image) obj);
        }
    }
}
