/*
 * Lets the COVID questions screen build requests for the graph's global destinations. Every method
 * delegates straight to the matching NavGraphDirections factory, adding no logic, validation or
 * state of its own.
 */
package com.dorsatro.driverNTSterminal.ui.covid;

import androidx.navigation.NavDirections;

import com.dorsatro.driverNTSterminal.NavGraphDirections;
import com.dorsatro.driverNTSterminal.datamodel.JobType;

public class CovidQuestionsFragmentDirections {
  /**
   * Private constructor, since only the static methods are meant to be used.
   */
  private CovidQuestionsFragmentDirections() {
  }

  public static NavDirections actionGlobalLogin() {
    return NavGraphDirections.actionGlobalLogin();
  }

  public static NavDirections actionGlobalPhone() {
    return NavGraphDirections.actionGlobalPhone();
  }

  public static NavGraphDirections.ActionGlobalDetail actionGlobalDetail(String jobId, JobType jobType) {
    return NavGraphDirections.actionGlobalDetail(jobId, jobType);
  }

  public static NavGraphDirections.ActionGlobalSignPad actionGlobalSignPad(String signIn) {
    return NavGraphDirections.actionGlobalSignPad(signIn);
  }

  /**
   * Both strings go to the factory unchanged, inspection type first and then date, so the argument
   * order must match that factory's.
   */
  public static NavGraphDirections.ActionGlobalInspection actionGlobalInspection(String inspectionType,
      String inspectionDate) {
    return NavGraphDirections.actionGlobalInspection(inspectionType, inspectionDate);
  }
}
