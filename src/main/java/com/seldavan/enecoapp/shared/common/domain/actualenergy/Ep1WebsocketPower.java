/*
 * Holds one electricity reading received over a websocket: the actual usage, today's low and
 * normal usage, and the average usage per day. It is serialized through kotlinx.serialization.
 * Both constructors derive todayUsage as low plus normal and fix energyType to ELECTRICITY, and
 * neither value is serialized, so decoding rebuilds them. The nested $serializer reads and writes
 * the four serialized fields by index 0 to 3, and Companion hands out its singleton. The amount
 * getters delegate to the Ep1WebsocketUsage default implementations.
 */
package com.seldavan.enecoapp.shared.common.domain.actualenergy;

import com.seldavan.enecoapp.shared.common.domain.common.DecimalAmount;
import com.seldavan.enecoapp.shared.common.util.DenotatedAmount;
import com.seldavan.enecoapp.shared.common.util.EnergyType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import im.Serializable;
import im.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import lm.CompositeDecoder;
import lm.CompositeEncoder;

import mm.FloatSerializer;
import mm.GeneratedSerializer;
import mm.IntSerializer;
import mm.PluginExceptionsKt;
import mm.PluginHelperInterfacesKt;
import mm.SerializationConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * Only the four constructor arguments travel over the wire; todayUsage and energyType are
 * recomputed each time an instance is built.
 */
@Serializable
public final class Ep1WebsocketPower implements Ep1WebsocketUsage {

   @NotNull
   public static final Ep1WebsocketPower.Companion Companion = new Ep1WebsocketPower.Companion(null);

   private final int actualUsage;
   private final int todayUsageLow;
   private final int todayUsageNormal;
   private final float averageDayUsage;
   /**
    * Always todayUsageLow + todayUsageNormal, for example 3 + 4 = 7. Java int addition wraps on
    * overflow, so two very large parts give a negative total.
    */
   private final int todayUsage;

   /**
    * Set to ELECTRICITY by both constructors, whatever the input.
    */
   @NotNull
   private final EnergyType energyType;

   public Ep1WebsocketPower(int actualUsage,
                         int todayUsageLow,
                         int todayUsageNormal,
                         float averageDayUsage) {
      this.actualUsage = actualUsage;
      this.todayUsageLow = todayUsageLow;
      this.todayUsageNormal = todayUsageNormal;
      this.averageDayUsage = averageDayUsage;
      this.todayUsage = todayUsageLow + todayUsageNormal;
      this.energyType = EnergyType.ELECTRICITY;
   }

   /**
    * Called by deserialize, where seen is a bitmask of the decoded fields: bit 0 actualUsage, bit
    * 1 todayUsageLow, bit 2 todayUsageNormal, bit 3 averageDayUsage.
    */
   public Ep1WebsocketPower(int seen,
                         int actualUsage,
                         int todayUsageLow,
                         int todayUsageNormal,
                         float averageDayUsage,
                         SerializationConstructorMarker marker) {
      // All four serialized fields are required
      if (15 != (seen & 0xf)) {
         // The mask 0xf keeps the four low bits. For example, seen = 0b1011 (11) lacks
         // todayUsageNormal, so 11 != 15 and this call receives the seen and expected masks with
         // the descriptor.
         PluginExceptionsKt.a(seen, 15, Ep1WebsocketPower.$serializer.INSTANCE.getDescriptor());
         // This is reached only if the previous call returns; throwing null raises a
         // NullPointerException.
         throw null;
      }
      this.actualUsage = actualUsage;
      this.todayUsageLow = todayUsageLow;
      this.todayUsageNormal = todayUsageNormal;
      this.averageDayUsage = averageDayUsage;
      // Same derivation as the public constructor; the two must stay in step, or decoded and
      // directly built readings would differ.
      this.todayUsage = todayUsageLow + todayUsageNormal;
      this.energyType = EnergyType.ELECTRICITY;
   }

   @Override
   @NotNull
   public EnergyType getEnergyType() {
      return this.energyType;
   }

   public int getActualUsage() {
      return this.actualUsage;
   }

   public static void getEnergyType$annotations() {
   }

   /**
    * Writes the four values under indices 0 to 3, matching the descriptor; todayUsage and
    * energyType are never written.
    */
   public static final void write$Self(@NotNull Ep1WebsocketPower self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      output.q(0, self.actualUsage, serialDesc);
      output.q(1, self.todayUsageLow, serialDesc);
      output.q(2, self.todayUsageNormal, serialDesc);
      output.p(serialDesc, 3, self.getAverageDayUsage());
   }

   public int getTodayUsageLow() {
      return this.todayUsageLow;
   }

   public int getTodayUsageNormal() {
      return this.todayUsageNormal;
   }

   @Override
   public float getAverageDayUsage() {
      return this.averageDayUsage;
   }

