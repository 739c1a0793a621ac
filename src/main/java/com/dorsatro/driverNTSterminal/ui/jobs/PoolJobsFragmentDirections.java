/*
 * Builds the navigation actions that can start from the pool jobs screen. The one local action, to
 * the job detail screen, is a NavDirections object that stores a job id and a JobType, rejects
 * null for both, and turns them into a Bundle when asked for its arguments. Every other static
 * method passes its arguments straight to NavGraphDirections and returns that result, so callers
 * here reach the graph-wide actions through this one class.
 */
package com.dorsatro.driverNTSterminal.ui.jobs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dorsatro.driverNTSterminal.NavGraphDirections;
import com.dorsatro.driverNTSterminal.R;
import com.dorsatro.driverNTSterminal.datamodel.JobType;

import java.io.Serializable;
import java.util.HashMap;

public class PoolJobsFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private PoolJobsFragmentDirections() {
  }

  /**
   * The null checks live in the constructor, so a null jobId or jobType throws
   * IllegalArgumentException here, before any navigation starts.
   */
  @NonNull
  public static ActionPoolJobsFragmentToJobDetailFragment actionPoolJobsFragmentToJobDetailFragment(
      @NonNull String jobId, @NonNull JobType jobType) {
    return new ActionPoolJobsFragmentToJobDetailFragment(jobId, jobType);
  }

  /**
   * The global actions below add no checks of their own; they return whatever NavGraphDirections
   * returns for the same arguments.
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
   * Arguments sit in a raw HashMap keyed by argument name; the constructor always stores both keys
   * and the setters only overwrite them, so both stay present for the life of the object.
   */
  public static class ActionPoolJobsFragmentToJobDetailFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPoolJobsFragmentToJobDetailFragment(@NonNull String jobId,
        @NonNull JobType jobType) {
      // @NonNull is only an annotation and is not enforced at run time, so null is rejected
      // explicitly; jobId is checked and stored before jobType is looked at.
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
     * Replaces the stored jobId and returns this object so setters can be chained; the same null
     * rule as the constructor applies.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPoolJobsFragmentToJobDetailFragment setJobId(@NonNull String jobId) {
      if (jobId == null) {
        throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobId", jobId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPoolJobsFragmentToJobDetailFragment setJobType(@NonNull JobType jobType) {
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
      // A new Bundle is built on every call, so setter changes made after an earlier call show up
      // in the next one.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("jobId")) {
        String jobId = (String) arguments.get("jobId");
        __outArguments.putString("jobId", jobId);
      }
      if (arguments.containsKey("jobType")) {
        JobType jobType = (JobType) arguments.get("jobType");
        // How jobType is written depends on the JobType class: a Parcelable type, or a null value,
        // goes in with putParcelable; otherwise a Serializable type, which every enum is, goes in
        // with putSerializable; any other type throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(JobType.class) || jobType == null) {
          __outArguments.putParcelable("jobType", (Parcelable) Parcelable.class.cast(jobType));
        } else if (Serializable.class.isAssignableFrom(JobType.class)) {
          __outArguments.putSerializable("jobType", (Serializable) Serializable.class.cast(jobType));
        } else {
          throw new UnsupportedOperationException(JobType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @SuppressWarnings({"unchecked","deprecation"})
    @NonNull
    public String getJobId() {
      return (String) arguments.get("jobId");
    }

    @SuppressWarnings({"unchecked","deprecation"})
    @NonNull
    public JobType getJobType() {
      return (JobType) arguments.get("jobType");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionPoolJobsFragmentToJobDetailFragment that = (ActionPoolJobsFragmentToJobDetailFragment) object;
        // Equal only if each argument is present in both or neither, the present values are equal,
        // and the action ids match.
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
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hash over jobId, jobType and the action id with multiplier 31 and null as 0; for hashes 2
      // and 3 and action id 5 this gives ((31 + 2) * 31 + 3) * 31 + 5 = 31811, and large values
      // wrap in int arithmetic.
      result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
      result = 31 * result + (getJobType() != null ? getJobType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPoolJobsFragmentToJobDetailFragment(actionId=" + getActionId() + "){"
          + "jobId=" + getJobId()
          + ", jobType=" + getJobType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_poolJobsFragment_to_jobDetailFragment;
    }
  }
}
