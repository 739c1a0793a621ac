/*
 * Supplies the actions that leave the current jobs list. The first opens a job's details with a
 * required job id and JobType, the second returns to login with no arguments, and the rest are the
 * app's global actions, delegated to NavGraphDirections. The detail action keeps its arguments in
 * a map and writes them to a Bundle under "jobId" and "jobType". These are the keys that
 * JobDetailFragmentArgs.fromBundle reads on arrival, so the two sides must keep matching names.
 */
package com.dorsatro.driverNTSterminal.ui.jobs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorsatro.driverNTSterminal.NavGraphDirections;
import com.dorsatro.driverNTSterminal.R;
import com.dorsatro.driverNTSterminal.datamodel.JobType;

import java.io.Serializable;
import java.util.HashMap;

public class CurrentJobsFragmentDirections {
  private CurrentJobsFragmentDirections() {
  }

  @NonNull
  public static ActionCurrentJobsFragmentToJobDetailFragment actionCurrentJobsFragmentToJobDetailFragment(
      @NonNull String jobId, @NonNull JobType jobType) {
    return new ActionCurrentJobsFragmentToJobDetailFragment(jobId, jobType);
  }

  /**
   * ActionOnlyNavDirections carries only the action id, and its argument bundle is empty.
   */
  @NonNull
  public static NavDirections actionCurrentJobsFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_currentJobsFragment_to_loginFragment);
  }

  /**
   * The global factories below delegate without change, so their null checks belong to
   * NavGraphDirections.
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
   * The action id is fixed by the class. The job id and JobType can be replaced through chained
   * setters until navigation calls getArguments, which reads whatever values are current at that
   * moment.
   */
  public static class ActionCurrentJobsFragmentToJobDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The values are checked in order. A null jobType still throws after jobId has been stored,
     * but the exception keeps the half-filled object from escaping.
     */
    private ActionCurrentJobsFragmentToJobDetailFragment(@NonNull String jobId,
        @NonNull JobType jobType) {
      if (jobId == null) {
        throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobId", jobId);
      if (jobType == null) {
        throw new IllegalArgumentException("Argument \"jobType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobType", jobType);
    }

    /**
     * The setter changes this object in place and returns it, so calls can be chained.
     */
    @NonNull
    public ActionCurrentJobsFragmentToJobDetailFragment setJobId(@NonNull String jobId) {
      if (jobId == null) {
        throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobId", jobId);
      return this;
    }

    @NonNull
    public ActionCurrentJobsFragmentToJobDetailFragment setJobType(@NonNull JobType jobType) {
      if (jobType == null) {
        throw new IllegalArgumentException("Argument \"jobType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobType", jobType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present here, because neither the constructor nor the setters can
      // leave one out or store a null.
      if (arguments.containsKey("jobId")) {
        String jobId = (String) arguments.get("jobId");
        __result.putString("jobId", jobId);
      }
      if (arguments.containsKey("jobType")) {
        JobType jobType = (JobType) arguments.get("jobType");
        // The choice rests on the JobType class. A Parcelable type goes through putParcelable, a
        // Serializable one through putSerializable, and a type that is neither fails only at this
        // point, when navigation asks for the arguments.
        if (Parcelable.class.isAssignableFrom(JobType.class) || jobType == null) {
          __result.putParcelable("jobType", Parcelable.class.cast(jobType));
        } else if (Serializable.class.isAssignableFrom(JobType.class)) {
          __result.putSerializable("jobType", Serializable.class.cast(jobType));
        } else {
          throw new UnsupportedOperationException(JobType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getJobId() {
      return (String) arguments.get("jobId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JobType getJobType() {
      return (JobType) arguments.get("jobType");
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
      ActionCurrentJobsFragmentToJobDetailFragment that = (ActionCurrentJobsFragmentToJobDetailFragment) object;
      // Key presence is compared before each value, and the action id is compared last.
      if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
        return false;
      }
      if (getJobId() != null ? !getJobId().equals(that.getJobId()) : that.getJobId() != null) {
        return false;
      }
      if (arguments.containsKey("jobType") != that.arguments.containsKey("jobType")) {
        return false;
      }
      if (getJobType() != null ? !getJobType().equals(that.getJobType()) : that.getJobType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash is 31*(31*(31 + h(jobId)) + h(jobType)) + actionId, with null counting as 0. For
      // example, hashes of 2 and 3 give 31*(31*33 + 3) + actionId = 31806 + actionId.
      result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
      result = 31 * result + (getJobType() != null ? getJobType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCurrentJobsFragmentToJobDetailFragment(actionId=" + getActionId() + "){"
          + "jobId=" + getJobId()
          + ", jobType=" + getJobType()
          + "}";
    }

    /**
     * This id separates the action from the future jobs list's detail action, which carries the
     * same arguments but is not equal to this one.
     */
    @Override
    public int getActionId() {
      return R.id.action_currentJobsFragment_to_jobDetailFragment;
    }
  }
}
