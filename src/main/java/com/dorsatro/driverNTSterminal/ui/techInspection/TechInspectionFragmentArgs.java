/*
 * Holds the two navigation arguments of the tech inspection screen, obsType and obsDate, in one
 * string-keyed map, and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle require both keys to be present and reject a null obsType, while obsDate
 * may hold null. The nested Builder fills a map of the same shape, and build copies that map into
 * a new instance. equals, hashCode and toString all read through the getters.
 */
package com.dorsatro.driverNTSterminal.ui.techInspection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TechInspectionFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names "obsType" and "obsDate". The same strings are used as Bundle and
   * SavedStateHandle keys, so renaming one occurrence breaks the round trip.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, which the from* factories then fill one key at a time.
   */
  @SuppressWarnings("unchecked")
  private TechInspectionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TechInspectionFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder that produced the map do not change
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TechInspectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TechInspectionFragmentArgs __result = new TechInspectionFragmentArgs();
    bundle.setClassLoader(TechInspectionFragmentArgs.class.getClassLoader());
    // obsType must be present and non-null. Either failure throws IllegalArgumentException, so a
    // navigation without it fails here rather than inside the fragment.
    if (bundle.containsKey("obsType")) {
      String obsType;
      obsType = bundle.getString("obsType");
      if (obsType == null) {
        throw new IllegalArgumentException("Argument \"obsType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("obsType", obsType);
    } else {
      throw new IllegalArgumentException("Required argument \"obsType\" is missing and does not have an android:defaultValue");
    }
    // The obsDate key must exist, but its value may be null. A bundle mapping obsDate to null
    // yields getObsDate() == null.
    if (bundle.containsKey("obsDate")) {
      String obsDate;
      obsDate = bundle.getString("obsDate");
      __result.arguments.put("obsDate", obsDate);
    } else {
      throw new IllegalArgumentException("Required argument \"obsDate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TechInspectionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TechInspectionFragmentArgs __result = new TechInspectionFragmentArgs();
    // Applies the same rules as fromBundle, but reads the values from saved state.
    if (savedStateHandle.contains("obsType")) {
      String obsType;
      obsType = savedStateHandle.get("obsType");
      if (obsType == null) {
        throw new IllegalArgumentException("Argument \"obsType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("obsType", obsType);
    } else {
      throw new IllegalArgumentException("Required argument \"obsType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("obsDate")) {
      String obsDate;
      obsDate = savedStateHandle.get("obsDate");
      __result.arguments.put("obsDate", obsDate);
    } else {
      throw new IllegalArgumentException("Required argument \"obsDate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getObsType() {
    // The unchecked cast holds because every put in this file stores a String.
    return (String) arguments.get("obsType");
  }

  @Nullable
  public String getObsDate() {
    return (String) arguments.get("obsDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("obsType")) {
      String obsType = (String) arguments.get("obsType");
      __result.putString("obsType", obsType);
    }
    if (arguments.containsKey("obsDate")) {
      String obsDate = (String) arguments.get("obsDate");
      __result.putString("obsDate", obsDate);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("obsType")) {
      String obsType = (String) arguments.get("obsType");
      __result.set("obsType", obsType);
    }
    if (arguments.containsKey("obsDate")) {
      String obsDate = (String) arguments.get("obsDate");
      __result.set("obsDate", obsDate);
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
    TechInspectionFragmentArgs that = (TechInspectionFragmentArgs) object;
    // Key presence is compared before the values. An absent key and a key holding null are
    // therefore unequal, even though hashCode gives 0 for both.
    if (arguments.containsKey("obsType") != that.arguments.containsKey("obsType")) {
      return false;
    }
    if (getObsType() != null ? !getObsType().equals(that.getObsType()) : that.getObsType() != null) {
      return false;
    }
    if (arguments.containsKey("obsDate") != that.arguments.containsKey("obsDate")) {
      return false;
    }
    if (getObsDate() != null ? !getObsDate().equals(that.getObsDate()) : that.getObsDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier combination. With both values null, the result is 31 * (31 * 1
    // + 0) + 0 = 961.
    result = 31 * result + (getObsType() != null ? getObsType().hashCode() : 0);
    result = 31 * result + (getObsDate() != null ? getObsDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TechInspectionFragmentArgs{"
        + "obsType=" + getObsType()
        + ", obsDate=" + getObsDate()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TechInspectionFragmentArgs original) {
      // Copies an existing instance's arguments, so one value can be changed through a setter and
      // the result rebuilt.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String obsType, @Nullable String obsDate) {
      // Applies the same null rule as the from* factories, enforced when the Builder is created.
      if (obsType == null) {
        throw new IllegalArgumentException("Argument \"obsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("obsType", obsType);
      this.arguments.put("obsDate", obsDate);
    }

    @NonNull
    public TechInspectionFragmentArgs build() {
      // build may be called repeatedly. Each call copies the current map into a separate instance.
      TechInspectionFragmentArgs result = new TechInspectionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setObsType(@NonNull String obsType) {
      if (obsType == null) {
        throw new IllegalArgumentException("Argument \"obsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("obsType", obsType);
      return this;
    }

    @NonNull
    public Builder setObsDate(@Nullable String obsDate) {
      this.arguments.put("obsDate", obsDate);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getObsType() {
      return (String) arguments.get("obsType");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getObsDate() {
      return (String) arguments.get("obsDate");
    }
  }
}
