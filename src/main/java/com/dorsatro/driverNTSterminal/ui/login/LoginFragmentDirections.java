/*
 * Builds the navigation actions that can start from the login screen. The move to the current jobs
 * screen carries no arguments and is a plain ActionOnlyNavDirections; the move to the sign pad
 * dialog carries one required signer string, held in a small NavDirections class that rejects null
 * and writes the value into a Bundle on request. The remaining static methods forward to
 * NavGraphDirections.
 */
package com.dorsatro.driverNTSterminal.ui.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorsatro.driverNTSterminal.NavGraphDirections;
import com.dorsatro.driverNTSterminal.R;
import com.dorsatro.driverNTSterminal.datamodel.JobType;

import java.util.HashMap;

public class LoginFragmentDirections {
  /**
   * Private so only the static methods are used.
   */
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToCurrentJobsFragment() {
    // No arguments, so only the action id from R is needed.
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_currentJobsFragment);
  }

  @NonNull
  public static ActionLoginFragmentToSignPadDialogFragment actionLoginFragmentToSignPadDialogFragment(
      @NonNull String signer) {
    return new ActionLoginFragmentToSignPadDialogFragment(signer);
  }

  /**
   * Forwarders to NavGraphDirections; results and any argument checks come from that class.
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
  public static NavGraphDirections.ActionGlobalSignPad actionGlobalSignPad(
      @NonNull String signer) {
    return NavGraphDirections.actionGlobalSignPad(signer);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalInspection actionGlobalInspection(
      @NonNull String obsType, @NonNull String obsDate) {
    return NavGraphDirections.actionGlobalInspection(obsType, obsDate);
  }

  /**
   * The signer is stored in a raw HashMap under the key signer; the constructor and setter both
   * reject null, so getSigner never returns null.
   */
  public static class ActionLoginFragmentToSignPadDialogFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLoginFragmentToSignPadDialogFragment(@NonNull String signer) {
      // Rejects null at run time, since the @NonNull annotation alone does not stop it.
      if (signer == null) {
        throw new IllegalArgumentException("Argument \"signer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("signer", signer);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLoginFragmentToSignPadDialogFragment setSigner(@NonNull String signer) {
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
      // Copies the signer into a fresh Bundle under the key signer, the same key
      // SignPadDialogFragmentArgs.fromBundle reads.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("signer")) {
        String signer = (String) arguments.get("signer");
        __outArguments.putString("signer", signer);
      }
      return __outArguments;
    }

    @SuppressWarnings({"unchecked","deprecation"})
    @NonNull
    public String getSigner() {
      return (String) arguments.get("signer");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionLoginFragmentToSignPadDialogFragment that = (ActionLoginFragmentToSignPadDialogFragment) object;
        // Equal only when both hold the same signer and the same action id.
        if (arguments.containsKey("signer") != that.arguments.containsKey("signer")) {
          return false;
        }
        if (getSigner() != null ? !getSigner().equals(that.getSigner()) : that.getSigner() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a signer hash of 2 and action id 5 this gives (31 + 2) * 31 + 5 = 1028.
      result = 31 * result + (getSigner() != null ? getSigner().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToSignPadDialogFragment(actionId=" + getActionId() + "){"
          + "signer=" + getSigner()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_signPadDialogFragment;
    }
  }
}
