/*
 * Read-only window of size elements over a PersistentList, starting at offset. get shifts each
 * index by offset, and subList builds a new window straight on the same source list instead of
 * nesting views.
 */
package app.collections3;

import basecollections.IndexedList;

import com.google.common.util.concurrent.V_2;

import java.util.List;

import persistent.PersistentList;

public final class SubListView extends IndexedList {
   public final PersistentList list;
   public final int offset;
   public final int size;

   public SubListView(PersistentList list, int offset, int toExclusive) {
      super();
      this.list = list;
      this.offset = offset;
      V_2.h(offset, toExclusive, list.length());
      this.size = toExclusive - offset;
   }

   @Override
   public Object get(int index) {
      V_2.f(index, this.size);
      return this.list.get(this.offset + index);
   }

   @Override
   public List subList(int fromIndex, int toIndex) {
      V_2.h(fromIndex, toIndex, this.size);
      PersistentList source = this.list;
      int start = this.offset;
      // Offsets are added to this view's start, so a view at offset 3 given subList(1, 4) yields a
      // view of the source from 4 to 7 with size 3.
      return (List)(new SubListView(source, fromIndex + start, start + toIndex));
   }

   @Override
   public int getSize() {
      return this.size;
   }
}
