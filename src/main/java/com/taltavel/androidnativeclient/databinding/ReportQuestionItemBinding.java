/*
 * Declares typed fields for every view in the report question row layout, including an
 * ImageGridView, plus two bindable variables: a QuestionModel and a ReportActionModel. The
 * subclass implements both setters and decides which views each variable fills. The getters only
 * return the stored references, which stay null until set. Static inflate and bind factories build
 * the binding from the report_question_item layout. The shorter overloads pass DataBindingUtil's
 * default component to the deprecated ones that take it explicitly.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.ImageGridView;
import com.taltavel.androidnativeclient.report.adapteritems.QuestionModel;
import com.taltavel.androidnativeclient.report.adapteritems.ReportActionModel;

public abstract class ReportQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout answerButtonListLayout;

  @NonNull
  public final TextView assignedTo;

  @NonNull
  public final TextView deadline;

  @NonNull
  public final LinearLayout explanationLayout;

  @NonNull
  public final ImageView imageInsideQueryReport;

  @NonNull
  public final ImageView imageInstruction;

  @NonNull
  public final ImageView imageToAnnotate;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView query;

  @NonNull
  public final TextView responseText;

  @NonNull
  public final FrameLayout signatureFrameLayout;

  @NonNull
  public final ImageView signatureReadOnly;

  @NonNull
  public final TextView statusBadge;

  @NonNull
  public final ImageGridView thumbnailsRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View upperDivider;

  @NonNull
  public final TextView veryImportant;

  /**
   * These fields are written only through the subclass setters, which also mark the matching dirty
   * bit. Assigning a field directly would leave the views unchanged until something else triggers
   * a rebind.
   */
  @Bindable
  protected QuestionModel mModel;

  @Bindable
  protected ReportActionModel mActionModel;

  /**
   * Each view argument is stored unchanged in its final field. Arguments are matched by position,
   * so the subclass must pass the views in exactly this order.
   */
  protected ReportQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, LinearLayout answerButtonListLayout, TextView assignedTo,
      TextView deadline, LinearLayout explanationLayout, ImageView imageInsideQueryReport,
      ImageView imageInstruction, ImageView imageToAnnotate, TextView points, TextView query,
      TextView responseText, FrameLayout signatureFrameLayout, ImageView signatureReadOnly,
      TextView statusBadge, ImageGridView thumbnailsRecyclerView, TextView title, View upperDivider,
      TextView veryImportant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.answerButtonListLayout = answerButtonListLayout;
    this.assignedTo = assignedTo;
    this.deadline = deadline;
    this.explanationLayout = explanationLayout;
    this.imageInsideQueryReport = imageInsideQueryReport;
    this.imageInstruction = imageInstruction;
    this.imageToAnnotate = imageToAnnotate;
    this.points = points;
    this.query = query;
    this.responseText = responseText;
    this.signatureFrameLayout = signatureFrameLayout;
    this.signatureReadOnly = signatureReadOnly;
    this.statusBadge = statusBadge;
    this.thumbnailsRecyclerView = thumbnailsRecyclerView;
    this.title = title;
    this.upperDivider = upperDivider;
    this.veryImportant = veryImportant;
  }

  public abstract void setModel(@Nullable QuestionModel model);

  @Nullable
  public QuestionModel getModel() {
    return mModel;
  }

  /**
   * Has its own setter and dirty bit in the subclass, so the action views can be rebound without
   * touching the question views.
   */
  public abstract void setActionModel(@Nullable ReportActionModel actionModel);

  @Nullable
  public ReportActionModel getActionModel() {
    return mActionModel;
  }

  /**
   * Inflates report_question_item and returns the binding for its root. When attachToRoot is
   * false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static ReportQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportQuestionItemBinding>inflateInternal(inflater, R.layout.report_question_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ReportQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportQuestionItemBinding>inflateInternal(inflater, R.layout.report_question_item, null, false, component);
  }

  public static ReportQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that already exists; the cast requires that it was inflated from
   * report_question_item.
   */
  @Deprecated
  public static ReportQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportQuestionItemBinding)bind(component, view, R.layout.report_question_item);
  }
}
