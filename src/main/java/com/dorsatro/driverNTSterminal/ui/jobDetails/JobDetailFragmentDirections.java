/*
 * Offers the job detail screen's outgoing navigation actions as static factories, each returning a
 * NavDirections. Only the sign pad action is defined here, with its own action id and a required
 * signer string. The global actions pass straight through to NavGraphDirections, so this screen
 * reaches those destinations with the same argument handling as everywhere else.
 */
package com.dorsatro.driverNTSterminal.ui.jobDetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dorsatro.driverNTSterminal.NavGraphDirections;
import com.dorsatro.driverNTSterminal.R;
import com.dorsatro.driverNTSterminal.datamodel.JobType;

import java.util.HashMap;

public class JobDetailFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only way to use the class.
   */
  private JobDetailFragmentDirections() {
  }

  @NonNull
  public static ActionJobDetailFragmentToSignPadDialogFragment actionJobDetailFragmentToSignPadDialogFragment(
      @NonNull String signer) {
    return new ActionJobDetailFragmentToSignPadDialogFragment(signer);
  }

  /**
   * The global factories delegate without touching their arguments, so any null check on those
   * arguments happens in NavGraphDirections.
   */
  @NonNull
  public static NavDirections actionGlobalLogin() {
    return NavGraphDirections.actionGlobalLogin();
  }

  @NonNull
  public static NavDirections actionGlobalPhone() {
    return NavGraphDirections.actionGlobalPhone();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalDetail actionGlobalDetail(@NonNull String jobId,
      @NonNull JobType jobType) {
    return NavGraphDirections.actionGlobalDetail(jobId, jobType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSignPad actionGlobalSignPad(@NonNull String signer) {
    return NavGraphDirections.actionGlobalSignPad(signer);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalInspection actionGlobalInspection(
      @NonNull String obsType, @NonNull String obsDate) {
    return NavGraphDirections.actionGlobalInspection(obsType, obsDate);
  }

  /**
   * Holds the signer in a map and hands it to navigation as a Bundle under the key "signer" when
   * getArguments is called.
   */
  public static class ActionJobDetailFragmentToSignPadDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionJobDetailFragmentToSignPadDialogFragment(@NonNull String signer) {
      if (signer == null) {
        throw new IllegalArgumentException("Argument \"signer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("signer", signer);
    }

    @NonNull
    public ActionJobDetailFragmentToSignPadDialogFragment setSigner(@NonNull String signer) {
      if (signer == null) {
        throw new IllegalArgumentException("Argument \"signer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("signer", signer);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores signer and setSigner only replaces it with a non-null value,
      // so this key is present for every instance.
      if (arguments.containsKey("signer")) {
        String signer = (String) arguments.get("signer");
        __result.putString("signer", signer);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSigner() {
      return (String) arguments.get("signer");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionJobDetailFragmentToSignPadDialogFragment that = (ActionJobDetailFragmentToSignPadDialogFragment) object;
      if (arguments.containsKey("signer") != that.arguments.containsKey("signer")) {
        return false;
      }
      if (getSigner() != null ? !getSigner().equals(that.getSigner()) : that.getSigner() != null) {
        return false;
      }
      // The action id is compared as well, though it is a constant for this class. Two instances
      // are therefore equal exactly when their signers are equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSigner() != null ? getSigner().hashCode() : 0);
      // Worked example: a signer hash of 10 gives 31*(31 + 10) + actionId, which is 1271 plus the
      // action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJobDetailFragmentToSignPadDialogFragment(actionId=" + getActionId() + "){"
          + "signer=" + getSigner()
          + "}";
    }

    /**
     * This resource id ties the object to the matching action in the navigation graph, and
     * navigation uses it to choose the destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_jobDetailFragment_to_signPadDialogFragment;
    }
  }
}
