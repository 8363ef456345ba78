/*
 * Builds the navigation action to the usage screen with four arguments: selected tab, date of
 * usage, period, and a navigateToSolar flag. The static factory passes them to the private
 * ToUsageFragment constructor, which rejects any null object argument with
 * IllegalArgumentException. The setters apply the same check and return the instance for chaining.
 * getArguments packs the map into a Bundle, and getActionId returns a fixed action resource that
 * also takes part in equality and hashing.
 */
package com.seldavan.enecoapp.consumption;

import android.os.Bundle;
import android.os.Parcelable;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.datetime.SerializableUsageDateTime;
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class UsageMonthOverviewFragmentDirections {
    /**
     * The class has no instances; it only offers the static factory.
     */
    private UsageMonthOverviewFragmentDirections() {
    }

    public static ToUsageFragment toUsageFragment(String str, SerializableUsageDateTime serializableUsageDateTime, UsagePeriod usagePeriod, boolean z) {
        return new ToUsageFragment(str, serializableUsageDateTime, usagePeriod, z);
    }

    public static class ToUsageFragment implements NavDirections {
        /**
         * Holds all four keys once construction returns, because the constructor either fills
         * every one or throws. The getters therefore never see an absent key.
         */
        private final HashMap arguments;

        private ToUsageFragment(String str, SerializableUsageDateTime serializableUsageDateTime, UsagePeriod usagePeriod, boolean z) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Arguments are checked in the order tab, date, period, and the first null throws. For
            // example, with the tab set and both date and period null, the message names
            // dateOfUsage. navigateToSolar is a primitive boolean, so it is never rejected.
            if (str != null) {
                hashMap.put("usageFragment.selectedTab", str);
                if (serializableUsageDateTime != null) {
                    hashMap.put("usageFragment.dateOfUsage", serializableUsageDateTime);
                    if (usagePeriod != null) {
                        hashMap.put("usageFragment.selectedPeriod", usagePeriod);
                        hashMap.put("usageFragment.navigateToSolar", Boolean.valueOf(z));
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"usageFragment.selectedPeriod\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"usageFragment.dateOfUsage\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"usageFragment.selectedTab\" is marked as non-null but was passed a null value.");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToUsageFragment toUsageFragment = (ToUsageFragment) obj;
            // For each object argument, key presence is compared first, then the values with a
            // null-safe equals. Two null values count as equal.
            if (this.arguments.containsKey("usageFragment.selectedTab") != toUsageFragment.arguments.containsKey("usageFragment.selectedTab")) {
                return false;
            }
            if (getUsageFragmentSelectedTab() != null) {
                if (!getUsageFragmentSelectedTab().equals(toUsageFragment.getUsageFragmentSelectedTab())) {
                    return false;
                }
            } else if (toUsageFragment.getUsageFragmentSelectedTab() != null) {
                return false;
            }
            if (this.arguments.containsKey("usageFragment.dateOfUsage") != toUsageFragment.arguments.containsKey("usageFragment.dateOfUsage")) {
                return false;
            }
            if (getUsageFragmentDateOfUsage() != null) {
                if (!getUsageFragmentDateOfUsage().equals(toUsageFragment.getUsageFragmentDateOfUsage())) {
                    return false;
                }
            } else if (toUsageFragment.getUsageFragmentDateOfUsage() != null) {
                return false;
            }
            if (this.arguments.containsKey("usageFragment.selectedPeriod") != toUsageFragment.arguments.containsKey("usageFragment.selectedPeriod")) {
                return false;
            }
            if (getUsageFragmentSelectedPeriod() != null) {
                if (!getUsageFragmentSelectedPeriod().equals(toUsageFragment.getUsageFragmentSelectedPeriod())) {
                    return false;
                }
            } else if (toUsageFragment.getUsageFragmentSelectedPeriod() != null) {
                return false;
            }
            // getActionId returns a constant, so for two ToUsageFragment instances that last test
            // always holds. The result rests on the four argument values.
            return this.arguments.containsKey("usageFragment.navigateToSolar") == toUsageFragment.arguments.containsKey("usageFragment.navigateToSolar") && getUsageFragmentNavigateToSolar() == toUsageFragment.getUsageFragmentNavigateToSolar() && getActionId() == toUsageFragment.getActionId();
        }

        public int getActionId() {
            return R.id.toUsageFragment;
        }

        /**
         * Builds a new Bundle on each call. Keys absent from the map are left out rather than
         * given defaults.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("usageFragment.selectedTab")) {
                bundle.putString("usageFragment.selectedTab", (String) this.arguments.get("usageFragment.selectedTab"));
            }
            if (this.arguments.containsKey("usageFragment.dateOfUsage")) {
                SerializableUsageDateTime serializableUsageDateTime = (SerializableUsageDateTime) this.arguments.get("usageFragment.dateOfUsage");
                // The writer is chosen from the class. putParcelable is used when
                // SerializableUsageDateTime implements Parcelable or the value is null, otherwise
                // putSerializable when it implements Serializable; otherwise
                // UnsupportedOperationException is thrown.
                if (Parcelable.class.isAssignableFrom(SerializableUsageDateTime.class) || serializableUsageDateTime == null) {
                    bundle.putParcelable("usageFragment.dateOfUsage", (Parcelable) Parcelable.class.cast(serializableUsageDateTime));
                } else if (Serializable.class.isAssignableFrom(SerializableUsageDateTime.class)) {
                    bundle.putSerializable("usageFragment.dateOfUsage", (Serializable) Serializable.class.cast(serializableUsageDateTime));
                } else {
                    throw new UnsupportedOperationException(SerializableUsageDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("usageFragment.selectedPeriod")) {
                UsagePeriod usagePeriod = (UsagePeriod) this.arguments.get("usageFragment.selectedPeriod");
                // Applies the same writer choice as for dateOfUsage, this time to UsagePeriod.
                if (Parcelable.class.isAssignableFrom(UsagePeriod.class) || usagePeriod == null) {
                    bundle.putParcelable("usageFragment.selectedPeriod", (Parcelable) Parcelable.class.cast(usagePeriod));
                } else if (Serializable.class.isAssignableFrom(UsagePeriod.class)) {
                    bundle.putSerializable("usageFragment.selectedPeriod", (Serializable) Serializable.class.cast(usagePeriod));
                } else {
                    throw new UnsupportedOperationException(UsagePeriod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("usageFragment.navigateToSolar")) {
                bundle.putBoolean("usageFragment.navigateToSolar", ((Boolean) this.arguments.get("usageFragment.navigateToSolar")).booleanValue());
            }
            return bundle;
        }

        public SerializableUsageDateTime getUsageFragmentDateOfUsage() {
            return (SerializableUsageDateTime) this.arguments.get("usageFragment.dateOfUsage");
        }

        public boolean getUsageFragmentNavigateToSolar() {
            // Unboxes the stored Boolean, which the constructor always sets.
            return ((Boolean) this.arguments.get("usageFragment.navigateToSolar")).booleanValue();
        }

        public UsagePeriod getUsageFragmentSelectedPeriod() {
            return (UsagePeriod) this.arguments.get("usageFragment.selectedPeriod");
        }

        public String getUsageFragmentSelectedTab() {
            return (String) this.arguments.get("usageFragment.selectedTab");
        }

        /**
         * Folds the four values and the action id with a multiplier of 31, starting from 1, with a
         * null hashing to 0. Equal instances combine the same values in the same order, so their
         * hashes match. The flag adds 1 when true and 0 when false.
         */
        public int hashCode() {
            int result = 1;
            result = result * 31 + (getUsageFragmentSelectedTab() != null ? getUsageFragmentSelectedTab().hashCode() : 0);
            result = result * 31 + (getUsageFragmentDateOfUsage() != null ? getUsageFragmentDateOfUsage().hashCode() : 0);
            result = result * 31 + (getUsageFragmentSelectedPeriod() != null ? getUsageFragmentSelectedPeriod().hashCode() : 0);
            result = result * 31 + (getUsageFragmentNavigateToSolar() ? 1 : 0);
            result = result * 31 + getActionId();
            return result;
        }

        /**
         * Keeps the constructor's non-null rule for object arguments: a null throws
         * IllegalArgumentException, and the map stays unchanged.
         */
        public ToUsageFragment setUsageFragmentDateOfUsage(SerializableUsageDateTime serializableUsageDateTime) {
            if (serializableUsageDateTime != null) {
                this.arguments.put("usageFragment.dateOfUsage", serializableUsageDateTime);
                return this;
            }
            throw new IllegalArgumentException("Argument \"usageFragment.dateOfUsage\" is marked as non-null but was passed a null value.");
        }

        public ToUsageFragment setUsageFragmentNavigateToSolar(boolean z) {
            this.arguments.put("usageFragment.navigateToSolar", Boolean.valueOf(z));
            return this;
        }

        public ToUsageFragment setUsageFragmentSelectedPeriod(UsagePeriod usagePeriod) {
            if (usagePeriod != null) {
                this.arguments.put("usageFragment.selectedPeriod", usagePeriod);
                return this;
            }
            throw new IllegalArgumentException("Argument \"usageFragment.selectedPeriod\" is marked as non-null but was passed a null value.");
        }

        public ToUsageFragment setUsageFragmentSelectedTab(String str) {
            if (str != null) {
                this.arguments.put("usageFragment.selectedTab", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"usageFragment.selectedTab\" is marked as non-null but was passed a null value.");
        }

        /**
         * Prints the action id, then the four values read through their getters.
         */
        public String toString() {
            return "ToUsageFragment(actionId=" + getActionId() + "){usageFragmentSelectedTab=" + getUsageFragmentSelectedTab() + ", usageFragmentDateOfUsage=" + getUsageFragmentDateOfUsage() + ", usageFragmentSelectedPeriod=" + getUsageFragmentSelectedPeriod() + ", usageFragmentNavigateToSolar=" + getUsageFragmentNavigateToSolar() + "}";
        }
    }
}
