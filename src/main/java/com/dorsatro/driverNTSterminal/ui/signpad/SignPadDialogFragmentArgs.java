/*
 * Holds the single required signer argument of the sign pad dialog. fromBundle and
 * fromSavedStateHandle read it and throw IllegalArgumentException when the key is missing or its
 * value is null, while toBundle and toSavedStateHandle write it back under the same key, so each
 * pair round-trips. The nested Builder is a second way in, starting from a signer or from existing
 * arguments, and build hands over a copy of its map.
 */
package com.dorsatro.driverNTSterminal.ui.signpad;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SignPadDialogFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the map after construction.
   */
  private SignPadDialogFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later Builder changes do not reach an object already built.
   */
  private SignPadDialogFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SignPadDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SignPadDialogFragmentArgs __result = new SignPadDialogFragmentArgs();
    // Setting the class loader before any read lets the Bundle resolve parcelled values with this
    // app's classes.
    bundle.setClassLoader(SignPadDialogFragmentArgs.class.getClassLoader());
    // A missing key and a present-but-null value both throw, with different messages, so a
    // returned object always holds a non-null signer.
    if (bundle.containsKey("signer")) {
      String signer;
      signer = bundle.getString("signer");
      if (signer == null) {
        throw new IllegalArgumentException("Argument \"signer\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("signer", signer);
    } else {
      throw new IllegalArgumentException("Required argument \"signer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SignPadDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SignPadDialogFragmentArgs __result = new SignPadDialogFragmentArgs();
    // Same rules as fromBundle, read from a SavedStateHandle instead.
    if (savedStateHandle.contains("signer")) {
      String signer;
      signer = savedStateHandle.get("signer");
      if (signer == null) {
        throw new IllegalArgumentException("Argument \"signer\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("signer", signer);
    } else {
      throw new IllegalArgumentException("Required argument \"signer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","deprecation"})
  @NonNull
  public String getSigner() {
    return (String) arguments.get("signer");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("signer")) {
      String signer = (String) arguments.get("signer");
      __result.putString("signer", signer);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("signer")) {
      String signer = (String) arguments.get("signer");
      __result.set("signer", signer);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
          return true;
    }
    // The getClass comparison means an instance is never equal to an object of any other class,
    // subclasses included.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SignPadDialogFragmentArgs that = (SignPadDialogFragmentArgs) object;
    if (arguments.containsKey("signer") != that.arguments.containsKey("signer")) {
      return false;
    }
    if (getSigner() != null ? !getSigner().equals(that.getSigner()) : that.getSigner() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a signer hash of 2 this gives 31 + 2 = 33; a null signer counts as 0.
    result = 31 * result + (getSigner() != null ? getSigner().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SignPadDialogFragmentArgs{"
        + "signer=" + getSigner()
        + "}";
  }

  /**
   * Keeps its own map, seeded from an existing object or from a non-null signer, so it can be
   * edited without touching the original.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SignPadDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String signer) {
      if (signer == null) {
        throw new IllegalArgumentException("Argument \"signer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("signer", signer);
    }

    @NonNull
    public SignPadDialogFragmentArgs build() {
      SignPadDialogFragmentArgs result = new SignPadDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSigner(@NonNull String signer) {
      if (signer == null) {
        throw new IllegalArgumentException("Argument \"signer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("signer", signer);
      return this;
    }

    @SuppressWarnings({"unchecked","deprecation"})
    @NonNull
    public String getSigner() {
      return (String) arguments.get("signer");
    }
  }
}
