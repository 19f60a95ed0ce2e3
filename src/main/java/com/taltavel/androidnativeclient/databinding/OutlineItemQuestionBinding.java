/*
 * Holds typed references to the icon and title of outline_item_question and exposes static inflate
 * and bind factories for that layout. Every factory forwards to ViewDataBinding.inflateInternal or
 * the inherited bind with R.layout.outline_item_question. It adds
 * DataBindingUtil.getDefaultComponent() where the caller gives no component.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;

/**
 * Binding of one outline question row. QuestionItem fills it.
 */
public abstract class OutlineItemQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final TextView questionTitle;

  /**
   * Takes the icon first, then the title. The implementation reads them from slots 1 and 2.
   */
  protected OutlineItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView questionIcon,
      TextView questionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionIcon = questionIcon;
    this.questionTitle = questionTitle;
  }

  @NonNull
  public static OutlineItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout params, and the row is added later by
    // whoever holds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutlineItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutlineItemQuestionBinding>inflateInternal(inflater, R.layout.outline_item_question, root, attachToRoot, component);
  }

  @NonNull
  public static OutlineItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutlineItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout params wait until the view joins a parent.
    return ViewDataBinding.<OutlineItemQuestionBinding>inflateInternal(inflater, R.layout.outline_item_question, null, false, component);
  }

  public static OutlineItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutlineItemQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an outline_item_question layout.
    return (OutlineItemQuestionBinding)bind(component, view, R.layout.outline_item_question);
  }
}
