/*
 * Walks a List by index in both directions and edits it in place. The cursor sits between
 * elements, and last is the index most recently returned by next or previous, which is the element
 * that remove and set act on.
 */
package iter;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableListIterator;

public final class ListCursor implements ListIterator, KMutableListIterator {
   public final Object list;
   public int cursor;
   private int last = -1;

   public ListCursor(List list, int cursor) {
      this.list = list;
      this.cursor = cursor;
   }

   @Override
   public final void add(Object element) {
      ((List) this.list).add(this.cursor, element);
      // Advancing past the inserted element means the next call to next returns the element that
      // came after the cursor before the insert.
      this.cursor++;
   }

   @Override
   public final boolean hasNext() {
      return this.cursor < ((List) this.list).size();
   }

   @Override
   public final boolean hasPrevious() {
      return this.cursor > 0;
   }

   @Override
   public final Object next() {
      this.last = this.cursor;
      return ((List) this.list).get(this.cursor++);
   }

   @Override
   public final int nextIndex() {
      return this.cursor;
   }

   @Override
   public final Object previous() {
      this.last = --this.cursor;
      return ((List) this.list).get(this.last);
   }

   @Override
   public final int previousIndex() {
      return this.cursor - 1;
   }

   @Override
   public final void remove() {
      ((List) this.list).remove(this.last);
      // After next, the removed element lay before the cursor, so the cursor steps back by one:
      // cursor 3 with last 2 becomes cursor 2. After previous, last equals the cursor and the
      // cursor stays put.
      if (this.last < this.cursor) {
         this.cursor--;
      }
   }

   @Override
   public final void set(Object element) {
      ((List) this.list).set(this.last, element);
   }
}
