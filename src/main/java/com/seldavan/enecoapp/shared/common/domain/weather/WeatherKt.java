/*
 * Holds one static field, weatherTimeZone, assigned once during class initialization from
 * u_2.a_2.b().
 */
package com.seldavan.enecoapp.shared.common.domain.weather;

import fm.k_2;
import fm.u_2;

import org.jetbrains.annotations.NotNull;

public final class WeatherKt {
	@NotNull
	static final u_2 weatherTimeZone;

	static {
		k_2 companion = u_2.b;
		weatherTimeZone = u_2.a_2.b();
	}
}
