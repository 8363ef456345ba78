/*
 * Supplies a fixed sample ElmeVel, reached as an extension on ElmeVel.Companion and assembled from
 * hard-coded building, household and appliance values.
 */
package com.seldavan.enecoapp.shared.common.domain.elmevel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ElmeVel_MockKt {
    @NotNull
    public static final ElmeVel getApartment(@NotNull ElmeVel.Companion companion) {
        // The receiver is checked under the name "<this>", so a null companion fails here before
        // any object is built.
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return new ElmeVel(new Building(BuildingType.APARTMENT, ApartmentType.IN_BETWEEN, RoofType.FLAT, 120, 2, 2001, false, 0), new HouseHold(2, 1, null, 0, 0, 28, null), new Appliances(new ElectricAppliances(false, false, true, false, true, false, true, false, 1, false, true, false, true), new GasAppliances(true, true, false)));
    }
}
