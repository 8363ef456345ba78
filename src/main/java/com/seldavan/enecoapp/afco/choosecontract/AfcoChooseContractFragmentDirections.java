/*
 * Builds the navigation requests that leave the choose-contract screen. Each static factory method
 * returns a NavDirections object that pairs an action id with its arguments. Two classes carry a
 * required offerId string, which is rejected when null in both the constructor and the setter. A
 * third class carries the StukjeZonStateModel and BoilerComfortOffer under the keys that
 * AfcoCheckOrderFragmentArgs.fromBundle requires. Each class keeps its arguments in a private map
 * and turns them into a Bundle only when getArguments is called, and equals and hashCode also take
 * the action id into account.
 */
package com.seldavan.enecoapp.afco.choosecontract;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.afco.checkorder.AfcoCheckOrderFragment;
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.StukjeZonStateModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AfcoChooseContractFragmentDirections {
  private AfcoChooseContractFragmentDirections() {
  }

  @NonNull
  public static ToCrossSellFragment toCrossSellFragment(@NonNull String offerId) {
    return new ToCrossSellFragment(offerId);
  }

  @NonNull
  public static NavDirections toProductInfoFragment() {
    return new ActionOnlyNavDirections(R.id.toProductInfoFragment);
  }

  @NonNull
  public static ToPriceDetailsFragment toPriceDetailsFragment(@NonNull String offerId) {
    return new ToPriceDetailsFragment(offerId);
  }

  /**
   * Both values may be null. Each is stored under its key regardless, so the Bundle always holds
   * both keys and fromBundle on the check-order side does not throw for a missing key.
   */
  @NonNull
  public static ToCheckOrderFragment toCheckOrderFragment(
      @Nullable StukjeZonStateModel stukjeZonStateModel,
      @Nullable AfcoCheckOrderFragment.BoilerComfortOffer boilerOffer) {
    return new ToCheckOrderFragment(stukjeZonStateModel, boilerOffer);
  }

  public static class ToCrossSellFragment implements NavDirections {
    /**
     * Holds the single offerId entry. The private constructor always sets it, so the key is
     * present in every instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToCrossSellFragment(@NonNull String offerId) {
      // @NonNull is only a hint to tools, so this check enforces it at run time and a null offerId
      // never enters the map.
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerId", offerId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToCrossSellFragment setOfferId(@NonNull String offerId) {
      // Same check as in the constructor, so the non-null rule still holds after every setter
      // call.
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerId", offerId);
      return this;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The id of the navigation action rather than of the destination; navigation looks up the
      // target through this action.
      return R.id.toCrossSellFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so a change made with setOfferId after an earlier
      // call appears the next time.
      Bundle __result = new Bundle();
      if (arguments.containsKey("offerId")) {
        String offerId = (String) arguments.get("offerId");
        __result.putString("offerId", offerId);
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
      ToCrossSellFragment that = (ToCrossSellFragment) object;
      // Compares key presence, then the value, then the action id. Two requests are equal only
      // when they use the same action with the same offerId.
      if (arguments.containsKey("offerId") != that.arguments.containsKey("offerId")) {
        return false;
      }
      if (getOfferId() != null ? !getOfferId().equals(that.getOfferId()) : that.getOfferId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: for offerId "a", whose hash is 97, the result is 31 * (31 * 1 + 97) + actionId =
      // 3968 + actionId.
      int result = 1;
      result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOfferId() {
      // Never null, since both the constructor and setOfferId reject null.
      return (String) arguments.get("offerId");
    }

    @Override
    public String toString() {
      return "ToCrossSellFragment(actionId=" + getActionId() + "){"
          + "offerId=" + getOfferId()
          + "}";
    }
  }

  /**
   * Same layout and checks as ToCrossSellFragment; only the class and the action id differ, so
   * equals keeps the two apart even when the offerId is the same.
   */
  public static class ToPriceDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPriceDetailsFragment(@NonNull String offerId) {
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerId", offerId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToPriceDetailsFragment setOfferId(@NonNull String offerId) {
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerId", offerId);
      return this;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toPriceDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("offerId")) {
        String offerId = (String) arguments.get("offerId");
        __result.putString("offerId", offerId);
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
      ToPriceDetailsFragment that = (ToPriceDetailsFragment) object;
      if (arguments.containsKey("offerId") != that.arguments.containsKey("offerId")) {
        return false;
      }
      if (getOfferId() != null ? !getOfferId().equals(that.getOfferId()) : that.getOfferId() != null) {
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
      result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOfferId() {
      return (String) arguments.get("offerId");
    }

    @Override
    public String toString() {
      return "ToPriceDetailsFragment(actionId=" + getActionId() + "){"
          + "offerId=" + getOfferId()
          + "}";
    }
  }

  public static class ToCheckOrderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToCheckOrderFragment(@Nullable StukjeZonStateModel stukjeZonStateModel,
        @Nullable AfcoCheckOrderFragment.BoilerComfortOffer boilerOffer) {
      // Both keys are put even when the values are null, so getArguments always writes both
      // entries.
      this.arguments.put("stukjeZonStateModel", stukjeZonStateModel);
      this.arguments.put("boilerOffer", boilerOffer);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToCheckOrderFragment setStukjeZonStateModel(
        @NonNull StukjeZonStateModel stukjeZonStateModel) {
      // Overwrites the value given to the factory method; the key itself stays present.
      this.arguments.put("stukjeZonStateModel", stukjeZonStateModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToCheckOrderFragment setBoilerOffer(
        @NonNull AfcoCheckOrderFragment.BoilerComfortOffer boilerOffer) {
      this.arguments.put("boilerOffer", boilerOffer);
      return this;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toCheckOrderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("stukjeZonStateModel")) {
        StukjeZonStateModel stukjeZonStateModel = (StukjeZonStateModel) arguments.get("stukjeZonStateModel");
        // The Parcelable test is on the declared class, so it picks the same branch for every
        // non-null value. A null goes through putParcelable, which keeps the key with a null
        // value.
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
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCheckOrderFragment that = (ToCheckOrderFragment) object;
      // Compares both arguments and then the action id, the same three values that hashCode
      // combines.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With both values null: 31 * 1 + 0 = 31, 31 * 31 + 0 = 961, and 31 * 961 + actionId = 29791
      // + actionId.
      result = 31 * result + (getStukjeZonStateModel() != null ? getStukjeZonStateModel().hashCode() : 0);
      result = 31 * result + (getBoilerOffer() != null ? getBoilerOffer().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StukjeZonStateModel getStukjeZonStateModel() {
      // Returns the value stored by the factory method or the setter; the factory method accepts
      // null.
      return (StukjeZonStateModel) arguments.get("stukjeZonStateModel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AfcoCheckOrderFragment.BoilerComfortOffer getBoilerOffer() {
      return (AfcoCheckOrderFragment.BoilerComfortOffer) arguments.get("boilerOffer");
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
