/*
 * Builds the NavDirections objects for nav_graph's global actions. The two actions without
 * arguments return ActionOnlyNavDirections. The other three return nested classes that keep their
 * arguments in a HashMap keyed by argument name, and they can only be created through the static
 * factories. Setters on those classes replace single values and return this, so calls can be
 * chained. When navigation calls getArguments, each stored key is copied into a fresh Bundle.
 * equals and hashCode combine the argument values with the action id, so two directions holding
 * the same values are interchangeable.
 */
package com.dorsatro.driverNTSterminal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorsatro.driverNTSterminal.datamodel.JobType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The graph-wide actions of nav_graph. Every screen's Directions class forwards here, so each
 * action id and argument key is defined once.
 */
public class NavGraphDirections {
  /**
   * The class only holds static factories, so it is never instantiated.
   */
  private NavGraphDirections() {
  }

  /**
   * No arguments are carried, so getArguments on the result gives an empty Bundle.
   */
  @NonNull
  public static NavDirections actionGlobalLogin() {
    return new ActionOnlyNavDirections(R.id.action_global_login);
  }

  @NonNull
  public static NavDirections actionGlobalPhone() {
    return new ActionOnlyNavDirections(R.id.action_global_phone);
  }

  @NonNull
  public static ActionGlobalDetail actionGlobalDetail(@NonNull String jobId,
      @NonNull JobType jobType) {
    return new ActionGlobalDetail(jobId, jobType);
  }

  @NonNull
  public static ActionGlobalSignPad actionGlobalSignPad(@NonNull String signer) {
    return new ActionGlobalSignPad(signer);
  }

  /**
   * Only obsType is checked for null; a null obsDate is stored as it is.
   */
  @NonNull
  public static ActionGlobalInspection actionGlobalInspection(@NonNull String obsType,
      @Nullable String obsDate) {
    return new ActionGlobalInspection(obsType, obsDate);
  }

  /**
   * Opens job detail with the keys JobDetailFragmentArgs reads. Both are required and non-null.
   */
  public static class ActionGlobalDetail implements NavDirections {
    /**
     * A raw map from argument name to value. The keys are the same strings later used as Bundle
     * keys, and each getter casts the value back to its declared type.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalDetail(@NonNull String jobId, @NonNull JobType jobType) {
      // The check runs before the put. On a null value the constructor throws, so a half-filled
      // instance never reaches the caller.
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
     * Keeps the constructor's rule, so jobId can never be null once the object exists.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalDetail setJobId(@NonNull String jobId) {
      if (jobId == null) {
        throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobId", jobId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalDetail setJobType(@NonNull JobType jobType) {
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
      // A new Bundle is built on every call, so changing it does not affect the stored arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("jobId")) {
        String jobId = (String) arguments.get("jobId");
        __result.putString("jobId", jobId);
      }
      if (arguments.containsKey("jobType")) {
        JobType jobType = (JobType) arguments.get("jobType");
        // The branch is chosen by JobType's class, not by the value. If JobType implements
        // Parcelable, or the value is null, it is put as a Parcelable. Otherwise, if it is
        // Serializable (every enum is), it is put as Serializable. If neither applies, navigation
        // fails here with UnsupportedOperationException.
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
      // Never null in practice, because the constructor and the setter both reject null.
      return (String) arguments.get("jobId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JobType getJobType() {
      return (JobType) arguments.get("jobType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalDetail that = (ActionGlobalDetail) object;
      // Key presence is compared before the values, so a missing key and a key holding null are
      // told apart. The value comparison is null-safe on both sides.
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
      // This is the usual 31-multiplier fold over the same fields equals compares. Example: with a
      // jobId hash of 5, a jobType hash of 7 and action id A, the result is ((31+5)*31+7)*31+A,
      // which is 34813+A.
      int result = 1;
      result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
      result = 31 * result + (getJobType() != null ? getJobType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalDetail(actionId=" + getActionId() + "){"
          + "jobId=" + getJobId()
          + ", jobType=" + getJobType()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id comes from R, so it matches the action declared in the navigation resource.
      return R.id.action_global_detail;
    }
  }

  /**
   * Opens the sign pad with the one required "signer" string.
   */
  public static class ActionGlobalSignPad implements NavDirections {
    /**
     * Holds only the "signer" entry, keyed the same as its Bundle key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalSignPad(@NonNull String signer) {
      // A null signer makes the constructor throw, so getSigner never returns null.
      if (signer == null) {
        throw new IllegalArgumentException("Argument \"signer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("signer", signer);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalSignPad setSigner(@NonNull String signer) {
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
      // The signer is copied as a plain String under the key "signer".
      Bundle __result = new Bundle();
      if (arguments.containsKey("signer")) {
        String signer = (String) arguments.get("signer");
        __result.putString("signer", signer);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSigner() {
      return (String) arguments.get("signer");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalSignPad that = (ActionGlobalSignPad) object;
      // Presence is compared first, then the value null-safely, then the action id.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the signer hash and the action id with multiplier 31, starting from 1.
      result = 31 * result + (getSigner() != null ? getSigner().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalSignPad(actionId=" + getActionId() + "){"
          + "signer=" + getSigner()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_signPad;
    }
  }

  /**
   * Opens the inspection screen. obsType is required and non-null; obsDate is always written, and
   * may be null, as TechInspectionFragmentArgs expects.
   */
  public static class ActionGlobalInspection implements NavDirections {
    /**
     * Both keys are always present, since the constructor puts obsDate even when it is null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalInspection(@NonNull String obsType, @Nullable String obsDate) {
      if (obsType == null) {
        throw new IllegalArgumentException("Argument \"obsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("obsType", obsType);
      // The key is stored even for a null value. As a result, getArguments always writes
      // "obsDate", possibly as null.
      this.arguments.put("obsDate", obsDate);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalInspection setObsType(@NonNull String obsType) {
      if (obsType == null) {
        throw new IllegalArgumentException("Argument \"obsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("obsType", obsType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalInspection setObsDate(@Nullable String obsDate) {
      // No null check here, unlike setObsType.
      this.arguments.put("obsDate", obsDate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("obsType")) {
        String obsType = (String) arguments.get("obsType");
        __result.putString("obsType", obsType);
      }
      // This is always true, because the constructor stores the key. putString accepts a null
      // value.
      if (arguments.containsKey("obsDate")) {
        String obsDate = (String) arguments.get("obsDate");
        __result.putString("obsDate", obsDate);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getObsType() {
      return (String) arguments.get("obsType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getObsDate() {
      // Returns whatever was last stored, including null.
      return (String) arguments.get("obsDate");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalInspection that = (ActionGlobalInspection) object;
      if (arguments.containsKey("obsType") != that.arguments.containsKey("obsType")) {
        return false;
      }
      if (getObsType() != null ? !getObsType().equals(that.getObsType()) : that.getObsType() != null) {
        return false;
      }
      // This check always passes between two instances, since both always hold obsDate. Only the
      // null-safe value comparison below can tell them apart.
      if (arguments.containsKey("obsDate") != that.arguments.containsKey("obsDate")) {
        return false;
      }
      if (getObsDate() != null ? !getObsDate().equals(that.getObsDate()) : that.getObsDate() != null) {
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
      // A null obsDate contributes 0 to the hash.
      result = 31 * result + (getObsType() != null ? getObsType().hashCode() : 0);
      result = 31 * result + (getObsDate() != null ? getObsDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalInspection(actionId=" + getActionId() + "){"
          + "obsType=" + getObsType()
          + ", obsDate=" + getObsDate()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_inspection;
    }
  }
}
