/*
 * Holds four arguments (a tab string, a SerializableUsageDateTime, a UsagePeriod and a boolean
 * flag) in one string-keyed map, and converts them to and from a Bundle and a SavedStateHandle.
 * The fromBundle and fromSavedStateHandle factories read each key in a fixed order and throw
 * IllegalArgumentException at the first one that is absent or null, so any instance they return
 * holds all four. The nested Builder fills the same keys from constructor arguments or from an
 * existing instance, and build copies its map into a new instance. toBundle and toSavedStateHandle
 * write back whichever keys are present, choosing putParcelable or putSerializable by the declared
 * type of each object value.
 */
package com.seldavan.enecoapp.consumption;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.seldavan.enecoapp.common.datetime.SerializableUsageDateTime;
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod;

import java.io.Serializable;
import java.util.HashMap;

public class UsageFragmentArgs {
   /**
    * Keys are the full dotted argument names; values are a String, a SerializableUsageDateTime, a
    * UsagePeriod and a Boolean. Because the map is raw, each getter casts on read, so a value of
    * the wrong type fails only when it is read, not when it is stored.
    */
   private final HashMap arguments;

   private UsageFragmentArgs() {
      this.arguments = new HashMap();
   }

   /**
    * Copies the given map rather than keeping it, so a Builder that keeps changing its own map
    * after build does not alter instances it has already built.
    */
   private UsageFragmentArgs(HashMap argumentsMap) {
      this.arguments = new HashMap();
      this.arguments.putAll(argumentsMap);
   }

