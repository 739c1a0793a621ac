/*
 * Holds the two required arguments of the job detail screen, a job id string and a JobType, in a
 * private map under the keys "jobId" and "jobType". The static factories read an instance from a
 * Bundle or a SavedStateHandle and throw IllegalArgumentException when either key is missing or
 * maps to null. The Builder demands both values up front. toBundle and toSavedStateHandle write
 * the same keys back, so a round trip through either form yields an object equal to the original.
 */
package com.dorsatro.driverNTSterminal.ui.jobDetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dorsatro.driverNTSterminal.datamodel.JobType;

import java.io.Serializable;
import java.util.HashMap;

public class JobDetailFragmentArgs implements NavArgs {
  /**
   * Only this class touches the map. The factories and the Builder always leave both keys present
   * with non-null values, so the getters return non-null for any instance built that way.
   */
  private final HashMap arguments = new HashMap();

  private JobDetailFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so later Builder setters do not change an instance that was
   * already built.
   */
  private JobDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static JobDetailFragmentArgs fromBundle(Bundle bundle) {
    JobDetailFragmentArgs __result = new JobDetailFragmentArgs();
    // The class loader is set before any value is read so that a Parcelable or Serializable
    // JobType in the bundle can be resolved to this app's class when the bundle is unparceled.
    bundle.setClassLoader(JobDetailFragmentArgs.class.getClassLoader());
    // The keys are checked in order, jobId first, so when both are missing the error names jobId.
    if (bundle.containsKey("jobId")) {
      String jobId;
      jobId = bundle.getString("jobId");
      if (jobId == null) {
        throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("jobId", jobId);
    } else {
      throw new IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("jobType")) {
      // This tests the JobType class, not the value. A Bundle can only carry a type that is
      // Parcelable or Serializable; any other type fails here with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(JobType.class) || Serializable.class.isAssignableFrom(JobType.class)) {
        // A value of some other type stored under "jobType" makes this cast throw
        // ClassCastException rather than IllegalArgumentException.
        JobType jobType = (JobType) bundle.get("jobType");
        if (jobType == null) {
          throw new IllegalArgumentException("Argument \"jobType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("jobType", jobType);
      } else {
        throw new UnsupportedOperationException(JobType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"jobType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static JobDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    JobDetailFragmentArgs __result = new JobDetailFragmentArgs();
    // No class loader or type test is needed here. get is generic, so a wrongly typed value
    // surfaces as ClassCastException at the assignment below.
    if (savedStateHandle.contains("jobId")) {
      String jobId;
      jobId = savedStateHandle.get("jobId");
      if (jobId == null) {
        throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("jobId", jobId);
    } else {
      throw new IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("jobType")) {
      JobType jobType;
      jobType = savedStateHandle.get("jobType");
      if (jobType == null) {
        throw new IllegalArgumentException("Argument \"jobType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("jobType", jobType);
    } else {
      throw new IllegalArgumentException("Required argument \"jobType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getJobId() {
    return (String) arguments.get("jobId");
  }

  @SuppressWarnings("unchecked")
  public JobType getJobType() {
    return (JobType) arguments.get("jobType");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key is written only if it is present. For instances built by this class both keys always
    // are.
    if (arguments.containsKey("jobId")) {
      String jobId = (String) arguments.get("jobId");
      __result.putString("jobId", jobId);
    }
    if (arguments.containsKey("jobType")) {
      JobType jobType = (JobType) arguments.get("jobType");
      // A Parcelable JobType goes through putParcelable, and so does a null value, since a null
      // can be cast to any type. A Serializable JobType goes through putSerializable. fromBundle
      // reads either form back with bundle.get.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("jobId")) {
      String jobId = (String) arguments.get("jobId");
      __result.set("jobId", jobId);
    }
    if (arguments.containsKey("jobType")) {
      JobType jobType = (JobType) arguments.get("jobType");
      if (Parcelable.class.isAssignableFrom(JobType.class) || jobType == null) {
        __result.set("jobType", Parcelable.class.cast(jobType));
      } else if (Serializable.class.isAssignableFrom(JobType.class)) {
        __result.set("jobType", Serializable.class.cast(jobType));
      } else {
        throw new UnsupportedOperationException(JobType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    JobDetailFragmentArgs that = (JobDetailFragmentArgs) object;
    // Key presence is compared before the value. An absent key and a key mapped to null therefore
    // count as different, even though the getters return null for both.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31*(31 + h(jobId)) + h(jobType), with null counting as 0. For example, hashes of
    // 5 and 7 give 31*36 + 7 = 1123.
    result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
    result = 31 * result + (getJobType() != null ? getJobType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JobDetailFragmentArgs{"
        + "jobId=" + getJobId()
        + ", jobType=" + getJobType()
        + "}";
  }

  /**
   * Starts from a copy of an existing instance or from both values, lets either value be replaced
   * with a non-null one, and build copies the map into a new instance. The Builder stays usable
   * after build, and later changes do not reach objects already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(JobDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both values are required. A null for either throws before any instance can be built.
     */
    public Builder(String jobId, JobType jobType) {
      if (jobId == null) {
        throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobId", jobId);
      if (jobType == null) {
        throw new IllegalArgumentException("Argument \"jobType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobType", jobType);
    }

    @NonNull
    public JobDetailFragmentArgs build() {
      JobDetailFragmentArgs result = new JobDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setJobId(@NonNull String jobId) {
      if (jobId == null) {
        throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobId", jobId);
      return this;
    }

    @NonNull
    public Builder setJobType(@NonNull JobType jobType) {
      if (jobType == null) {
        throw new IllegalArgumentException("Argument \"jobType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobType", jobType);
      return this;
    }

    /**
     * Returns the current value, including any change made through the setters since construction.
     */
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
  }
}
