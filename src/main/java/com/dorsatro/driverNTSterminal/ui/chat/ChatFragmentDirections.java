/*
 * Offers the chat screen the same global navigation actions as the other screens. Every method is
 * a one-line pass-through to NavGraphDirections, with the caller's arguments forwarded as given;
 * the class holds no fields.
 */
package com.dorsatro.driverNTSterminal.ui.chat;

import androidx.navigation.NavDirections;

import com.dorsatro.driverNTSterminal.NavGraphDirections;
import com.dorsatro.driverNTSterminal.datamodel.JobType;

public class ChatFragmentDirections {
  /**
   * An empty private constructor keeps the class from being instantiated.
   */
  private ChatFragmentDirections() {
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

  /**
   * The sign-in string is forwarded as is, with no check here for null or empty.
   */
  public static NavGraphDirections.ActionGlobalSignPad actionGlobalSignPad(String signIn) {
    return NavGraphDirections.actionGlobalSignPad(signIn);
  }

  public static NavGraphDirections.ActionGlobalInspection actionGlobalInspection(String inspectionType,
      String inspectionDate) {
    return NavGraphDirections.actionGlobalInspection(inspectionType, inspectionDate);
  }
}
