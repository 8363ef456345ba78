/*
 * Names the kinds of meter reading and maps each one to its wire string and a localized title.
 * Companion.create resolves an incoming string to a constant using StringsKt.equals with its flag
 * set, and returns UNKNOWN when nothing matches, so callers never get null. getTitle builds each
 * label from the meter readings type localization entry and gives UNKNOWN an empty title.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings;

import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.StringsKt;

import tk.NoWhenBranchMatchedException;

public enum ReadingTypeEnum {
    MANUAL("Manual"),
    ADHOC("AdHoc"),
    CORRECTION("Correction"),
    END_OF_SUPPLY("EndOfSupply"),
    PHYSICAL_READING("PhysicalReading"),
    MOVING_IN("MovingIn"),
    PERIODIC("Periodic"),
    SWITCH("Switch"),
    MOVING_OUT("MovingOut"),
    NEW_METER_INSTALLMENT("NewMeterInstallment"),
    OLD_METER_REMOVAL("OldMeterRemoval"),
    TME("TME"),
    /**
     * UNKNOWN's type is "Unknown", unlike ProductTypeEnum's lowercase "unknown".
     */
    UNKNOWN("Unknown");

    public static final Companion Companion = new Companion(null);
    /**
     * String that create compares against incoming values.
     */
    private final String type;

    @NotNull
    public final String getType() {
        return this.type;
    }

    ReadingTypeEnum(String str) {
        this.type = str;
    }

    @NotNull
    public final String getTitle() {
        switch (this) {
            case MANUAL:
                return MultiLocalizationKt.manual(Localization.Companion.getMeterReadings().getType());
            case ADHOC:
                return MultiLocalizationKt.adhoc(Localization.Companion.getMeterReadings().getType());
            case CORRECTION:
                return MultiLocalizationKt.correction(Localization.Companion.getMeterReadings().getType());
            case END_OF_SUPPLY:
                return MultiLocalizationKt.endOfSupply(Localization.Companion.getMeterReadings().getType());
            case PHYSICAL_READING:
                return MultiLocalizationKt.physicalReading(Localization.Companion.getMeterReadings().getType());
            case MOVING_IN:
                return MultiLocalizationKt.movingIn(Localization.Companion.getMeterReadings().getType());
            case PERIODIC:
                return MultiLocalizationKt.periodic(Localization.Companion.getMeterReadings().getType());
            case SWITCH:
                // The SWITCH label comes from the function named switch__2.
                return MultiLocalizationKt.switch__2(Localization.Companion.getMeterReadings().getType());
            case MOVING_OUT:
                return MultiLocalizationKt.movingOut(Localization.Companion.getMeterReadings().getType());
            case NEW_METER_INSTALLMENT:
                return MultiLocalizationKt.newMeterInstallment(Localization.Companion.getMeterReadings().getType());
            case OLD_METER_REMOVAL:
                return MultiLocalizationKt.oldMeterRemoval(Localization.Companion.getMeterReadings().getType());
            case TME:
                return MultiLocalizationKt.tme(Localization.Companion.getMeterReadings().getType());
            case UNKNOWN:
                return "";
            // Thrown only for a constant without a case above. Every current constant has one, so
            // a new constant needs its own case.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final ReadingTypeEnum create(@Nullable String str) {
            ReadingTypeEnum[] values = values();
            ReadingTypeEnum readingTypeEnum = null;
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                ReadingTypeEnum readingTypeEnum2 = values[i];
                if (StringsKt.equals(readingTypeEnum2.getType(), str, true)) {
                    readingTypeEnum = readingTypeEnum2;
                    break;
                }
                i++;
            }
            // No match leaves readingTypeEnum null, so the result falls back to UNKNOWN.
            return readingTypeEnum == null ? ReadingTypeEnum.UNKNOWN : readingTypeEnum;
        }
    }
}