   /**
    * Reads the required keys in the order tab, date, period, flag; the first one missing or null
    * ends the call with IllegalArgumentException, and a null bundle fails at the setClassLoader
    * call.
    */
   public static UsageFragmentArgs fromBundle(Bundle bundle) {
      UsageFragmentArgs __result = new UsageFragmentArgs();
      // Set before any read so the Bundle can load this app's Parcelable or Serializable classes
      // when it unpacks the date and period values.
      bundle.setClassLoader(UsageFragmentArgs.class.getClassLoader());
      String selectedTab;
      if (bundle.containsKey("usageFragment.selectedTab")) {
         selectedTab = bundle.getString("usageFragment.selectedTab");
         if (selectedTab == null) {
            throw new IllegalArgumentException("Argument \"usageFragment.selectedTab\" is marked as non-null but was passed a null value.");
         }

         // Stored under the same dotted key the Bundle uses, so the getters, toBundle and equals
         // all work on one key set.
         __result.arguments.put("usageFragment.selectedTab", selectedTab);
      } else {
         throw new IllegalArgumentException("Required argument \"usageFragment.selectedTab\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("usageFragment.dateOfUsage")) {
         // Checks the declared class, not the stored value: the outcome depends only on
         // SerializableUsageDateTime's type, so for a given build it either always throws or never
         // does, and it runs before the value is read.
         if (!Parcelable.class.isAssignableFrom(SerializableUsageDateTime.class) && !Serializable.class.isAssignableFrom(SerializableUsageDateTime.class)) {
            throw new UnsupportedOperationException(SerializableUsageDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         // The cast throws ClassCastException if the key holds a value of some other type.
         SerializableUsageDateTime dateOfUsage = (SerializableUsageDateTime)bundle.get("usageFragment.dateOfUsage");
         if (dateOfUsage == null) {
            throw new IllegalArgumentException("Argument \"usageFragment.dateOfUsage\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("usageFragment.dateOfUsage", dateOfUsage);
      } else {
         throw new IllegalArgumentException("Required argument \"usageFragment.dateOfUsage\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("usageFragment.selectedPeriod")) {
         if (!Parcelable.class.isAssignableFrom(UsagePeriod.class) && !Serializable.class.isAssignableFrom(UsagePeriod.class)) {
            throw new UnsupportedOperationException(UsagePeriod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         UsagePeriod selectedPeriod = (UsagePeriod)bundle.get("usageFragment.selectedPeriod");
         if (selectedPeriod == null) {
            throw new IllegalArgumentException("Argument \"usageFragment.selectedPeriod\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("usageFragment.selectedPeriod", selectedPeriod);
      } else {
         throw new IllegalArgumentException("Required argument \"usageFragment.selectedPeriod\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("usageFragment.navigateToSolar")) {
         // containsKey has already passed, so getBoolean's false default only shows up if the key
         // holds a non-boolean value.
         boolean navigateToSolar = bundle.getBoolean("usageFragment.navigateToSolar");
         __result.arguments.put("usageFragment.navigateToSolar", navigateToSolar);
      } else {
         throw new IllegalArgumentException("Required argument \"usageFragment.navigateToSolar\" is missing and does not have an android:defaultValue");
      }

      return __result;
   }

   /**
    * Same order and rules as fromBundle, but the handle's values are cast directly, with no
    * class-loader setup and no Parcelable or Serializable type check.
    */
   public static UsageFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
      UsageFragmentArgs __result = new UsageFragmentArgs();
      String selectedTab;
      if (savedStateHandle.contains("usageFragment.selectedTab")) {
         selectedTab = (String)savedStateHandle.get("usageFragment.selectedTab");
         if (selectedTab == null) {
            throw new IllegalArgumentException("Argument \"usageFragment.selectedTab\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("usageFragment.selectedTab", selectedTab);
      } else {
         throw new IllegalArgumentException("Required argument \"usageFragment.selectedTab\" is missing and does not have an android:defaultValue");
      }

      if (savedStateHandle.contains("usageFragment.dateOfUsage")) {
         SerializableUsageDateTime dateOfUsage = (SerializableUsageDateTime)savedStateHandle.get("usageFragment.dateOfUsage");
         if (dateOfUsage == null) {
            throw new IllegalArgumentException("Argument \"usageFragment.dateOfUsage\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("usageFragment.dateOfUsage", dateOfUsage);
      } else {
         throw new IllegalArgumentException("Required argument \"usageFragment.dateOfUsage\" is missing and does not have an android:defaultValue");
      }

      if (savedStateHandle.contains("usageFragment.selectedPeriod")) {
         UsagePeriod selectedPeriod = (UsagePeriod)savedStateHandle.get("usageFragment.selectedPeriod");
         if (selectedPeriod == null) {
            throw new IllegalArgumentException("Argument \"usageFragment.selectedPeriod\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("usageFragment.selectedPeriod", selectedPeriod);
      } else {
         throw new IllegalArgumentException("Required argument \"usageFragment.selectedPeriod\" is missing and does not have an android:defaultValue");
      }

      if (savedStateHandle.contains("usageFragment.navigateToSolar")) {
         // Unboxed to a primitive here and boxed again by put, so the map holds a Boolean, which
         // the flag getter and equals rely on.
         boolean navigateToSolar = (Boolean)savedStateHandle.get("usageFragment.navigateToSolar");
         __result.arguments.put("usageFragment.navigateToSolar", navigateToSolar);
      } else {
         throw new IllegalArgumentException("Required argument \"usageFragment.navigateToSolar\" is missing and does not have an android:defaultValue");
      }

      return __result;
   }

   /**
    * Unboxes the stored Boolean; every instance built by the two factories or the Builder holds
    * this key.
    */
   public boolean getUsageFragmentNavigateToSolar() {
      return (Boolean)this.arguments.get("usageFragment.navigateToSolar");
   }

   public String getUsageFragmentSelectedTab() {
      return (String)this.arguments.get("usageFragment.selectedTab");
   }

   public SerializableUsageDateTime getUsageFragmentDateOfUsage() {
      return (SerializableUsageDateTime)this.arguments.get("usageFragment.dateOfUsage");
   }

   public UsagePeriod getUsageFragmentSelectedPeriod() {
      return (UsagePeriod)this.arguments.get("usageFragment.selectedPeriod");
   }

   /**
    * Writes only the keys that are present, which for instances from the factories or the Builder
    * means all four; an empty map would yield an empty Bundle.
    */
   public Bundle toBundle() {
      Bundle __result = new Bundle();
      String selectedTab;
      if (this.arguments.containsKey("usageFragment.selectedTab")) {
         selectedTab = (String)this.arguments.get("usageFragment.selectedTab");
         __result.putString("usageFragment.selectedTab", selectedTab);
      }

      if (this.arguments.containsKey("usageFragment.dateOfUsage")) {
         SerializableUsageDateTime dateOfUsage = (SerializableUsageDateTime)this.arguments.get("usageFragment.dateOfUsage");
         // A null value also takes this branch and is stored as a null Parcelable under the key; a
         // non-null value goes to putSerializable only when the declared type is not Parcelable.
         if (Parcelable.class.isAssignableFrom(SerializableUsageDateTime.class) || dateOfUsage == null) {
            __result.putParcelable("usageFragment.dateOfUsage", (Parcelable)Parcelable.class.cast(dateOfUsage));
         } else {
            if (!Serializable.class.isAssignableFrom(SerializableUsageDateTime.class)) {
               // Reached only when the type is neither Parcelable nor Serializable, the same
               // condition fromBundle rejects on read.
               throw new UnsupportedOperationException(SerializableUsageDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            __result.putSerializable("usageFragment.dateOfUsage", (Serializable)Serializable.class.cast(dateOfUsage));
         }
      }

      if (this.arguments.containsKey("usageFragment.selectedPeriod")) {
         UsagePeriod selectedPeriod = (UsagePeriod)this.arguments.get("usageFragment.selectedPeriod");
         if (Parcelable.class.isAssignableFrom(UsagePeriod.class) || selectedPeriod == null) {
            __result.putParcelable("usageFragment.selectedPeriod", (Parcelable)Parcelable.class.cast(selectedPeriod));
         } else {
            if (!Serializable.class.isAssignableFrom(UsagePeriod.class)) {
               throw new UnsupportedOperationException(UsagePeriod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            __result.putSerializable("usageFragment.selectedPeriod", (Serializable)Serializable.class.cast(selectedPeriod));
         }
      }

      if (this.arguments.containsKey("usageFragment.navigateToSolar")) {
         boolean navigateToSolar = (Boolean)this.arguments.get("usageFragment.navigateToSolar");
         __result.putBoolean("usageFragment.navigateToSolar", navigateToSolar);
      }

      return __result;
   }

   /**
    * Mirrors toBundle key by key, but set stores the object itself; the same declared-type choice
    * between Parcelable and Serializable decides how each object value is cast.
    */
   public SavedStateHandle toSavedStateHandle() {
      SavedStateHandle __result = new SavedStateHandle();
      String selectedTab;
      if (this.arguments.containsKey("usageFragment.selectedTab")) {
         selectedTab = (String)this.arguments.get("usageFragment.selectedTab");
         __result.set("usageFragment.selectedTab", selectedTab);
      }

      if (this.arguments.containsKey("usageFragment.dateOfUsage")) {
         SerializableUsageDateTime dateOfUsage = (SerializableUsageDateTime)this.arguments.get("usageFragment.dateOfUsage");
         if (Parcelable.class.isAssignableFrom(SerializableUsageDateTime.class) || dateOfUsage == null) {
            __result.set("usageFragment.dateOfUsage", (Parcelable)Parcelable.class.cast(dateOfUsage));
         } else {
            if (!Serializable.class.isAssignableFrom(SerializableUsageDateTime.class)) {
               throw new UnsupportedOperationException(SerializableUsageDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            __result.set("usageFragment.dateOfUsage", (Serializable)Serializable.class.cast(dateOfUsage));
         }
      }

      if (this.arguments.containsKey("usageFragment.selectedPeriod")) {
         UsagePeriod selectedPeriod = (UsagePeriod)this.arguments.get("usageFragment.selectedPeriod");
         if (Parcelable.class.isAssignableFrom(UsagePeriod.class) || selectedPeriod == null) {
            __result.set("usageFragment.selectedPeriod", (Parcelable)Parcelable.class.cast(selectedPeriod));
         } else {
            if (!Serializable.class.isAssignableFrom(UsagePeriod.class)) {
               throw new UnsupportedOperationException(UsagePeriod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            __result.set("usageFragment.selectedPeriod", (Serializable)Serializable.class.cast(selectedPeriod));
         }
      }

      if (this.arguments.containsKey("usageFragment.navigateToSolar")) {
         boolean navigateToSolar = (Boolean)this.arguments.get("usageFragment.navigateToSolar");
         // Boxed back with Boolean.valueOf because set takes an object.
         __result.set("usageFragment.navigateToSolar", Boolean.valueOf(navigateToSolar));
      }

      return __result;
   }

   /**
    * Two instances are equal only if each of the four keys is present in both or absent in both
    * and, where present, the values match by equals; a null value matches only another null.
    */
   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         UsageFragmentArgs that = (UsageFragmentArgs)object;
         if (this.arguments.containsKey("usageFragment.selectedTab") != that.arguments.containsKey("usageFragment.selectedTab")) {
            return false;
         } else if (this.getUsageFragmentSelectedTab() != null) {
            if (!this.getUsageFragmentSelectedTab().equals(that.getUsageFragmentSelectedTab())) {
               return false;
            }
         } else if (that.getUsageFragmentSelectedTab() != null) {
            return false;
         }

         if (this.arguments.containsKey("usageFragment.dateOfUsage") != that.arguments.containsKey("usageFragment.dateOfUsage")) {
            return false;
         } else if (this.getUsageFragmentDateOfUsage() != null) {
            if (!this.getUsageFragmentDateOfUsage().equals(that.getUsageFragmentDateOfUsage())) {
               return false;
            }
         } else if (that.getUsageFragmentDateOfUsage() != null) {
            return false;
         }

         if (this.arguments.containsKey("usageFragment.selectedPeriod") != that.arguments.containsKey("usageFragment.selectedPeriod")) {
            return false;
         } else if (this.getUsageFragmentSelectedPeriod() != null) {
            if (!this.getUsageFragmentSelectedPeriod().equals(that.getUsageFragmentSelectedPeriod())) {
               return false;
            }
         } else if (that.getUsageFragmentSelectedPeriod() != null) {
            return false;
         }

         if (this.arguments.containsKey("usageFragment.navigateToSolar") != that.arguments.containsKey("usageFragment.navigateToSolar")) {
            return false;
         } else {
            // The flag is compared by value after unboxing both sides.
            return this.getUsageFragmentNavigateToSolar() == that.getUsageFragmentNavigateToSolar();
         }
      } else {
         return false;
      }
   }

   /**
    * Combines the four values with a multiply-by-31 fold, using 0 for a null; int overflow simply
    * wraps. The flag is the last step and adds 1 for true or 0 for false, so two argument sets
    * that differ only in the flag hash exactly one apart. Equal instances get equal hashes because
    * equals requires equal values.
    */
   @Override
   public int hashCode() {
      int result = 1;
      result = 31 * result + (this.getUsageFragmentSelectedTab() != null ? this.getUsageFragmentSelectedTab().hashCode() : 0);
      result = 31 * result + (this.getUsageFragmentDateOfUsage() != null ? this.getUsageFragmentDateOfUsage().hashCode() : 0);
      result = 31 * result + (this.getUsageFragmentSelectedPeriod() != null ? this.getUsageFragmentSelectedPeriod().hashCode() : 0);
      result = 31 * result + (this.getUsageFragmentNavigateToSolar() ? 1 : 0);
      return result;
   }

   @Override
   public String toString() {
      // Calls each getter, so an absent object key prints as null.
      return "UsageFragmentArgs{usageFragmentSelectedTab=" + this.getUsageFragmentSelectedTab() + ", usageFragmentDateOfUsage=" + this.getUsageFragmentDateOfUsage() + ", usageFragmentSelectedPeriod=" + this.getUsageFragmentSelectedPeriod() + ", usageFragmentNavigateToSolar=" + this.getUsageFragmentNavigateToSolar() + "}";
   }

   /**
    * Holds its own mutable map; setters change it in place and return the same Builder for
    * chaining, and each build takes a snapshot, so one Builder can produce several independent
    * instances.
    */
   public static final class Builder {
      private final HashMap arguments;

      /**
       * Copies the original's map, so setters on this Builder never reach the original instance.
       */
      public Builder(UsageFragmentArgs original) {
         this.arguments = new HashMap();
         this.arguments.putAll(original.arguments);
      }

      /**
       * Checks and stores the arguments in the order tab, date, period, flag; a null in an earlier
       * argument throws before later ones are checked, and the primitive flag is always stored.
       */
      public Builder(String usageFragmentSelectedTab, SerializableUsageDateTime usageFragmentDateOfUsage, UsagePeriod usageFragmentSelectedPeriod, boolean usageFragmentNavigateToSolar) {
         this.arguments = new HashMap();
         if (usageFragmentSelectedTab == null) {
            throw new IllegalArgumentException("Argument \"usageFragment.selectedTab\" is marked as non-null but was passed a null value.");
         }

         this.arguments.put("usageFragment.selectedTab", usageFragmentSelectedTab);
         if (usageFragmentDateOfUsage == null) {
            throw new IllegalArgumentException("Argument \"usageFragment.dateOfUsage\" is marked as non-null but was passed a null value.");
         }

         this.arguments.put("usageFragment.dateOfUsage", usageFragmentDateOfUsage);
         if (usageFragmentSelectedPeriod == null) {
            throw new IllegalArgumentException("Argument \"usageFragment.selectedPeriod\" is marked as non-null but was passed a null value.");
         }

         this.arguments.put("usageFragment.selectedPeriod", usageFragmentSelectedPeriod);
         this.arguments.put("usageFragment.navigateToSolar", usageFragmentNavigateToSolar);
      }

      /**
       * Can be called repeatedly; each call returns a separate instance holding the values set up
       * to that point.
       */
      public UsageFragmentArgs build() {
         return new UsageFragmentArgs(this.arguments);
      }

      /**
       * Needs no null check because a primitive boolean cannot be null; it is boxed into the map.
       */
      public Builder setUsageFragmentNavigateToSolar(boolean usageFragmentNavigateToSolar) {
         this.arguments.put("usageFragment.navigateToSolar", usageFragmentNavigateToSolar);
         return this;
      }

      /**
       * Rejects null, so the Builder keeps the same non-null rule that the factories enforce on
       * read; a rejected call leaves the map unchanged.
       */
      public Builder setUsageFragmentSelectedTab(String usageFragmentSelectedTab) {
         if (usageFragmentSelectedTab == null) {
            throw new IllegalArgumentException("Argument \"usageFragment.selectedTab\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("usageFragment.selectedTab", usageFragmentSelectedTab);
            return this;
         }
      }

      /**
       * Same null rule as the tab setter; the throw happens before put, so the previous date stays
       * in place.
       */
      public Builder setUsageFragmentDateOfUsage(SerializableUsageDateTime usageFragmentDateOfUsage) {
         if (usageFragmentDateOfUsage == null) {
            throw new IllegalArgumentException("Argument \"usageFragment.dateOfUsage\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("usageFragment.dateOfUsage", usageFragmentDateOfUsage);
            return this;
         }
      }

      /**
       * Same null rule as the other object setters; the previous period stays in place when null
       * is rejected.
       */
      public Builder setUsageFragmentSelectedPeriod(UsagePeriod usageFragmentSelectedPeriod) {
         if (usageFragmentSelectedPeriod == null) {
            throw new IllegalArgumentException("Argument \"usageFragment.selectedPeriod\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("usageFragment.selectedPeriod", usageFragmentSelectedPeriod);
            return this;
         }
      }

      /**
       * Reads the Builder's current map, so it reflects setter calls made since construction, not
       * the values of any instance already built.
       */
      public boolean getUsageFragmentNavigateToSolar() {
         return (Boolean)this.arguments.get("usageFragment.navigateToSolar");
      }

      public String getUsageFragmentSelectedTab() {
         return (String)this.arguments.get("usageFragment.selectedTab");
      }

      public SerializableUsageDateTime getUsageFragmentDateOfUsage() {
         return (SerializableUsageDateTime)this.arguments.get("usageFragment.dateOfUsage");
      }

      public UsagePeriod getUsageFragmentSelectedPeriod() {
         return (UsagePeriod)this.arguments.get("usageFragment.selectedPeriod");
      }
   }
}
