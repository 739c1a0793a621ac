/*
 * Lists the navigation actions available from the tech inspection screen. One local action leads
 * to the current jobs screen and is built from a resource id alone. The global actions are
 * forwarded to NavGraphDirections with their arguments unchanged, so their argument rules live
 * there.
 */
package com.dorsatro.driverNTSterminal.ui.techInspection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorsatro.driverNTSterminal.NavGraphDirections;
import com.dorsatro.driverNTSterminal.R;
import com.dorsatro.driverNTSterminal.datamodel.JobType;

public class TechInspectionFragmentDirections {
  private TechInspectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTechInspectionFragmentToCurrentJobsFragment() {
    // ActionOnlyNavDirections carries only the action id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_techInspectionFragment_to_currentJobsFragment);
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
    // Takes the same pair of values, with the same nullability, that TechInspectionFragmentArgs
    // reads back.
    return NavGraphDirections.actionGlobalInspection(obsType, obsDate);
  }
}
