/*
 * Declares the typed view fields and the report variable for the activity_report layout, leaving
 * how the variable is applied to a subclass. Every inflate and bind overload funnels into
 * ViewDataBinding, which picks the concrete binding class for R.layout.activity_report. The
 * overloads without a component argument use DataBindingUtil's default component. getReport only
 * reads back the last value stored in mReport, which the subclass's setReport assigns.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.data.Report;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

/**
 * A data binding for the activity_report layout file.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbTypeAd;

  @NonNull
  public final AppCompatCheckBox cbTypeEmo;

  @NonNull
  public final AppCompatCheckBox cbTypeFake;

  @NonNull
  public final AppCompatCheckBox cbTypeFraud;

  @NonNull
  public final AppCompatCheckBox cbTypePlagiarism;

  @NonNull
  public final AppCompatCheckBox cbTypeRumor;

  @NonNull
  public final AppCompatCheckBox cbTypeVulgar;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTabDescription;

  @NonNull
  public final AppCompatTextView tvTabType;

  @NonNull
  public final AppCompatTextView tvTipsType;

  /**
   * Holds the last report given to setReport and may be null. The subclass reads the report's
   * content from here when it rebinds.
   */
  @Bindable
  protected Report mReport;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * must come in this declared order, because the subclass passes them positionally from its
   * bindings array.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbTypeAd, AppCompatCheckBox cbTypeEmo, AppCompatCheckBox cbTypeFake,
      AppCompatCheckBox cbTypeFraud, AppCompatCheckBox cbTypePlagiarism,
      AppCompatCheckBox cbTypeRumor, AppCompatCheckBox cbTypeVulgar,
      AppCompatEditText etDescription, Toolbar toolbar, AppCompatTextView tvSubmit,
      AppCompatTextView tvTabDescription, AppCompatTextView tvTabType,
      AppCompatTextView tvTipsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTypeAd = cbTypeAd;
    this.cbTypeEmo = cbTypeEmo;
    this.cbTypeFake = cbTypeFake;
    this.cbTypeFraud = cbTypeFraud;
    this.cbTypePlagiarism = cbTypePlagiarism;
    this.cbTypeRumor = cbTypeRumor;
    this.cbTypeVulgar = cbTypeVulgar;
    this.etDescription = etDescription;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvTabDescription = tvTabDescription;
    this.tvTabType = tvTabType;
    this.tvTipsType = tvTipsType;
  }

  /**
   * The implementation stores the report, watches it for changes and schedules a rebind rather
   * than updating views directly.
   */
  public abstract void setReport(@Nullable Report report);

  @Nullable
  public Report getReport() {
    return mReport;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns the binding matched to the layout id.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the result.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general return type, so the view must come from the
    // activity_report layout.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
