package com.seldavan.enecoapp.shared.common.domain.breakdown;

import com.seldavan.enecoapp.shared.common.images.Image;
import com.seldavan.enecoapp.shared.common.images.Images;
import com.seldavan.enecoapp.shared.common.localization.Localization;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.p_2;

import tk.NoWhenBranchMatchedException;

import uk.l_2;

/**
 * Each constant carries a wire code, and that code is what fromCode matches against,
 * case-insensitively.
 */
public enum BreakdownCategoryType {
    ELECTRICAL_VEHICLE("electrical_vehicle"),
    LIGHT_HOME_ENTERTAINMENT("light_home_entertainment"),
    STANDBY("standby"),
    KITCHEN_APPLIANCE("kitchen_appliance"),
    WHITEGOODS("whitegoods"),
    COLD_APPLIANCES("cold_appliances"),
    HOT_WATER("hot_water"),
    COOKING("cooking"),
    HEATING("heating"),
    OTHERS("others");

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final List<BreakdownCategoryType> allCases = l_2.d(values());
    @NotNull
    private final String code;

    BreakdownCategoryType(String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final Image getIcon() {
        Image icon;
        switch(this) {
            case ELECTRICAL_VEHICLE:
                icon = Images.INSTANCE.getICON_ELECTRICAL_VEHICLE_TILE();
                break;
            case LIGHT_HOME_ENTERTAINMENT:
                icon = Images.INSTANCE.getICON_HOME_ENTERTAINMENT_TILE();
                break;
            case STANDBY:
                icon = Images.INSTANCE.getICON_STANDBY_TILE();
                break;
            case KITCHEN_APPLIANCE:
                icon = Images.INSTANCE.getICON_KITCHEN_APPLIANCE_TILE();
                break;
            case WHITEGOODS:
                icon = Images.INSTANCE.getICON_WHITEGOODS_TILE();
                break;
            case COLD_APPLIANCES:
                icon = Images.INSTANCE.getICON_COLD_APPLIANCES_TILE();
                break;
            case HOT_WATER:
                icon = Images.INSTANCE.getICON_HOT_WATER_TILE();
                break;
            case COOKING:
                icon = Images.INSTANCE.getICON_COOKING_TILE();
                break;
            case HEATING:
                icon = Images.INSTANCE.getICON_HEATING_TILE();
                break;
            case OTHERS:
                icon = Images.INSTANCE.getICON_OTHERS_TILE();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return icon;
    }

    @Nullable
    public final BreakdownCategoryContent getContent() {
        BreakdownCategoryContent content = null;
        switch(this) {
            case STANDBY:
                // There is no break after this assignment. Control falls through to the shared
                // return, which hands back the standby content.
                content = BreakdownsKt.getContent(Localization.Companion.getBreakdown().getCategories().getElectricity().getStandby());
            case ELECTRICAL_VEHICLE:
            case LIGHT_HOME_ENTERTAINMENT:
            case KITCHEN_APPLIANCE:
            case WHITEGOODS:
            case COLD_APPLIANCES:
            case HOT_WATER:
            case COOKING:
            case HEATING:
            case OTHERS:
            default:
                return content;
        }
    }

   public   static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final BreakdownCategoryType fromCode(@Nullable String code) {
            BreakdownCategoryType[] types = BreakdownCategoryType.values();
            int index = 0;
            int length = types.length;

            Object found;
            while(true) {
                if (index < length) {
                    Object element = types[index];
                    if (!p_2.j(((BreakdownCategoryType)element).getCode(), code, true)) {
                        ++index;
                        continue;
                    }

                    found = element;
                    break;
                }

                found = null;
                break;
            }

            BreakdownCategoryType type = (BreakdownCategoryType)found;
            // Falling back to OTHERS keeps a category from an unrecognised feed visible instead of
            // dropped.
            return type != null ? type : BreakdownCategoryType.OTHERS;
        }

        @NotNull
        public final List<BreakdownCategoryType> getAllCases() {
            return BreakdownCategoryType.allCases;
        }
    }
}
