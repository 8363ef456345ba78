package com.seldavan.enecoapp.shared.common.domain

/**
 * Checks that the data of the given objects are equal to each other.
 */
interface DataEquatable {

   /**
    * Compares only the data carried, so it can differ from equals for objects that hold the same
    * data.
    */
   fun equalsData(other: Any?): Boolean
}
