/*
 * Lists the widget types, each with a code string and a removable flag, and makes the enum
 * serializable with kotlinx.serialization. Lookups from a code go through Companion.create, which
 * falls back to UNKNOWN. Serialization goes through the nested $serializer, reached via
 * Companion.serializer() and a lazily cached instance that SerializerProvider supplies. That
 * serializer works on ordinals and on descriptor element names, which are the constant names
 * rather than the codes. Its descriptor therefore has to list every constant in the same order as
 * the enum declaration.
 */
package com.seldavan.enecoapp.shared.common.domain.widgets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

@Serializable
public enum WidgetTypeEnum {
	/**
	 * Entries that pass mask 2 take the default isRemovable of true, so fourteen constants are
	 * removable. Only LAST_USAGE and HAPPY_POWER call the two-argument constructor with false, and
	 * they are not removable.
	 */
	MONTH_BUDGET("monthBudget", false, 2, (DefaultConstructorMarker)null),
	LAST_USAGE("lastUsage", false),
	BREAKDOWN_OVERVIEW("breakdownOverview", false, 2, (DefaultConstructorMarker)null),
	ACTUAL_ENERGY_POINTER("actualEnergyPointer", false, 2, (DefaultConstructorMarker)null),
	ACTUAL_ENERGY_DAY("actualEnergyDay", false, 2, (DefaultConstructorMarker)null),
	ACTUAL_ENERGY_GRAPH("actualEnergyGraph", false, 2, (DefaultConstructorMarker)null),
	BREAKDOWN_CATEGORY_TILE("breakdownCategoryTile", false, 2, (DefaultConstructorMarker)null),
	METER_READINGS("meterReadings", false, 2, (DefaultConstructorMarker)null),
	INVOICES("invoices", false, 2, (DefaultConstructorMarker)null),
	PRODUCTS("products", false, 2, (DefaultConstructorMarker)null),
	INTERMEDIATE("intermediate", false, 2, (DefaultConstructorMarker)null),
	SHORTCUTS("shortcuts", false, 2, (DefaultConstructorMarker)null),
	HAPPY_POWER("mitaNex", false),
	ENERGY_RADAR("energy_radar", false, 2, (DefaultConstructorMarker)null),
	USAGE_TILE_DEPRECATED("usageTiles", false, 2, (DefaultConstructorMarker)null),
	UNKNOWN("unknown", false, 2, (DefaultConstructorMarker)null);

	@NotNull
	public static final WidgetTypeEnum.Companion Companion = new WidgetTypeEnum.Companion((DefaultConstructorMarker)null);
	/**
	 * PUBLICATION mode lets concurrent first calls each run the initializer but publishes a single
	 * value. Because the initializer returns the same singleton, every caller gets one serializer.
	 */
	@NotNull
	private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0)SerializerProvider.INSTANCE);
	@NotNull
	private final String code;
	private final boolean isRemovable;

	private WidgetTypeEnum(String code, boolean isRemovable) {
		this.code = code;
		this.isRemovable = isRemovable;
	}

	@NotNull
	public final String getCode() {
		return this.code;
	}

	public final boolean isRemovable() {
		return this.isRemovable;
	}

	// When bit 2 of the mask is set, isRemovable falls back to its default of true
	WidgetTypeEnum(String code, boolean isRemovable, int mask, DefaultConstructorMarker marker) {
		// Example: MONTH_BUDGET passes false with mask 2; 2 & 2 is nonzero, so it is stored as
		// removable.
		this(code, (mask & 2) != 0 ? true : isRemovable);
	}

	public static final class $serializer implements GeneratedSerializer<WidgetTypeEnum> {
		@NotNull
		public static final WidgetTypeEnum.$serializer INSTANCE = new WidgetTypeEnum.$serializer();
		private static final EnumDescriptor descriptor;

		private $serializer() {
		}

		public void serialize(@NotNull Encoder encoder, @NotNull WidgetTypeEnum value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			// Only the ordinal is written against the descriptor. A format that writes names emits
			// the descriptor element at that index, for example "HAPPY_POWER" rather than
			// "mitaNex".
			encoder.encodeEnum(this.getDescriptor(), value.ordinal());
		}

		@NotNull
		public WidgetTypeEnum deserialize(@NotNull Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			// Reverses serialize by using the decoded index directly as an index into values(), so
			// a value maps back to the right constant only while the descriptor order and the
			// declaration order agree.
			return WidgetTypeEnum.values()[decoder.decodeEnum(this.getDescriptor())];
		}

		@NotNull
		public KSerializer<?>[] childSerializers() {
			return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE};
		}

		@NotNull
		public KSerializer<?>[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@NotNull
		public SerialDescriptor getDescriptor() {
			return (SerialDescriptor)descriptor;
		}

		static {
			// The count of 16 and the order of the names below must match the constants declared
			// above, because serialize and deserialize both translate through ordinals.
			EnumDescriptor enumDescriptor = new EnumDescriptor("com.seldavan.enecoapp.shared.common.domain.widgets.WidgetTypeEnum", 16);
			enumDescriptor.addElement("MONTH_BUDGET", false);
			enumDescriptor.addElement("LAST_USAGE", false);
			enumDescriptor.addElement("BREAKDOWN_OVERVIEW", false);
			enumDescriptor.addElement("ACTUAL_ENERGY_POINTER", false);
			enumDescriptor.addElement("ACTUAL_ENERGY_DAY", false);
			enumDescriptor.addElement("ACTUAL_ENERGY_GRAPH", false);
			enumDescriptor.addElement("BREAKDOWN_CATEGORY_TILE", false);
			enumDescriptor.addElement("METER_READINGS", false);
			enumDescriptor.addElement("INVOICES", false);
			enumDescriptor.addElement("PRODUCTS", false);
			enumDescriptor.addElement("INTERMEDIATE", false);
			enumDescriptor.addElement("SHORTCUTS", false);
			enumDescriptor.addElement("HAPPY_POWER", false);
			enumDescriptor.addElement("ENERGY_RADAR", false);
			enumDescriptor.addElement("USAGE_TILE_DEPRECATED", false);
			enumDescriptor.addElement("UNKNOWN", false);
			descriptor = enumDescriptor;
		}
	}

	public static final class Companion {
		@NotNull
		public final WidgetTypeEnum create(@NotNull String code) {
			// A null code throws here, before the scan. An empty or unmatched string reaches the
			// UNKNOWN fallback instead.
			Intrinsics.checkNotNullParameter(code, "code");
			WidgetTypeEnum[] types = WidgetTypeEnum.values();
			int length = types.length;
			int index = 0;

			WidgetTypeEnum match;
			while(true) {
				if (index < length) {
					WidgetTypeEnum candidate = types[index];
					if (!StringsKt.equals(candidate.getCode(), code, true)) {
						++index;
						continue;
					}

					match = candidate;
					break;
				}

				match = null;
				break;
			}

			WidgetTypeEnum it = match;
			// Example: "MITANEX" matches HAPPY_POWER because "mitaNex" is compared ignoring case.
			// "energyRadar" returns UNKNOWN because the stored code has an underscore,
			// "energy_radar".
			return it == null ? WidgetTypeEnum.UNKNOWN : it;
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private final Lazy get$cachedSerializer$delegate() {
			return WidgetTypeEnum.$cachedSerializer$delegate;
		}

		@NotNull
		public final KSerializer<WidgetTypeEnum> serializer() {
			// Reads the shared lazy delegate. The first call triggers SerializerProvider, and
			// later calls return the same cached instance.
			return (KSerializer)this.get$cachedSerializer$delegate().getValue();
		}
	}
}
