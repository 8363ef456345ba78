/*
 * Carries one required string argument, offerId, for a navigation destination, and converts it to
 * and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is missing or maps to null, so the instances they return
 * hold a non-null id. toBundle and toSavedStateHandle write it back under the same key. Builder
 * keeps the same non-null rule before build passes its map to the private constructor. Equality
 * and hashing depend only on the offerId value.
 */
package com.seldavan.enecoapp.afco.crosssell;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AfcoCrossSellFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; the only key used is "offerId", whose value is a String.
   */
  private final HashMap arguments = new HashMap();

  private AfcoCrossSellFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later calls on the builder do not change an object it has
   * already built.
   */
  private AfcoCrossSellFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AfcoCrossSellFragmentArgs fromBundle(Bundle bundle) {
    AfcoCrossSellFragmentArgs __result = new AfcoCrossSellFragmentArgs();
    // Uses the app's class loader for reading, so any parceled values in the bundle are
    // unmarshalled with the app's classes.
    bundle.setClassLoader(AfcoCrossSellFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("offerId")) {
      String offerId;
      offerId = bundle.getString("offerId");
      // A key that is present but mapped to null is rejected just like a missing key.
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("offerId", offerId);
    } else {
      throw new IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AfcoCrossSellFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AfcoCrossSellFragmentArgs __result = new AfcoCrossSellFragmentArgs();
    if (savedStateHandle.contains("offerId")) {
      String offerId;
      // If a value of another type is stored under this key, the cast throws ClassCastException.
      offerId = (String) savedStateHandle.get("offerId");
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("offerId", offerId);
    } else {
      throw new IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getOfferId() {
    // Returns null only if the map lacks the key, and no factory or builder path shown here
    // produces such a map.
    return (String) arguments.get("offerId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, the result is an empty bundle rather than an error.
    if (arguments.containsKey("offerId")) {
      String offerId = (String) arguments.get("offerId");
      __result.putString("offerId", offerId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("offerId")) {
      String offerId = (String) arguments.get("offerId");
      __result.set("offerId", offerId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AfcoCrossSellFragmentArgs that = (AfcoCrossSellFragmentArgs) object;
    // Compares key presence first; the value check below then treats two nulls as equal.
    if (arguments.containsKey("offerId") != that.arguments.containsKey("offerId")) {
      return false;
    }
    if (getOfferId() != null ? !getOfferId().equals(that.getOfferId()) : that.getOfferId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: an offerId of "a" (String hash 97) gives 31 * 1 + 97 = 128, and a null offerId
    // gives 31.
    result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AfcoCrossSellFragmentArgs{"
        + "offerId=" + getOfferId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AfcoCrossSellFragmentArgs original) {
      // Copies the entries, so setters on this builder leave the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String offerId) {
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerId", offerId);
    }

    public AfcoCrossSellFragmentArgs build() {
      AfcoCrossSellFragmentArgs result = new AfcoCrossSellFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setOfferId(String offerId) {
      // Keeps the same non-null rule as the constructor, so build never produces a null offerId.
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerId", offerId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getOfferId() {
      return (String) arguments.get("offerId");
    }
  }
}
