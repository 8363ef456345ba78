/*
 * Describes the navigation action from this screen to the order-check destination, carrying two
 * object arguments. toCheckOrderFragment creates a ToCheckOrderFragment that stores both values in
 * a map. Its setters replace a value and return the same instance, so calls can be chained. When
 * navigation calls getArguments, each value is written into a new Bundle as a Parcelable or a
 * Serializable, chosen by its declared class. getActionId supplies the action's resource id.
 * Unlike the args classes, this class accepts null values.
 */
package com.seldavan.enecoapp.afco.crosssell;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.afco.checkorder.AfcoCheckOrderFragment;
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.StukjeZonStateModel;

import java.io.Serializable;
import java.util.HashMap;

public class AfcoCrossSellFragmentDirections {
  /**
   * The private constructor blocks instances; callers go through the static factory instead.
   */
  private AfcoCrossSellFragmentDirections() {
  }

  public static ToCheckOrderFragment toCheckOrderFragment(
      StukjeZonStateModel stukjeZonStateModel,
      AfcoCheckOrderFragment.BoilerComfortOffer boilerOffer) {
    return new ToCheckOrderFragment(stukjeZonStateModel, boilerOffer);
  }

  public static class ToCheckOrderFragment implements NavDirections {
    /**
     * Holds both keys from construction on, because the constructor puts both and the setters only
     * overwrite them.
     */
    private final HashMap arguments = new HashMap();

    private ToCheckOrderFragment(StukjeZonStateModel stukjeZonStateModel,
        AfcoCheckOrderFragment.BoilerComfortOffer boilerOffer) {
      this.arguments.put("stukjeZonStateModel", stukjeZonStateModel);
      this.arguments.put("boilerOffer", boilerOffer);
    }

    public ToCheckOrderFragment setStukjeZonStateModel(
        StukjeZonStateModel stukjeZonStateModel) {
      this.arguments.put("stukjeZonStateModel", stukjeZonStateModel);
      return this;
    }

    public ToCheckOrderFragment setBoilerOffer(
        AfcoCheckOrderFragment.BoilerComfortOffer boilerOffer) {
      this.arguments.put("boilerOffer", boilerOffer);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("stukjeZonStateModel")) {
        StukjeZonStateModel stukjeZonStateModel = (StukjeZonStateModel) arguments.get("stukjeZonStateModel");
        // The branch is chosen by the declared class, not the runtime object, and a null value
        // always takes the Parcelable branch. Example: if the declared type implemented only
        // Serializable, a non-null value would go through putSerializable, while a null value
        // would still be stored with putParcelable.
        if (Parcelable.class.isAssignableFrom(StukjeZonStateModel.class) ||
            stukjeZonStateModel == null) {
          __result.putParcelable("stukjeZonStateModel", (Parcelable) Parcelable.class.cast(stukjeZonStateModel));
        } else if (Serializable.class.isAssignableFrom(StukjeZonStateModel.class)) {
          __result.putSerializable("stukjeZonStateModel", (Serializable) Serializable.class.cast(stukjeZonStateModel));
        } else {
          // Reached only for a non-null value whose declared class implements neither interface.
          // The error then surfaces when getArguments is called, not when the action is built.
          throw new UnsupportedOperationException(StukjeZonStateModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Applies the same Parcelable, Serializable or throw rule to the second argument.
      if (arguments.containsKey("boilerOffer")) {
        AfcoCheckOrderFragment.BoilerComfortOffer boilerOffer = (AfcoCheckOrderFragment.BoilerComfortOffer) arguments.get("boilerOffer");
        if (Parcelable.class.isAssignableFrom(AfcoCheckOrderFragment.BoilerComfortOffer.class) ||
            boilerOffer == null) {
          __result.putParcelable("boilerOffer", (Parcelable) Parcelable.class.cast(boilerOffer));
        } else if (Serializable.class.isAssignableFrom(AfcoCheckOrderFragment.BoilerComfortOffer.class)) {
          __result.putSerializable("boilerOffer", (Serializable) Serializable.class.cast(boilerOffer));
        } else {
          throw new UnsupportedOperationException(AfcoCheckOrderFragment.BoilerComfortOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id is the same constant for every instance, so it is part of equals and
      // hashCode but never tells two instances of this class apart.
      return R.id.toCheckOrderFragment;
    }

    @SuppressWarnings("unchecked")
    public StukjeZonStateModel getStukjeZonStateModel() {
      return (StukjeZonStateModel) arguments.get("stukjeZonStateModel");
    }

    @SuppressWarnings("unchecked")
    public AfcoCheckOrderFragment.BoilerComfortOffer getBoilerOffer() {
      return (AfcoCheckOrderFragment.BoilerComfortOffer) arguments.get("boilerOffer");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCheckOrderFragment that = (ToCheckOrderFragment) object;
      if (arguments.containsKey("stukjeZonStateModel") != that.arguments.containsKey("stukjeZonStateModel")) {
        return false;
      }
      // A null-safe comparison: two null values count as equal, and null never equals a non-null
      // value.
      if (getStukjeZonStateModel() != null ? !getStukjeZonStateModel().equals(that.getStukjeZonStateModel()) : that.getStukjeZonStateModel() != null) {
        return false;
      }
      if (arguments.containsKey("boilerOffer") != that.arguments.containsKey("boilerOffer")) {
        return false;
      }
      if (getBoilerOffer() != null ? !getBoilerOffer().equals(that.getBoilerOffer()) : that.getBoilerOffer() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStukjeZonStateModel() != null ? getStukjeZonStateModel().hashCode() : 0);
      result = 31 * result + (getBoilerOffer() != null ? getBoilerOffer().hashCode() : 0);
      // Example: with both arguments null, the running result is (31 * 1 + 0) * 31 + 0 = 961, and
      // the final hash is 961 * 31 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCheckOrderFragment(actionId=" + getActionId() + "){"
          + "stukjeZonStateModel=" + getStukjeZonStateModel()
          + ", boilerOffer=" + getBoilerOffer()
          + "}";
    }
  }
}
