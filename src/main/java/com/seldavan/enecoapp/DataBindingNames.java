/*
 * Maps each data-binding variable id to its name, filled once by the static block when the class
 * loads; each pair mirrors a constant of BR.
 */
package com.seldavan.enecoapp;

import android.util.SparseArray;

/**
 * The variable names by BR id, which DataBinderMapperImpl.convertBrIdToString reads.
 */
class DataBindingNames {
  /**
   * Capacity 13 fits ids 0 to 12 without the array growing.
   */
  static final SparseArray<String> namesById = new SparseArray<String>(13);

  static {
    namesById.put(0, "_all");
    namesById.put(1, "adhocMeterReadingViewModel");
    namesById.put(2, "contactSummary");
    namesById.put(3, "homeViewModel");
    namesById.put(4, "model");
    namesById.put(5, "nextMoment");
    namesById.put(6, "output");
    namesById.put(7, "paymentViewModel");
    namesById.put(8, "serviceMessageViewModel");
    namesById.put(9, "solarViewModel");
    namesById.put(10, "state");
    namesById.put(11, "theme");
    namesById.put(12, "viewModel");
  }
}
