/*
 * Accepts exactly one string, number, boolean or byte value and forwards it to the wrapped
 * encoder, together with the current fieldDescriptor and nested flag. Every add passes both fields
 * on, so the caller must set them before adding. Each add first goes through ensureSingleValue, so
 * a second add on the same instance throws EncodingException.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.proto.c_2;

import java.io.IOException;

public final class ProtoValueContext implements ValueEncoderContext {
   public final c_2 encoder;
   public FieldDescriptor fieldDescriptor;
   public boolean nested = false;
   /**
    * This class never clears the flag, so once one add has run, every later add throws unless the
    * field is reset from outside.
    */
   public boolean valueWritten = false;

   public ProtoValueContext(c_2 encoder) {
      this.encoder = encoder;
   }

   /**
    * The value is marked as written before any encoding happens, so the instance counts as used
    * even if the encoder call that follows fails.
    */
   public final void ensureSingleValue() {
      if (this.valueWritten) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.valueWritten = true;
      }
   }

   @Override
   public final ValueEncoderContext add(String value) throws IOException {
      this.ensureSingleValue();
      this.encoder.e(this.fieldDescriptor, value, this.nested);
      return this;
   }

   @Override
   public final ValueEncoderContext add(float value) throws IOException {
      this.ensureSingleValue();
      this.encoder.b(this.fieldDescriptor, value, this.nested);
      return this;
   }

   @Override
   public final ValueEncoderContext add(double value) throws IOException {
      this.ensureSingleValue();
      this.encoder.a(this.fieldDescriptor, value, this.nested);
      return this;
   }

   @Override
   public final ValueEncoderContext add(int value) throws IOException {
      this.ensureSingleValue();
      this.encoder.c(this.fieldDescriptor, value, this.nested);
      return this;
   }

   @Override
   public final ValueEncoderContext add(long value) throws IOException {
      this.ensureSingleValue();
      this.encoder.d(this.fieldDescriptor, value, this.nested);
      return this;
   }

   @Override
   public final ValueEncoderContext add(boolean value) throws IOException {
      this.ensureSingleValue();
      // Booleans take the int path, as 1 for true and 0 for false.
      this.encoder.c(this.fieldDescriptor, value ? 1 : 0, this.nested);
      return this;
   }

   @Override
   public final ValueEncoderContext add(byte[] value) throws IOException {
      this.ensureSingleValue();
      this.encoder.e(this.fieldDescriptor, value, this.nested);
      return this;
   }
}
