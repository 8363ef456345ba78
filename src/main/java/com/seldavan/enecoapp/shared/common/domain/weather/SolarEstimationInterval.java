/*
 * Names two interval values, DAY and MONTH, carrying no further data.
 */
package com.seldavan.enecoapp.shared.common.domain.weather;

public enum SolarEstimationInterval {
	DAY,
	MONTH
}
