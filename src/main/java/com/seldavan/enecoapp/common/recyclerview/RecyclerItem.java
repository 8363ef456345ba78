/*
 * Serializable list item with an int view type. DefaultImpls supplies 0 as the type and ignores
 * the item passed.
 */
package com.seldavan.enecoapp.common.recyclerview;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public interface RecyclerItem extends Serializable {
    int getType();

    final class DefaultImpls {
        public static int getType(@NotNull RecyclerItem recyclerItem) {
            return 0;
        }
    }
}
