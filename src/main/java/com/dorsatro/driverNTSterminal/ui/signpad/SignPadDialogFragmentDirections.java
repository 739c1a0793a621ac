/*
 * Exposes the graph-wide navigation actions from the sign pad dialog. It defines no local actions;
 * each static method forwards its arguments to NavGraphDirections and returns the result
 * unchanged.
 */
package com.dorsatro.driverNTSterminal.ui.signpad;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dorsatro.driverNTSterminal.NavGraphDirections;
import com.dorsatro.driverNTSterminal.datamodel.JobType;

public class SignPadDialogFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static methods.
   */
  private SignPadDialogFragmentDirections() {
  }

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

  /**
   * The signer is forwarded as given; this class does not check it.
   */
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
}
