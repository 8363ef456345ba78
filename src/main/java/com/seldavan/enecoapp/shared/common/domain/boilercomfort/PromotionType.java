/*
 * Defines the four boiler comfort promotion tiers, each combining a material type and a
 * maintenance type, with a lowercase code and two RemoteConfigKey lookups. The nested enums pair
 * each value with its opposite through getOther, and the companion's fromCode turns a code string
 * back into a tier. BoilerComfortOfferKt matches offers on the two types held here.
 */
package com.seldavan.enecoapp.shared.common.domain.boilercomfort;

import com.seldavan.enecoapp.shared.common.remoteconfig.RemoteConfigKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

public enum PromotionType {

	/**
	 * The four constants cover every material and maintenance combination exactly once, so find
	 * can match at most one tier for any pair of types.
	 */
	STANDARD("standaard", MaterialType.WITHOUT_MATERIAL, MaintenanceType.TWO_YEARLY),
	STANDARD_PLUS("standaardPlus", MaterialType.WITHOUT_MATERIAL, MaintenanceType.YEARLY),
	TOP("top", MaterialType.WITH_MATERIAL, MaintenanceType.TWO_YEARLY),
	TOP_PLUS("topPlus", MaterialType.WITH_MATERIAL, MaintenanceType.YEARLY);

	public enum MaterialType {
		WITH_MATERIAL, WITHOUT_MATERIAL;

		/**
		 * Flips between the two material types, for example WITH_MATERIAL to WITHOUT_MATERIAL; the
		 * default branch cannot be reached while the enum has only these two values.
		 */
		public final @NotNull PromotionType.MaterialType getOther() {
			switch (this) {
				case WITH_MATERIAL:
					return WITHOUT_MATERIAL;
				case WITHOUT_MATERIAL:
					return WITH_MATERIAL;
				default:
					throw new NoWhenBranchMatchedException();
			}
		}
	}

	public enum MaintenanceType {
		YEARLY, TWO_YEARLY;

		/**
		 * Same flip for maintenance: YEARLY and TWO_YEARLY map to each other.
		 */
		public final @NotNull PromotionType.MaintenanceType getOther() {
			switch (this) {
				case YEARLY:
					return TWO_YEARLY;
				case TWO_YEARLY:
					return YEARLY;
				default:
					throw new NoWhenBranchMatchedException();
			}
		}
	}

	private final @NotNull String code;

	private final @NotNull MaterialType materialType;

	private final @NotNull MaintenanceType maintenanceType;

	PromotionType(String code, MaterialType materialType, MaintenanceType maintenanceType) {
		this.code = code;
		this.materialType = materialType;
		this.maintenanceType = maintenanceType;
	}

	public final @NotNull String getCode() {
		return this.code;
	}

	public final @NotNull MaintenanceType getMaintenanceType() {
		return this.maintenanceType;
	}

	public final @NotNull MaterialType getMaterialType() {
		return this.materialType;
	}

	/**
	 * Maps each tier to its own RemoteConfigKey. A new constant needs a case here and in
	 * getActieVoorwaardenUrlRemoteConfigKey, or the default branch throws.
	 */
	public final @NotNull RemoteConfigKey getVoorwaardenUrlRemoteConfigKey() {
		RemoteConfigKey key;
		switch (this) {
			case STANDARD:
				key = RemoteConfigKey.KETEL_COMFORT_VOORWAARDEN_URL_STANDARD;
				break;
			case STANDARD_PLUS:
				key = RemoteConfigKey.KETEL_COMFORT_VOORWAARDEN_URL_STANDARD_PLUS;
				break;
			case TOP:
				key = RemoteConfigKey.KETEL_COMFORT_VOORWAARDEN_URL_TOP;
				break;
			case TOP_PLUS:
				key = RemoteConfigKey.KETEL_COMFORT_VOORWAARDEN_URL_TOP_PLUS;
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		return key;
	}

	public final @NotNull RemoteConfigKey getActieVoorwaardenUrlRemoteConfigKey() {
		RemoteConfigKey key;
		switch (this) {
			case STANDARD:
				key = RemoteConfigKey.KETEL_COMFORT_ACTIE_VOORWAARDEN_URL_STANDARD;
				break;
			case STANDARD_PLUS:
				key = RemoteConfigKey.KETEL_COMFORT_ACTIE_VOORWAARDEN_URL_STANDARD_PLUS;
				break;
			case TOP:
				key = RemoteConfigKey.KETEL_COMFORT_ACTIE_VOORWAARDEN_URL_TOP;
				break;
			case TOP_PLUS:
				key = RemoteConfigKey.KETEL_COMFORT_ACTIE_VOORWAARDEN_URL_TOP_PLUS;
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		return key;
	}

	public static final PromotionType.Companion Companion = new PromotionType.Companion((DefaultConstructorMarker) null);

	public static final class Companion {
		/**
		 * Looks up the promotion type whose code matches, ignoring case; null if none does.
		 */
		public final @Nullable PromotionType fromCode(@Nullable String code) {
			// Linear scan in declaration order with a case-insensitive comparison, so "TOP" and
			// "Top" both give TOP, and a null or unknown code falls through to null.
			PromotionType[] types = PromotionType.values();
			PromotionType result;
			int index = 0;
			int length = types.length;

			while (true) {
				if (index < length) {
					PromotionType type = types[index];
					if (!StringsKt.equals(type.getCode(), code, true)) {
						++index;
						continue;
					}

					result = type;
					break;
				}

				result = null;
				break;
			}

			return result;
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
