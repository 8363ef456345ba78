package com.seldavan.enecoapp.shared.common.domain;

import org.jetbrains.annotations.Nullable;

/**
 * Checks that the data of the given objects are equal to each other.
 */
public interface DataEquatable {

   /**
    * Compares only the data carried, so it can differ from equals for objects that hold the same
    * data.
    */
   boolean equalsData(@Nullable Object other);
}