   @Override
   @NotNull
   public DecimalAmount getAverageDayUsageAmount() {
      // The default scales the average by 100, truncates it to a long and uses scale 2; for
      // example 2.567f gives 256, that is 2.56.
      return Ep1WebsocketUsage.DefaultImpls.getAverageDayUsageAmount(this);
   }

   @Override
   @NotNull
   public DenotatedAmount getAverageDayUsageDenotatedAmount() {
      // The default divides the average amount by 1000 with DecimalAmount.div and pairs it with
      // energyType.
      return Ep1WebsocketUsage.DefaultImpls.getAverageDayUsageDenotatedAmount(this);
   }

   @Override
   public int getTodayUsage() {
      return this.todayUsage;
   }

   @Override
   @NotNull
   public DecimalAmount getTodayUsageAmount() {
      // The default wraps todayUsage with scale 0, so 7 stays 7.
      return Ep1WebsocketUsage.DefaultImpls.getTodayUsageAmount(this);
   }

   @Override
   @NotNull
   public DenotatedAmount getTodayUsageDenotatedAmount() {
      // The default divides the scale-0 today amount by 1000 and pairs it with ELECTRICITY.
      return Ep1WebsocketUsage.DefaultImpls.getTodayUsageDenotatedAmount(this);
   }

   public static final class $serializer implements GeneratedSerializer<Ep1WebsocketPower> {

      @NotNull
      public static final Ep1WebsocketPower.$serializer INSTANCE;
      @NotNull
      private static final PluginGeneratedSerialDescriptor descriptor;

      @Override
      @NotNull
      public KSerializer<?>[] childSerializers() {
         // The order must match field indices 0 to 3: three int entries, then the float entry for
         // averageDayUsage.
         return new KSerializer[]{(KSerializer)IntSerializer.a,(KSerializer)IntSerializer.a,(KSerializer)IntSerializer.a,(KSerializer)FloatSerializer.a};
      }

      @Override
      @NotNull
      public Ep1WebsocketPower deserialize(@NotNull Decoder decoder) {
         // The locals start at zero, but a field that stays absent is still rejected through its
         // missing bit in seen.
         boolean reading = true;
         int seen = 0;
         int actualUsage = 0;
         int todayUsageLow = 0;
         int todayUsageNormal = 0;
         float averageDayUsage = 0.0F;
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder input = decoder.b(serialDesc);
         input.o();
         while(reading) {
            // Indices are handled in whatever order they arrive, and a repeated index overwrites
            // the earlier value. The value -1 ends the loop.
            int index = input.n(serialDesc);
            switch (index) {
               case -1 -> reading = false;
               case 0 -> {
                  actualUsage = input.i(serialDesc, 0);
                  seen |= 1;
               }
               case 1 -> {
                  todayUsageLow = input.i(serialDesc, 1);
                  seen |= 2;
               }
               case 2 -> {
                  todayUsageNormal = input.i(serialDesc, 2);
                  seen |= 4;
               }
               case 3 -> {
                  averageDayUsage = input.t(serialDesc, 3);
                  seen |= 8;
               }
               // Any index outside -1 to 3 aborts decoding with UnknownFieldException.
               default -> throw new UnknownFieldException(index);
            }
         }

         input.c(serialDesc);
         // The marker is passed as null; the bitmask check in that constructor decides whether
         // decoding succeeds.
         return new Ep1WebsocketPower(seen, actualUsage, todayUsageLow, todayUsageNormal, averageDayUsage, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(@NotNull Encoder encoder, @NotNull Ep1WebsocketPower value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.b(serialDesc);
         // Reuses write$Self so encoding order and indices come from one place.
         Ep1WebsocketPower.write$Self(value, output, serialDesc);
         output.c(serialDesc);
      }

      @Override
      @NotNull
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      @NotNull
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.a;
      }

      private $serializer() {
      }

      static {
         Ep1WebsocketPower.$serializer instance = new Ep1WebsocketPower.$serializer();
         INSTANCE = instance;
         // Element names are registered in the same order as the indices used by write$Self and
         // deserialize. Reordering or renaming them changes the field names and positions the
         // serializer uses.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seldavan.enecoapp.shared.common.domain.actualenergy.Ep1WebsocketPower", (GeneratedSerializer)instance, 4);
         serialDescriptor.k("actualUsage", false);
         serialDescriptor.k("todayUsageLow", false);
         serialDescriptor.k("todayUsageNormal", false);
         serialDescriptor.k("averageDayUsage", false);
         descriptor = serialDescriptor;
      }
   }

   public static void getTodayUsage$annotations() {
   }

   /**
    * serializer() returns the shared $serializer INSTANCE rather than creating a new one.
    */
   public static final class Companion {

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final KSerializer<Ep1WebsocketPower> serializer() {
         return (KSerializer)Ep1WebsocketPower.$serializer.INSTANCE;
      }
   }
}
