/*
 * Maps this app's layout resources to their binding classes and back. getDataBinder turns a layout
 * resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the one expected string for that layout and builds the matching binding; layouts it does
 * not know give null. getLayoutId goes the other way, from a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a BR id into its property name.
 * collectDependencies returns the base adapters mapper from the androidx data binding library. The
 * LAYOUT_* constants, the lookup tables and the switch cases must all list the same 23 layouts, or
 * a layout silently stops resolving.
 */
package com.dorsatro.driverNTSterminal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.driverNTSterminal.databinding.CallFragmentBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.ChatFragmentBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.ChatItemDateBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.ChatItemDispatcherBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.ChatItemDriverBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.CovidQuestionsFragmentBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.CurrentJobsFragmentBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.FragmentTechReportBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.FutureJobsFragmentBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.JobDetailFragmentBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.JobItemBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.LoginFragmentBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.MainActivityBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.MessageItemBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.PoolJobsFragmentBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.QuestionaryItemBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.ReportItemBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.ReportItemHeaderBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.ReportsFragmentBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.SignPadDialogFragmentBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.TechInspectionFragmentBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.TechReportItemBindingImpl;
import com.dorsatro.driverNTSterminal.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1 to 23 with no gaps or repeats; none is 0 because SparseIntArray.get returns 0
   * for a missing key, so 0 must keep meaning "not one of these layouts".
   */
  private static final int LAYOUT_CALLFRAGMENT = 1;

  private static final int LAYOUT_CHATFRAGMENT = 2;

  private static final int LAYOUT_CHATITEMDATE = 3;

  private static final int LAYOUT_CHATITEMDISPATCHER = 4;

  private static final int LAYOUT_CHATITEMDRIVER = 5;

  private static final int LAYOUT_COVIDQUESTIONSFRAGMENT = 6;

  private static final int LAYOUT_CURRENTJOBSFRAGMENT = 7;

  private static final int LAYOUT_FRAGMENTTECHREPORT = 8;

  private static final int LAYOUT_FUTUREJOBSFRAGMENT = 9;

  private static final int LAYOUT_JOBDETAILFRAGMENT = 10;

  private static final int LAYOUT_JOBITEM = 11;

  private static final int LAYOUT_LOGINFRAGMENT = 12;

  private static final int LAYOUT_MAINACTIVITY = 13;

  private static final int LAYOUT_MESSAGEITEM = 14;

  private static final int LAYOUT_POOLJOBSFRAGMENT = 15;

  private static final int LAYOUT_QUESTIONARYITEM = 16;

  private static final int LAYOUT_REPORTITEM = 17;

  private static final int LAYOUT_REPORTITEMHEADER = 18;

  private static final int LAYOUT_REPORTSFRAGMENT = 19;

  private static final int LAYOUT_SIGNPADDIALOGFRAGMENT = 20;

  private static final int LAYOUT_TECHINSPECTIONFRAGMENT = 21;

  private static final int LAYOUT_TECHREPORTITEM = 22;

  private static final int LAYOUT_TOOLBAR = 23;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_* constants; the initial capacity of
   * 23 equals the number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Filled once when the class loads and only read afterwards; a layout left out of this block
    // makes getDataBinder return null for it even though a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_fragment, LAYOUT_CALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment, LAYOUT_CHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_date, LAYOUT_CHATITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_dispatcher, LAYOUT_CHATITEMDISPATCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_driver, LAYOUT_CHATITEMDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.covid_questions_fragment, LAYOUT_COVIDQUESTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_jobs_fragment, LAYOUT_CURRENTJOBSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tech_report, LAYOUT_FRAGMENTTECHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.future_jobs_fragment, LAYOUT_FUTUREJOBSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_detail_fragment, LAYOUT_JOBDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_item, LAYOUT_JOBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pool_jobs_fragment, LAYOUT_POOLJOBSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questionary_item, LAYOUT_QUESTIONARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_item, LAYOUT_REPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_item_header, LAYOUT_REPORTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reports_fragment, LAYOUT_REPORTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_pad_dialog_fragment, LAYOUT_SIGNPADDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tech_inspection_fragment, LAYOUT_TECHINSPECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tech_report_item, LAYOUT_TECHREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0, which fails the check below and falls through to
    // return null; for example R.layout.toolbar gives 23 (LAYOUT_TOOLBAR), while a layout from
    // another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these, so views of other
      // layouts never need a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error and throws instead of
      // returning null, so the caller cannot mistake it for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name with the suffix "_0"; any other
      // tag throws IllegalArgumentException naming the layout and the tag it got. For example,
      // LAYOUT_JOBITEM with tag "layout/job_item_0" builds a JobItemBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_CALLFRAGMENT: {
          // equals is called on the string literal, so a tag that is not a String just fails the
          // comparison and reaches the throw below, and no ClassCastException can occur.
          if ("layout/call_fragment_0".equals(tag)) {
            return new CallFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENT: {
          if ("layout/chat_fragment_0".equals(tag)) {
            return new ChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMDATE: {
          if ("layout/chat_item_date_0".equals(tag)) {
            return new ChatItemDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_date is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMDISPATCHER: {
          if ("layout/chat_item_dispatcher_0".equals(tag)) {
            return new ChatItemDispatcherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_dispatcher is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMDRIVER: {
          if ("layout/chat_item_driver_0".equals(tag)) {
            return new ChatItemDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_COVIDQUESTIONSFRAGMENT: {
          if ("layout/covid_questions_fragment_0".equals(tag)) {
            return new CovidQuestionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for covid_questions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTJOBSFRAGMENT: {
          if ("layout/current_jobs_fragment_0".equals(tag)) {
            return new CurrentJobsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_jobs_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTECHREPORT: {
          if ("layout/fragment_tech_report_0".equals(tag)) {
            return new FragmentTechReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tech_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FUTUREJOBSFRAGMENT: {
          if ("layout/future_jobs_fragment_0".equals(tag)) {
            return new FutureJobsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for future_jobs_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBDETAILFRAGMENT: {
          if ("layout/job_detail_fragment_0".equals(tag)) {
            return new JobDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBITEM: {
          if ("layout/job_item_0".equals(tag)) {
            return new JobItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEM: {
          if ("layout/message_item_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POOLJOBSFRAGMENT: {
          if ("layout/pool_jobs_fragment_0".equals(tag)) {
            return new PoolJobsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pool_jobs_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONARYITEM: {
          if ("layout/questionary_item_0".equals(tag)) {
            return new QuestionaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for questionary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTITEM: {
          if ("layout/report_item_0".equals(tag)) {
            return new ReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTITEMHEADER: {
          if ("layout/report_item_header_0".equals(tag)) {
            return new ReportItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTSFRAGMENT: {
          if ("layout/reports_fragment_0".equals(tag)) {
            return new ReportsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reports_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNPADDIALOGFRAGMENT: {
          if ("layout/sign_pad_dialog_fragment_0".equals(tag)) {
            return new SignPadDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_pad_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TECHINSPECTIONFRAGMENT: {
          if ("layout/tech_inspection_fragment_0".equals(tag)) {
            return new TechInspectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tech_inspection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TECHREPORTITEM: {
          if ("layout/tech_report_item_0".equals(tag)) {
            return new TechReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tech_report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP; null means this
    // mapper has no binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload; for a known layout only the first view's
    // tag is checked for null, and no binding is built from the array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for all layouts,
    // known or not.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the value is unboxed only after the null
    // check, so an unknown tag gives 0 and not a NullPointerException. For example,
    // "layout/login_fragment_0" gives R.layout.login_fragment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id with no entry, so only ids 0 to 14 give a name; for
    // example 6 gives "job", and 15 or -1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; the result holds the base adapters mapper and
    // nothing else.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table lives in a nested holder class, so it is filled the first time sKeys is read and not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * There are 15 entries, one for each BR constant from 0 to 14, and each name must match the BR
     * field with the same number.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "date");
      sKeys.put(2, "dateEnd");
      sKeys.put(3, "dateStart");
      sKeys.put(4, "fragment");
      sKeys.put(5, "isOk");
      sKeys.put(6, "job");
      sKeys.put(7, "lastUpdate");
      sKeys.put(8, "messageItem");
      sKeys.put(9, "name");
      sKeys.put(10, "report");
      sKeys.put(11, "searchDate");
      sKeys.put(12, "total");
      sKeys.put(13, "totalRevenue");
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * The tag strings used as keys must match, character for character, the strings checked in the
   * getDataBinder switch, so that a tag this table resolves also passes that check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 23 equals the number of layouts, one entry for each key in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/call_fragment_0", com.dorsatro.driverNTSterminal.R.layout.call_fragment);
      sKeys.put("layout/chat_fragment_0", com.dorsatro.driverNTSterminal.R.layout.chat_fragment);
      sKeys.put("layout/chat_item_date_0", com.dorsatro.driverNTSterminal.R.layout.chat_item_date);
      sKeys.put("layout/chat_item_dispatcher_0", com.dorsatro.driverNTSterminal.R.layout.chat_item_dispatcher);
      sKeys.put("layout/chat_item_driver_0", com.dorsatro.driverNTSterminal.R.layout.chat_item_driver);
      sKeys.put("layout/covid_questions_fragment_0", com.dorsatro.driverNTSterminal.R.layout.covid_questions_fragment);
      sKeys.put("layout/current_jobs_fragment_0", com.dorsatro.driverNTSterminal.R.layout.current_jobs_fragment);
      sKeys.put("layout/fragment_tech_report_0", com.dorsatro.driverNTSterminal.R.layout.fragment_tech_report);
      sKeys.put("layout/future_jobs_fragment_0", com.dorsatro.driverNTSterminal.R.layout.future_jobs_fragment);
      sKeys.put("layout/job_detail_fragment_0", com.dorsatro.driverNTSterminal.R.layout.job_detail_fragment);
      sKeys.put("layout/job_item_0", com.dorsatro.driverNTSterminal.R.layout.job_item);
      sKeys.put("layout/login_fragment_0", com.dorsatro.driverNTSterminal.R.layout.login_fragment);
      sKeys.put("layout/main_activity_0", com.dorsatro.driverNTSterminal.R.layout.main_activity);
      sKeys.put("layout/message_item_0", com.dorsatro.driverNTSterminal.R.layout.message_item);
      sKeys.put("layout/pool_jobs_fragment_0", com.dorsatro.driverNTSterminal.R.layout.pool_jobs_fragment);
      sKeys.put("layout/questionary_item_0", com.dorsatro.driverNTSterminal.R.layout.questionary_item);
      sKeys.put("layout/report_item_0", com.dorsatro.driverNTSterminal.R.layout.report_item);
      sKeys.put("layout/report_item_header_0", com.dorsatro.driverNTSterminal.R.layout.report_item_header);
      sKeys.put("layout/reports_fragment_0", com.dorsatro.driverNTSterminal.R.layout.reports_fragment);
      sKeys.put("layout/sign_pad_dialog_fragment_0", com.dorsatro.driverNTSterminal.R.layout.sign_pad_dialog_fragment);
      sKeys.put("layout/tech_inspection_fragment_0", com.dorsatro.driverNTSterminal.R.layout.tech_inspection_fragment);
      sKeys.put("layout/tech_report_item_0", com.dorsatro.driverNTSterminal.R.layout.tech_report_item);
      sKeys.put("layout/toolbar_0", com.dorsatro.driverNTSterminal.R.layout.toolbar);
    }
  }
}
