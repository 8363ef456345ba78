/*
 * Maps account product names to enum constants and makes them serializable with
 * kotlinx.serialization. Each constant carries a lowercase product string, and Companion.create
 * looks a constant up by that string, ignoring case, with UNKNOWN as the fallback.
 * Companion.serializer reads a lazily built cache whose initializer, SerializerProvider, hands
 * back the single $serializer instance. That serializer writes and reads a constant by its
 * position. The descriptor's element order must therefore follow the declaration order of the
 * constants.
 */
package com.seldavan.enecoapp.shared.common.domain.customer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public enum AccountProductType {
  ELECTRICITY("electricity"),

  GAS("gas"),

  WARMTH("warmth"),

  TAPWATER("tapwater"),

  WARMTEWISSELAAR("warmtewisselaar"),

  REDELIVERY("redelivery"),

  PRODUCED("produced"),

  UNKNOWN("unknown");

  @NotNull
  public static final Companion Companion = new Companion(null);

  @NotNull
  private final String product;

  private AccountProductType(String product) {
    this.product = product;
  }

  @NotNull
  public final String getProduct() {
    return this.product;
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final KSerializer<AccountProductType> serializer() {
      // The first call fills the lazy cache; every later call returns the same $serializer object,
      // cast from the KSerializer<Object> the delegate holds.
      return (KSerializer) get$cachedSerializer$delegate().getValue();
    }

    private final Lazy get$cachedSerializer$delegate() {
      return AccountProductType.$cachedSerializer$delegate;
    }

    /** Returns the type whose product name matches, ignoring case, or UNKNOWN. */
    @NotNull
    public final AccountProductType create(@NotNull String product) {
      Intrinsics.checkNotNullParameter(product, "product");
      AccountProductType namedValue = null;
      // Scans the constants in declaration order and stops at the first whose product equals the
      // argument ignoring case, so "GAS" or "Gas" yields GAS. An input that matches none, such as
      // "water", leaves namedValue null and yields UNKNOWN. Null input is rejected by the check
      // above.
      for (AccountProductType type : AccountProductType.values()) {
        if (StringsKt.equals(type.getProduct(), product, true)) {
          namedValue = type;
          break;
        }
      }
      return namedValue != null ? namedValue : AccountProductType.UNKNOWN;
    }
  }

  /**
   * PUBLICATION mode lets racing threads each run the initializer but keeps only the first result;
   * since the initializer returns the same singleton, every caller ends up with one serializer.
   */
  @NotNull
  private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate =
      LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerProvider.INSTANCE);

  /** Supplies the generated serializer to the lazy delegate. */
  public static final class SerializerProvider extends Lambda implements Function0 {
    public static final SerializerProvider INSTANCE = new SerializerProvider();

    public SerializerProvider() {
      super(0);
    }

    @Override
    public final Object invoke() {
      // Called by the lazy delegate when it first needs a value; returns the eagerly created
      // singleton.
      return AccountProductType.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<AccountProductType> {
    @NotNull
    public static final $serializer INSTANCE = new $serializer();
    private static final EnumDescriptor descriptor;

    @Override
    @NotNull
    public KSerializer<?>[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
    }

    private $serializer() {
    }

    static {
      // Eight elements, one per constant, added in declaration order; deserialize and serialize
      // rely on element n matching the constant whose ordinal is n.
      EnumDescriptor enumDescriptor = new EnumDescriptor("com.seldavan.enecoapp.shared.common.domain.customer.AccountProductType", 8);
      enumDescriptor.addElement("electricity", false);
      enumDescriptor.addElement("gas", false);
      enumDescriptor.addElement("warmth", false);
      enumDescriptor.addElement("tapwater", false);
      enumDescriptor.addElement("warmtewisselaar", false);
      enumDescriptor.addElement("redelivery", false);
      enumDescriptor.addElement("produced", false);
      enumDescriptor.addElement("UNKNOWN", false);
      descriptor = enumDescriptor;
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    @NotNull
    public AccountProductType deserialize(@NotNull Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // decodeEnum yields an index into the descriptor, which is used directly as an index into
      // values(); for example, index 1 gives GAS.
      return AccountProductType.values()[decoder.decodeEnum(getDescriptor())];
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull AccountProductType value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      // Writes the ordinal, so TAPWATER goes out as index 3, which a format such as JSON can turn
      // into the descriptor element name at that index.
      encoder.encodeEnum(getDescriptor(), value.ordinal());
    }

    @Override
    @NotNull
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
