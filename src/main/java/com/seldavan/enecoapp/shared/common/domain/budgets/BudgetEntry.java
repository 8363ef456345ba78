/*
 * Holds one budget row: a period string, a period start date string and a details object, with the
 * period also resolved into a BudgetPeriod enum at construction. A kotlinx.serialization
 * serializer maps the keys "period", "periodStartDate" and "details" to those three values; the
 * enum is derived again from the string whenever an instance is built and is never written out.
 * Decoding fills a bitmask of seen keys and hands it to the serialization constructor, which
 * rejects input that lacks any of the three keys.
 */
package com.seldavan.enecoapp.shared.common.domain.budgets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.LocalDate;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class BudgetEntry {
   @NotNull
   private final String periodAsString;
   @NotNull
   private final String periodStartDateAsString;
   @NotNull
   private final BudgetEntryDetails details;
   @NotNull
   private final BudgetPeriod periodEnum;
   @NotNull
   public static final BudgetEntry.Companion Companion = new BudgetEntry.Companion((DefaultConstructorMarker)null);

   /**
    * Called by deserialize below: bit 0 marks period, bit 1 periodStartDate and bit 2 details, so
    * 7 means all three are present. For example, input lacking details gives seen = 3, and 3 & 7 =
    * 3, so the missing-field exception is thrown before any field is set.
    */
   public BudgetEntry(int seen, String periodAsString, String periodStartDateAsString, BudgetEntryDetails details, SerializationConstructorMarker serializationConstructorMarker) {
      // All three fields are required.
      if ((7 & seen) != 7) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, BudgetEntry.$serializer.INSTANCE.getDescriptor());
      }

      this.periodAsString = periodAsString;
      this.periodStartDateAsString = periodStartDateAsString;
      this.details = details;
      // Unrecognised or differently cased period strings such as "Month" yield UNKNOWN rather than
      // failing, so an entry with an odd period still deserializes.
      this.periodEnum = BudgetPeriod.Companion.create(this.periodAsString);
   }

   /**
    * Parameters are null-checked here, unlike the serialization constructor, which relies on the
    * seen mask instead.
    */
   public BudgetEntry(@NotNull String periodAsString, @NotNull String periodStartDateAsString, @NotNull BudgetEntryDetails details) {
      Intrinsics.checkNotNullParameter(periodAsString, "periodAsString");
      Intrinsics.checkNotNullParameter(periodStartDateAsString, "periodStartDateAsString");
      Intrinsics.checkNotNullParameter(details, "details");
      this.periodAsString = periodAsString;
      this.periodStartDateAsString = periodStartDateAsString;
      this.details = details;
      this.periodEnum = BudgetPeriod.Companion.create(this.periodAsString);
   }

   public static void getPeriodAsString$annotations() {
   }

   @NotNull
   public final String getPeriodAsString() {
      return this.periodAsString;
   }

   public static void getPeriodStartDateAsString$annotations() {
   }

   @NotNull
   public final String getPeriodStartDateAsString() {
      return this.periodStartDateAsString;
   }

   @NotNull
   public final BudgetEntryDetails getDetails() {
      return this.details;
   }

   public static void getPeriodEnum$annotations() {
   }

   @NotNull
   public final BudgetPeriod getPeriodEnum() {
      return this.periodEnum;
   }

   /**
    * Not cached: LocalDate.parse runs on the stored string on every call, and the result is never serialized.
    */
   @NotNull
   public final LocalDate getPeriodStartDate() {
      // Text that is not in ISO date form throws when this is called, not when the entry is built
      // or decoded, because the string is never validated earlier.
      return LocalDate.Companion.parse(this.periodStartDateAsString, LocalDate.Formats.INSTANCE.getISO());
   }

   /**
    * Writes elements 0 to 2 in descriptor order; periodEnum is not written because it is rebuilt
    * from the period string on decode.
    */
   public static final void write$Self(@NotNull BudgetEntry self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      output.encodeStringElement(serialDesc, 0, self.periodAsString);
      output.encodeStringElement(serialDesc, 1, self.periodStartDateAsString);
      output.encodeSerializableElement(serialDesc, 2, BudgetEntryDetails.Companion.serializer(), self.details);
   }

   public static final class $serializer implements GeneratedSerializer<BudgetEntry> {
      @NotNull
      public static final BudgetEntry.$serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         BudgetEntry.$serializer serializer = new BudgetEntry.$serializer();
         INSTANCE = serializer;
         // The last argument is the element count, which must equal the three addElement calls
         // below; the serial names given there are the wire keys and differ from the Kotlin
         // property names.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seldavan.enecoapp.shared.common.domain.budgets.BudgetEntry", (GeneratedSerializer)serializer, 3);
         // Passing false marks each element as not optional, which is why the constructor demands
         // all three bits.
         serialDescriptor.addElement("period", false);
         serialDescriptor.addElement("periodStartDate", false);
         serialDescriptor.addElement("details", false);
         descriptor = serialDescriptor;
      }

      @Override
      @NotNull
      public BudgetEntry deserialize(@NotNull Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         input.decodeSequentially();
         boolean reading = true;
         int seen = 0;
         String periodAsString = null;
         String periodStartDateAsString = null;
         BudgetEntryDetails details = null;

         while (reading) {
            // The value -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than
            // 0, 1 or 2 throws UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        throw new UnknownFieldException(index);
                     }

                     // The previously decoded details, null the first time, is passed to the
                     // decoder as the prior value; a repeated key reassigns the variable, and
                     // OR-ing the same bit again leaves seen unchanged.
                     details = input.decodeSerializableElement(descriptor, 2, BudgetEntryDetails.Companion.serializer(), details);
                     seen |= 4;
                  } else {
                     periodStartDateAsString = input.decodeStringElement(descriptor, 1);
                     seen |= 2;
                  }
               } else {
                  periodAsString = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         input.endStructure(descriptor);
         // The strings and details may still be null here when keys were absent; the constructor's
         // mask check throws before they are stored.
         return new BudgetEntry(seen, periodAsString, periodStartDateAsString, details, (SerializationConstructorMarker)null);
      }

      @Override
      @NotNull
      public KSerializer<?>[] childSerializers() {
         // The order must match element indices 0, 1 and 2: two strings, then the details
         // serializer.
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, BudgetEntryDetails.Companion.serializer()};
      }

      @Override
      @NotNull
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      @NotNull
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(@NotNull Encoder encoder, @NotNull BudgetEntry value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // beginStructure and endStructure bracket write$Self, mirroring the decode path above.
         BudgetEntry.write$Self(value, output, descriptor);
         output.endStructure(descriptor);
      }

      private $serializer() {
      }
   }

   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final KSerializer<BudgetEntry> serializer() {
         return (KSerializer)BudgetEntry.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
