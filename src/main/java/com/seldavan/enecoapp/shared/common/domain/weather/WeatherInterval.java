/*
 * Pairs each of three weather intervals with a lowercase code string that is used for lookups in
 * both directions. getCode reads the stored code, and the companion's create walks values() in
 * declaration order and returns the first interval whose code matches.
 */
package com.seldavan.enecoapp.shared.common.domain.weather;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public enum WeatherInterval {

	HOUR("hour"),
	DAY("day"),
	MONTH("month");

	WeatherInterval(@NotNull final String code) {
		this.code = code;
	}

	@NotNull
	private final String code;

	@NotNull
	public final String getCode() {
		return code;
	}

	@NotNull
	public static final Companion Companion = new Companion(null);

	public static final class Companion {

		/**
		 * Creates a [WeatherInterval] based on a code, ignoring case. Returns null when no
		 * interval has that code.
		 */
		@Nullable
		public final WeatherInterval create(@Nullable final String code) {

			WeatherInterval result = null;
			for (WeatherInterval interval : WeatherInterval.values()) {
				// Example: "Month" equals "month" when case is ignored, so MONTH is returned;
				// "week" matches no code, and the loop ends with result still null.
				if (StringsKt.equals(interval.getCode(), code, true)) {
					result = interval;
					break;
				}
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
