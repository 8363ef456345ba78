/*
 * Reads, validates and writes back the single string argument offerId for the price-details
 * destination. Both static factories require the key to be present with a non-null value,
 * otherwise they throw IllegalArgumentException. The to-methods copy the value into a fresh Bundle
 * or SavedStateHandle under the same key. The nested Builder can start from an existing instance
 * or from an id, and it rejects null before build copies its map into a new object. Two instances
 * are equal exactly when their offerId strings are equal.
 */
package com.seldavan.enecoapp.afco.pricedetails;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AfcoPriceDetailsFragmentArgs implements NavArgs {
  /**
   * Holds the value under the key "offerId"; no other key is read or written.
   */
  private final HashMap arguments = new HashMap();

  private AfcoPriceDetailsFragmentArgs() {
  }

  private AfcoPriceDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so the built object and the builder do not share state.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AfcoPriceDetailsFragmentArgs fromBundle(Bundle bundle) {
    AfcoPriceDetailsFragmentArgs __result = new AfcoPriceDetailsFragmentArgs();
    // Makes the bundle unmarshal any parceled content with the app's class loader before the key
    // is read.
    bundle.setClassLoader(AfcoPriceDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("offerId")) {
      String offerId;
      offerId = bundle.getString("offerId");
      // Treats a null stored under the key as an error, the same as an absent key.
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
  public static AfcoPriceDetailsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AfcoPriceDetailsFragmentArgs __result = new AfcoPriceDetailsFragmentArgs();
    if (savedStateHandle.contains("offerId")) {
      String offerId;
      // The cast throws ClassCastException if the handle stores a non-String under this key.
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
    return (String) arguments.get("offerId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard means a map without the key yields an empty bundle instead of a null entry.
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
    AfcoPriceDetailsFragmentArgs that = (AfcoPriceDetailsFragmentArgs) object;
    // Checks key presence before the values; a null-safe comparison of the ids follows.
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
    // Example: an offerId of "b" (hash 98) gives 31 + 98 = 129.
    result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AfcoPriceDetailsFragmentArgs{"
        + "offerId=" + getOfferId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AfcoPriceDetailsFragmentArgs original) {
      // Starts from a copy of an existing instance's arguments, so it can be edited without
      // affecting that instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String offerId) {
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerId", offerId);
    }

    /**
     * May be called more than once; each call returns a new object with its own copy of the
     * current entries.
     */
    public AfcoPriceDetailsFragmentArgs build() {
      AfcoPriceDetailsFragmentArgs result = new AfcoPriceDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setOfferId(String offerId) {
      // Rejects null, keeping the non-null invariant that fromBundle and fromSavedStateHandle
      // enforce.
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerId", offerId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getOfferId() {
      // Reads the builder's current value, which reflects any earlier setOfferId call.
      return (String) arguments.get("offerId");
    }
  }
}
