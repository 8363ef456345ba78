/*
 * Holds the two navigation arguments of the check-order screen, a StukjeZonStateModel and an
 * AfcoCheckOrderFragment.BoilerComfortOffer, in one key-to-value map. It converts them between
 * that map, an Android Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read
 * both keys and throw when either one is missing, while toBundle and toSavedStateHandle write back
 * only the keys present in the map. Builder fills its own map, and build hands that map to the
 * private constructor, which copies it, so later Builder changes do not reach a built instance.
 * equals, hashCode and toString read the values through the getters under the same two keys.
 */
package com.seldavan.enecoapp.afco.checkorder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.StukjeZonStateModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class AfcoCheckOrderFragmentArgs implements NavArgs {
  /**
   * Keyed by the literal names "stukjeZonStateModel" and "boilerOffer". Every read and write in
   * this class uses these strings, so renaming a key means changing all of them together.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map. Only the static factory methods use it, and they fill both keys
   * before returning.
   */
  private AfcoCheckOrderFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AfcoCheckOrderFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so the new instance does not share the Builder's map.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads both keys in turn. The first missing key stops the method with IllegalArgumentException,
   * so no partly filled instance is ever returned.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AfcoCheckOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AfcoCheckOrderFragmentArgs __result = new AfcoCheckOrderFragmentArgs();
    // Set before any read so the Bundle can rebuild the app's own Parcelable or Serializable
    // classes when it is unparcelled.
    bundle.setClassLoader(AfcoCheckOrderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("stukjeZonStateModel")) {
      StukjeZonStateModel stukjeZonStateModel;
      // The test is on the declared class, not on the value, so it has the same outcome on every
      // call. A stored null passes it and is kept as null.
      if (Parcelable.class.isAssignableFrom(StukjeZonStateModel.class) || Serializable.class.isAssignableFrom(StukjeZonStateModel.class)) {
        stukjeZonStateModel = (StukjeZonStateModel) bundle.get("stukjeZonStateModel");
      } else {
        throw new UnsupportedOperationException(StukjeZonStateModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("stukjeZonStateModel", stukjeZonStateModel);
    } else {
      // A missing key is an error, but a key that maps to null is accepted. For example, a Bundle
      // written by toBundle with a null model still holds the key and reads back as null.
      throw new IllegalArgumentException("Required argument \"stukjeZonStateModel\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("boilerOffer")) {
      AfcoCheckOrderFragment.BoilerComfortOffer boilerOffer;
      if (Parcelable.class.isAssignableFrom(AfcoCheckOrderFragment.BoilerComfortOffer.class) || Serializable.class.isAssignableFrom(AfcoCheckOrderFragment.BoilerComfortOffer.class)) {
        boilerOffer = (AfcoCheckOrderFragment.BoilerComfortOffer) bundle.get("boilerOffer");
      } else {
        throw new UnsupportedOperationException(AfcoCheckOrderFragment.BoilerComfortOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("boilerOffer", boilerOffer);
    } else {
      throw new IllegalArgumentException("Required argument \"boilerOffer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same required-key rules as fromBundle, but no class loader or type test is needed. The stored
   * object is cast directly, so a value of another type fails with ClassCastException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AfcoCheckOrderFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AfcoCheckOrderFragmentArgs __result = new AfcoCheckOrderFragmentArgs();
    if (savedStateHandle.contains("stukjeZonStateModel")) {
      StukjeZonStateModel stukjeZonStateModel;
      stukjeZonStateModel = (StukjeZonStateModel) savedStateHandle.get("stukjeZonStateModel");
      __result.arguments.put("stukjeZonStateModel", stukjeZonStateModel);
    } else {
      throw new IllegalArgumentException("Required argument \"stukjeZonStateModel\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("boilerOffer")) {
      AfcoCheckOrderFragment.BoilerComfortOffer boilerOffer;
      boilerOffer = (AfcoCheckOrderFragment.BoilerComfortOffer) savedStateHandle.get("boilerOffer");
      __result.arguments.put("boilerOffer", boilerOffer);
    } else {
      throw new IllegalArgumentException("Required argument \"boilerOffer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public StukjeZonStateModel getStukjeZonStateModel() {
    // May return null, since both factory methods accept a key whose value is null.
    return (StukjeZonStateModel) arguments.get("stukjeZonStateModel");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public AfcoCheckOrderFragment.BoilerComfortOffer getBoilerOffer() {
    return (AfcoCheckOrderFragment.BoilerComfortOffer) arguments.get("boilerOffer");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key is written only when it is present in the map. A null value takes the putParcelable
    // branch, which stores the key with a null value so that fromBundle still finds it.
    if (arguments.containsKey("stukjeZonStateModel")) {
      StukjeZonStateModel stukjeZonStateModel = (StukjeZonStateModel) arguments.get("stukjeZonStateModel");
      if (Parcelable.class.isAssignableFrom(StukjeZonStateModel.class) || stukjeZonStateModel == null) {
        __result.putParcelable("stukjeZonStateModel", Parcelable.class.cast(stukjeZonStateModel));
      } else if (Serializable.class.isAssignableFrom(StukjeZonStateModel.class)) {
        __result.putSerializable("stukjeZonStateModel", Serializable.class.cast(stukjeZonStateModel));
      } else {
        throw new UnsupportedOperationException(StukjeZonStateModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("boilerOffer")) {
      AfcoCheckOrderFragment.BoilerComfortOffer boilerOffer = (AfcoCheckOrderFragment.BoilerComfortOffer) arguments.get("boilerOffer");
      if (Parcelable.class.isAssignableFrom(AfcoCheckOrderFragment.BoilerComfortOffer.class) || boilerOffer == null) {
        __result.putParcelable("boilerOffer", Parcelable.class.cast(boilerOffer));
      } else if (Serializable.class.isAssignableFrom(AfcoCheckOrderFragment.BoilerComfortOffer.class)) {
        __result.putSerializable("boilerOffer", Serializable.class.cast(boilerOffer));
      } else {
        throw new UnsupportedOperationException(AfcoCheckOrderFragment.BoilerComfortOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, but stores the values with SavedStateHandle.set under the same keys, so
    // fromSavedStateHandle can read them back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("stukjeZonStateModel")) {
      StukjeZonStateModel stukjeZonStateModel = (StukjeZonStateModel) arguments.get("stukjeZonStateModel");
      if (Parcelable.class.isAssignableFrom(StukjeZonStateModel.class) || stukjeZonStateModel == null) {
        __result.set("stukjeZonStateModel", Parcelable.class.cast(stukjeZonStateModel));
      } else if (Serializable.class.isAssignableFrom(StukjeZonStateModel.class)) {
        __result.set("stukjeZonStateModel", Serializable.class.cast(stukjeZonStateModel));
      } else {
        throw new UnsupportedOperationException(StukjeZonStateModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("boilerOffer")) {
      AfcoCheckOrderFragment.BoilerComfortOffer boilerOffer = (AfcoCheckOrderFragment.BoilerComfortOffer) arguments.get("boilerOffer");
      if (Parcelable.class.isAssignableFrom(AfcoCheckOrderFragment.BoilerComfortOffer.class) || boilerOffer == null) {
        __result.set("boilerOffer", Parcelable.class.cast(boilerOffer));
      } else if (Serializable.class.isAssignableFrom(AfcoCheckOrderFragment.BoilerComfortOffer.class)) {
        __result.set("boilerOffer", Serializable.class.cast(boilerOffer));
      } else {
        throw new UnsupportedOperationException(AfcoCheckOrderFragment.BoilerComfortOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AfcoCheckOrderFragmentArgs that = (AfcoCheckOrderFragmentArgs) object;
    // Key presence is compared before the values. This tells apart a map that lacks a key from one
    // that holds that key with null, even though the getter returns null for both.
    if (arguments.containsKey("stukjeZonStateModel") != that.arguments.containsKey("stukjeZonStateModel")) {
      return false;
    }
    if (getStukjeZonStateModel() != null ? !getStukjeZonStateModel().equals(that.getStukjeZonStateModel()) : that.getStukjeZonStateModel() != null) {
      return false;
    }
    if (arguments.containsKey("boilerOffer") != that.arguments.containsKey("boilerOffer")) {
      return false;
    }
    if (getBoilerOffer() != null ? !getBoilerOffer().equals(that.getBoilerOffer()) : that.getBoilerOffer() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the 31-multiplier scheme over the same two values that equals compares, so equal
    // objects give equal hashes, and a null value adds 0. With both values null: 31 * 1 + 0 = 31,
    // then 31 * 31 + 0 = 961.
    int result = 1;
    result = 31 * result + (getStukjeZonStateModel() != null ? getStukjeZonStateModel().hashCode() : 0);
    result = 31 * result + (getBoilerOffer() != null ? getBoilerOffer().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so a null value prints as "null".
    return "AfcoCheckOrderFragmentArgs{"
        + "stukjeZonStateModel=" + getStukjeZonStateModel()
        + ", boilerOffer=" + getBoilerOffer()
        + "}";
  }

  /**
   * Creates or edits an argument set. It works on its own map, so its setters never change the
   * instance it was copied from.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AfcoCheckOrderFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StukjeZonStateModel stukjeZonStateModel,
        @NonNull AfcoCheckOrderFragment.BoilerComfortOffer boilerOffer) {
      // Both keys are set here, so build returns an instance for which toBundle writes both
      // arguments.
      this.arguments.put("stukjeZonStateModel", stukjeZonStateModel);
      this.arguments.put("boilerOffer", boilerOffer);
    }

    @NonNull
    public AfcoCheckOrderFragmentArgs build() {
      // Each call returns a new instance with its own copy of the map, so the Builder can keep
      // being changed and built again.
      AfcoCheckOrderFragmentArgs result = new AfcoCheckOrderFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStukjeZonStateModel(@NonNull StukjeZonStateModel stukjeZonStateModel) {
      // Replaces any earlier value under the same key, since the map holds one entry per key.
      this.arguments.put("stukjeZonStateModel", stukjeZonStateModel);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBoilerOffer(@NonNull AfcoCheckOrderFragment.BoilerComfortOffer boilerOffer) {
      this.arguments.put("boilerOffer", boilerOffer);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public StukjeZonStateModel getStukjeZonStateModel() {
      // Reads the Builder's own map, so it reflects every setter call made since construction.
      return (StukjeZonStateModel) arguments.get("stukjeZonStateModel");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public AfcoCheckOrderFragment.BoilerComfortOffer getBoilerOffer() {
      return (AfcoCheckOrderFragment.BoilerComfortOffer) arguments.get("boilerOffer");
    }
  }
}
