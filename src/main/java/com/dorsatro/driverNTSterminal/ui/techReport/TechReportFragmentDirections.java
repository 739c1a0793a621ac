/*
 * Gives the tech report screen access to the graph's global navigation actions. Each static method
 * forwards to the matching NavGraphDirections method and returns its result. Unlike the inspection
 * screen's class, it defines no local action.
 */
package com.dorsatro.driverNTSterminal.ui.techReport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dorsatro.driverNTSterminal.NavGraphDirections;
import com.dorsatro.driverNTSterminal.datamodel.JobType;

public class TechReportFragmentDirections {
  /**
   * The private constructor keeps this a holder of static methods that is never instantiated.
   */
  private TechReportFragmentDirections() {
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

  @NonNull
  public static NavGraphDirections.ActionGlobalSignPad actionGlobalSignPad(@NonNull String signer) {
    return NavGraphDirections.actionGlobalSignPad(signer);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalInspection actionGlobalInspection(@NonNull String obsType,
      @Nullable String obsDate) {
    return NavGraphDirections.actionGlobalInspection(obsType, obsDate);
  }
}
