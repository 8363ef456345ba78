/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyinsights;

public final class EnergyInsightsPlaceholder {
}
