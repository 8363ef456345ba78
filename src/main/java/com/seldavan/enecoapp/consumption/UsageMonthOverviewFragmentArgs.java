/*
 * Holds the navigation arguments of the month overview screen in a string-keyed map: a
 * navigateToDetail boolean that defaults to false, and a required usageDetailArgs Bundle.
 * Instances come from a Bundle or a SavedStateHandle through the two static readers, or from the
 * Builder. toBundle and toSavedStateHandle write them back under the same keys. Both readers throw
 * IllegalArgumentException when usageDetailArgs is absent, and equality and hashing compare the
 * two stored values.
 */
package com.seldavan.enecoapp.consumption;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import java.io.Serializable;
import java.util.HashMap;

public class UsageMonthOverviewFragmentArgs {
    /**
     * Keyed by the full argument names. The private constructor taking a map copies it, so later
     * changes to a Builder's map do not reach instances already built.
     */
    private final HashMap arguments;

    @SuppressWarnings("unchecked")
    public static UsageMonthOverviewFragmentArgs fromBundle(Bundle bundle) {
        UsageMonthOverviewFragmentArgs usageMonthOverviewFragmentArgs = new UsageMonthOverviewFragmentArgs();
        // The bundle uses this class's loader when it unparcels the values stored in it.
        bundle.setClassLoader(UsageMonthOverviewFragmentArgs.class.getClassLoader());
        // A missing navigateToDetail is stored as false, so after this reader the boolean getter
        // always has a value to unbox.
        if (bundle.containsKey("usageMonthOverviewFragment.navigateToDetail")) {
            usageMonthOverviewFragmentArgs.arguments.put("usageMonthOverviewFragment.navigateToDetail", Boolean.valueOf(bundle.getBoolean("usageMonthOverviewFragment.navigateToDetail")));
        } else {
            usageMonthOverviewFragmentArgs.arguments.put("usageMonthOverviewFragment.navigateToDetail", Boolean.FALSE);
        }
        if (!bundle.containsKey("usageMonthOverviewFragment.usageDetailArgs")) {
            throw new IllegalArgumentException("Required argument \"usageMonthOverviewFragment.usageDetailArgs\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
            usageMonthOverviewFragmentArgs.arguments.put("usageMonthOverviewFragment.usageDetailArgs", (Bundle) bundle.get("usageMonthOverviewFragment.usageDetailArgs"));
            return usageMonthOverviewFragmentArgs;
        } else {
            throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @SuppressWarnings("unchecked")
    public static UsageMonthOverviewFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        UsageMonthOverviewFragmentArgs usageMonthOverviewFragmentArgs = new UsageMonthOverviewFragmentArgs();
        // Unlike fromBundle, a navigateToDetail key that is present but holds null is not
        // defaulted to false; it throws NullPointerException.
        if (savedStateHandle.contains("usageMonthOverviewFragment.navigateToDetail")) {
            Boolean bool = (Boolean) savedStateHandle.get("usageMonthOverviewFragment.navigateToDetail");
            if (bool != null) {
                usageMonthOverviewFragmentArgs.arguments.put("usageMonthOverviewFragment.navigateToDetail", bool);
            } else {
                throw new NullPointerException();
            }
        } else {
            usageMonthOverviewFragmentArgs.arguments.put("usageMonthOverviewFragment.navigateToDetail", Boolean.FALSE);
        }
        if (!savedStateHandle.contains("usageMonthOverviewFragment.usageDetailArgs")) {
            throw new IllegalArgumentException("Required argument \"usageMonthOverviewFragment.usageDetailArgs\" is missing and does not have an android:defaultValue");
        }
        // Only the key's presence is checked here, so a null stored under it is kept as null.
        usageMonthOverviewFragmentArgs.arguments.put("usageMonthOverviewFragment.usageDetailArgs", (Bundle) savedStateHandle.get("usageMonthOverviewFragment.usageDetailArgs"));
        return usageMonthOverviewFragmentArgs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UsageMonthOverviewFragmentArgs usageMonthOverviewFragmentArgs = (UsageMonthOverviewFragmentArgs) obj;
        // For each argument, both maps must agree on whether the key is present before the values
        // are compared. The boolean getter unboxes, so both instances need navigateToDetail set.
        if (this.arguments.containsKey("usageMonthOverviewFragment.navigateToDetail") != usageMonthOverviewFragmentArgs.arguments.containsKey("usageMonthOverviewFragment.navigateToDetail")) {
            return false;
        }
        if (getUsageMonthOverviewFragmentNavigateToDetail() != usageMonthOverviewFragmentArgs.getUsageMonthOverviewFragmentNavigateToDetail()) {
            return false;
        }
        if (this.arguments.containsKey("usageMonthOverviewFragment.usageDetailArgs") != usageMonthOverviewFragmentArgs.arguments.containsKey("usageMonthOverviewFragment.usageDetailArgs")) {
            return false;
        }
        // Null-safe comparison of the detail bundles: two nulls are equal, and a null against a
        // non-null is not.
        if (getUsageMonthOverviewFragmentUsageDetailArgs() != null) {
            return getUsageMonthOverviewFragmentUsageDetailArgs().equals(usageMonthOverviewFragmentArgs.getUsageMonthOverviewFragmentUsageDetailArgs());
        }
        return usageMonthOverviewFragmentArgs.getUsageMonthOverviewFragmentUsageDetailArgs() == null;
    }

    /**
     * Throws NullPointerException when the key is absent. This can happen after Builder(Bundle) if
     * the navigateToDetail setter was never called.
     */
    public boolean getUsageMonthOverviewFragmentNavigateToDetail() {
        return ((Boolean) this.arguments.get("usageMonthOverviewFragment.navigateToDetail")).booleanValue();
    }

    public Bundle getUsageMonthOverviewFragmentUsageDetailArgs() {
        return (Bundle) this.arguments.get("usageMonthOverviewFragment.usageDetailArgs");
    }

    public int hashCode() {
        int i = 0;
        // Computes 31 * (31 + flag) + bundle hash, with flag 1 or 0 and a null bundle counting as
        // 0. For example, navigateToDetail true with a null bundle gives (1 + 31) * 31 + 0 = 992.
        int usageMonthOverviewFragmentNavigateToDetail = (getUsageMonthOverviewFragmentNavigateToDetail() ? 1 : 0) + 31;
        if (getUsageMonthOverviewFragmentUsageDetailArgs() != null) {
            i = getUsageMonthOverviewFragmentUsageDetailArgs().hashCode();
        }
        return (usageMonthOverviewFragmentNavigateToDetail * 31) + i;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The result always carries navigateToDetail, false when unset. usageDetailArgs is written
        // only when its key is in the map.
        if (this.arguments.containsKey("usageMonthOverviewFragment.navigateToDetail")) {
            bundle.putBoolean("usageMonthOverviewFragment.navigateToDetail", ((Boolean) this.arguments.get("usageMonthOverviewFragment.navigateToDetail")).booleanValue());
        } else {
            bundle.putBoolean("usageMonthOverviewFragment.navigateToDetail", false);
        }
        if (this.arguments.containsKey("usageMonthOverviewFragment.usageDetailArgs")) {
            Bundle bundle2 = (Bundle) this.arguments.get("usageMonthOverviewFragment.usageDetailArgs");
            // Bundle implements Parcelable, so putParcelable is used. A null value passes
            // Parcelable.class.cast unchanged and is stored as a null entry.
            if (Parcelable.class.isAssignableFrom(Bundle.class) || bundle2 == null) {
                bundle.putParcelable("usageMonthOverviewFragment.usageDetailArgs", (Parcelable) Parcelable.class.cast(bundle2));
            } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                bundle.putSerializable("usageMonthOverviewFragment.usageDetailArgs", (Serializable) Serializable.class.cast(bundle2));
            } else {
                throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Writes the same keys and defaults as toBundle, but into a fresh SavedStateHandle.
        if (this.arguments.containsKey("usageMonthOverviewFragment.navigateToDetail")) {
            savedStateHandle.set("usageMonthOverviewFragment.navigateToDetail", Boolean.valueOf(((Boolean) this.arguments.get("usageMonthOverviewFragment.navigateToDetail")).booleanValue()));
        } else {
            savedStateHandle.set("usageMonthOverviewFragment.navigateToDetail", Boolean.FALSE);
        }
        if (this.arguments.containsKey("usageMonthOverviewFragment.usageDetailArgs")) {
            Bundle bundle = (Bundle) this.arguments.get("usageMonthOverviewFragment.usageDetailArgs");
            if (Parcelable.class.isAssignableFrom(Bundle.class) || bundle == null) {
                savedStateHandle.set("usageMonthOverviewFragment.usageDetailArgs", (Parcelable) Parcelable.class.cast(bundle));
            } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                savedStateHandle.set("usageMonthOverviewFragment.usageDetailArgs", (Serializable) Serializable.class.cast(bundle));
            } else {
                throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    public String toString() {
        return "UsageMonthOverviewFragmentArgs{usageMonthOverviewFragmentNavigateToDetail=" + getUsageMonthOverviewFragmentNavigateToDetail() + ", usageMonthOverviewFragmentUsageDetailArgs=" + getUsageMonthOverviewFragmentUsageDetailArgs() + "}";
    }

    private UsageMonthOverviewFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * putAll is a shallow copy: the map is new, but the Bundle value is the same object the
     * Builder holds.
     */
    private UsageMonthOverviewFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * Starts from an existing args object, copying every key it has, or from a detail Bundle
     * alone. In the second case navigateToDetail stays unset until its setter is called.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(UsageMonthOverviewFragmentArgs usageMonthOverviewFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(usageMonthOverviewFragmentArgs.arguments);
        }

        public Builder(Bundle bundle) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("usageMonthOverviewFragment.usageDetailArgs", bundle);
        }

        public UsageMonthOverviewFragmentArgs build() {
            return new UsageMonthOverviewFragmentArgs(this.arguments);
        }

        /**
         * Unboxes the stored Boolean, so it throws NullPointerException when navigateToDetail has
         * not been set yet.
         */
        public boolean getUsageMonthOverviewFragmentNavigateToDetail() {
            return ((Boolean) this.arguments.get("usageMonthOverviewFragment.navigateToDetail")).booleanValue();
        }

        public Bundle getUsageMonthOverviewFragmentUsageDetailArgs() {
            return (Bundle) this.arguments.get("usageMonthOverviewFragment.usageDetailArgs");
        }

        public Builder setUsageMonthOverviewFragmentNavigateToDetail(boolean z) {
            this.arguments.put("usageMonthOverviewFragment.navigateToDetail", Boolean.valueOf(z));
            return this;
        }

        /**
         * Stores the given Bundle as is, including null. No required-argument check is made here
         * or in build().
         */
        public Builder setUsageMonthOverviewFragmentUsageDetailArgs(Bundle bundle) {
            this.arguments.put("usageMonthOverviewFragment.usageDetailArgs", bundle);
            return this;
        }
    }
}
