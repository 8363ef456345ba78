/*
 * Builds four sample EnergyMeter values as extension getters on EnergyMeter.Companion, pairing
 * electricity and gas with the boolean argument set true or false. Each call creates a new meter
 * and a new Connection. Their type strings come from EnergyMeterTypeEnum and ProductTypeEnum
 * codes, and every meter has its own digit strings but the same operator name.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Meters_MockKt {
    @NotNull
    public static final EnergyMeter getElectricity(@NotNull EnergyMeter.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // Only the boolean and the digit strings differ from getSmartElectricity; getGas and
        // getSmartGas relate to each other the same way.
        return new EnergyMeter(EnergyMeterTypeEnum.ELECTRICITY.getCode(), false, "234567891", new Connection(1, "23456781", ProductTypeEnum.ELECTRICITY.getType(), "Enexis"));
    }

    @NotNull
    public static final EnergyMeter getGas(@NotNull EnergyMeter.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return new EnergyMeter(EnergyMeterTypeEnum.GAS.getCode(), false, "456789123", new Connection(1, "45678123", ProductTypeEnum.GAS.getType(), "Enexis"));
    }

    @NotNull
    public static final EnergyMeter getSmartElectricity(@NotNull EnergyMeter.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return new EnergyMeter(EnergyMeterTypeEnum.ELECTRICITY.getCode(), true, "123456789", new Connection(1, "12345678", ProductTypeEnum.ELECTRICITY.getType(), "Enexis"));
    }

    @NotNull
    public static final EnergyMeter getSmartGas(@NotNull EnergyMeter.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return new EnergyMeter(EnergyMeterTypeEnum.GAS.getCode(), true, "345678912", new Connection(1, "34567812", ProductTypeEnum.GAS.getType(), "Enexis"));
    }
}
