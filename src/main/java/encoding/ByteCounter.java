/*
 * Discards every byte written to it and adds how many there were to count.
 */
package encoding;

import java.io.OutputStream;

public final class ByteCounter extends OutputStream {
   public long count;

   @Override
   public final void write(int value) {
      ++this.count;
   }

   @Override
   public final void write(byte[] bytes) {
      this.count += bytes.length;
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) {
      // Checking end >= 0 catches int overflow of offset + length: offset 1 with length
      // Integer.MAX_VALUE wraps negative and throws.
      if (offset >= 0 && offset <= bytes.length && length >= 0) {
         int end = offset + length;
         if (end <= bytes.length && end >= 0) {
            this.count += length;
            return;
         }
      }

      throw new IndexOutOfBoundsException();
   }
}
