/*
 * Supplies the actions that leave the future jobs list. The first is a detail action with its own
 * action id but the same two required arguments, "jobId" and "jobType", that the job detail screen
 * reads. The rest are the app's global actions, which NavGraphDirections builds. Unlike the
 * current jobs list, this class has no direct login action, so login is reached only through
 * actionGlobalLogin. The detail action checks for null when values are set and converts them to a
 * Bundle only when navigation asks.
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

public class FutureJobsFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of static factories only.
   */
  private FutureJobsFragmentDirections() {
  }

  @NonNull
  public static ActionFutureJobsFragmentToJobDetailFragment actionFutureJobsFragmentToJobDetailFragment(
      @NonNull String jobId, @NonNull JobType jobType) {
    return new ActionFutureJobsFragmentToJobDetailFragment(jobId, jobType);
  }

  /**
   * These global factories return NavGraphDirections' objects unchanged. An argument check or
   * action id change there is seen here as well.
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
   * Stores the job id and JobType in a map keyed by the argument names and converts them to a
   * Bundle in getArguments.
   */
  public static class ActionFutureJobsFragmentToJobDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null for either argument before the object is returned, which keeps both keys
     * present for its whole life.
     */
    private ActionFutureJobsFragmentToJobDetailFragment(@NonNull String jobId,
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
     * Replaces the job id in place and returns the same object, so later setters and getArguments
     * see the new value.
     */
    @NonNull
    public ActionFutureJobsFragmentToJobDetailFragment setJobId(@NonNull String jobId) {
      if (jobId == null) {
        throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobId", jobId);
      return this;
    }

    @NonNull
    public ActionFutureJobsFragmentToJobDetailFragment setJobType(@NonNull JobType jobType) {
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
      if (arguments.containsKey("jobId")) {
        String jobId = (String) arguments.get("jobId");
        __result.putString("jobId", jobId);
      }
      // The key is always present, because the constructor stores it and setJobType only
      // overwrites it with a non-null value.
      if (arguments.containsKey("jobType")) {
        JobType jobType = (JobType) arguments.get("jobType");
        // The branch rests on the declared JobType class, not on the value's runtime class. The
        // null case cannot occur here, because a null is rejected earlier.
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
      // The cast is safe after the getClass comparison, which also makes an instance of any other
      // action class unequal.
      ActionFutureJobsFragmentToJobDetailFragment that = (ActionFutureJobsFragmentToJobDetailFragment) object;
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
      // Both instances of this class report the same action id, so equality in practice rests on
      // jobId and jobType.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hash worked example: with a job id hash of 4 and a JobType hash of 0, the result is
      // 31*(31*35 + 0) + actionId = 33635 + actionId.
      result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
      result = 31 * result + (getJobType() != null ? getJobType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFutureJobsFragmentToJobDetailFragment(actionId=" + getActionId() + "){"
          + "jobId=" + getJobId()
          + ", jobType=" + getJobType()
          + "}";
    }

    /**
     * Navigation looks up this id in the graph to find the job detail destination for this action.
     */
    @Override
    public int getActionId() {
      return R.id.action_futureJobsFragment_to_jobDetailFragment;
    }
  }
}
