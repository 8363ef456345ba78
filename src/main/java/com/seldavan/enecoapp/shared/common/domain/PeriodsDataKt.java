package com.seldavan.enecoapp.shared.common.domain;

import java.util.List;

public final class PeriodsDataKt {

  /**
   * Lists match only if they have the same size and every pair at the same position is equalsData;
   * two empty lists are equal.
   */
  static final <E extends DataEquatable> boolean equalsData(List<? extends E> list, List<? extends E> other) {
    if(list.size()!=other.size())
    {
      return false;
    }

    int index=0;

    for (E item:list)
    {
      if(!item.equalsData(other.get(index++)))
      {
        return false;
      }
    }

    return true;
  }
}
