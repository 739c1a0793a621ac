/*
 * Gives the call screen the navigation graph's global actions. Each static method passes its
 * arguments, unchanged and in the same order, to the same-named NavGraphDirections factory and
 * returns that result; nothing is stored between calls.
 */
package com.dorsatro.driverNTSterminal.ui.call;

import androidx.navigation.NavDirections;

import com.dorsatro.driverNTSterminal.NavGraphDirections;
import com.dorsatro.driverNTSterminal.datamodel.JobType;

public class CallFragmentDirections {
  /**
   * Private, so the class is reached only through its static methods.
   */
  private CallFragmentDirections() {
  }

  public static NavDirections actionGlobalLogin() {
    return NavGraphDirections.actionGlobalLogin();
  }

  public static NavDirections actionGlobalPhone() {
    return NavGraphDirections.actionGlobalPhone();
  }

  /**
   * Declared as the nested action type rather than plain NavDirections, so callers get back
   * exactly what the factory builds.
   */
  public static NavGraphDirections.ActionGlobalDetail actionGlobalDetail(String jobId, JobType jobType) {
    return NavGraphDirections.actionGlobalDetail(jobId, jobType);
  }

  public static NavGraphDirections.ActionGlobalSignPad actionGlobalSignPad(String signIn) {
    return NavGraphDirections.actionGlobalSignPad(signIn);
  }

  public static NavGraphDirections.ActionGlobalInspection actionGlobalInspection(String inspectionType,
      String inspectionDate) {
    return NavGraphDirections.actionGlobalInspection(inspectionType, inspectionDate);
  }
}
