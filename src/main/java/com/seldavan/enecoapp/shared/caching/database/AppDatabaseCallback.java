/*
 * Binds one list to three unrelated static functions and exposes them as a single-argument Kotlin
 * function. The index picks the target, and the list and the cast argument are passed straight
 * through.
 */
package com.seldavan.enecoapp.shared.caching.database;

import E.w_2;

import F.v_2;

import He.b_2;

import com.seldavan.enecoapp.ui.components.button.PresetButtonGroupComponentKt;
import com.seldavan.enecoapp.ui.screens.info.InfoSectionList;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AppDatabaseCallback implements Function1 {
    public final int index;
    public final List dbEntries;

    public AppDatabaseCallback(List list, int i) {
        this.index = i;
        // Whichever target runs, it receives this same list reference on every call.
        this.dbEntries = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return AppDatabaseImpl.writeEntries(this.dbEntries, (b_2) obj);
            case 1:
                return PresetButtonGroupComponentKt.addPresetButtonItems(this.dbEntries, (v_2) obj);
            default:
                return InfoSectionList.addSectionItems(this.dbEntries, (w_2) obj);
        }
    }
}
