/*
 * Binds the inflated issues filter bottom sheet layout to typed view fields, so callers reach each
 * filter row, its icon and label, and the clear and done buttons without repeated lookups. inflate
 * creates the view hierarchy and hands it to bind. bind finds every required view by ID and stops
 * at the first one that is absent. Only when all are found does it call the private constructor,
 * and the result exposes the LinearLayout root through getRoot. An instance holds view references
 * and no other state.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;

/**
 * Holds one final reference per required view of the layout, all set once in the constructor and
 * never reassigned, so a binding stays tied to the view tree it was built from. Each filter entry
 * is a triple of a LinearLayout row, an ImageView icon and a TextView label.
 */
public final class IssuesFilterBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout onlyDueInspections;

  @NonNull
  public final ImageView onlyDueInspectionsIcon;

  @NonNull
  public final TextView onlyDueInspectionsLabel;

  @NonNull
  public final LinearLayout onlyDueIssues;

  @NonNull
  public final ImageView onlyDueIssuesIcon;

  @NonNull
  public final TextView onlyDueIssuesLabel;

  @NonNull
  public final LinearLayout onlyOverdueInspections;

  @NonNull
  public final ImageView onlyOverdueInspectionsIcon;

  @NonNull
  public final TextView onlyOverdueInspectionsLabel;

  @NonNull
  public final LinearLayout onlyOverdueIssues;

  @NonNull
  public final ImageView onlyOverdueIssuesIcon;

  @NonNull
  public final TextView onlyOverdueIssuesLabel;

  @NonNull
  public final LinearLayout selectAssignee;

  @NonNull
  public final ImageView selectAssigneeIcon;

  @NonNull
  public final TextView selectAssigneeLabel;

  @NonNull
  public final LinearLayout selectCreator;

  @NonNull
  public final ImageView selectCreatorIcon;

  @NonNull
  public final TextView selectCreatorLabel;

  @NonNull
  public final LinearLayout selectInspector;

  @NonNull
  public final ImageView selectInspectorIcon;

  @NonNull
  public final TextView selectInspectorLabel;

  @NonNull
  public final LinearLayout selectSite;

  @NonNull
  public final ImageView selectSiteIcon;

  @NonNull
  public final TextView selectSiteLabel;

  @NonNull
  public final LinearLayout selectStatus;

  @NonNull
  public final ImageView selectStatusIcon;

  @NonNull
  public final TextView selectStatusLabel;

  @NonNull
  public final LinearLayout selectTimePeriod;

  @NonNull
  public final ImageView selectTimePeriodIcon;

  @NonNull
  public final TextView selectTimePeriodLabel;

  /**
   * The two buttons of the sheet, the only fields typed as MaterialButton; bind requires both to
   * be present like every other view.
   */
  @NonNull
  public final MaterialButton txtClear;

  @NonNull
  public final MaterialButton txtDone;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null; the constructor copies each argument into its field in parameter order.
   */
  private IssuesFilterBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout onlyDueInspections, @NonNull ImageView onlyDueInspectionsIcon,
      @NonNull TextView onlyDueInspectionsLabel, @NonNull LinearLayout onlyDueIssues,
      @NonNull ImageView onlyDueIssuesIcon, @NonNull TextView onlyDueIssuesLabel,
      @NonNull LinearLayout onlyOverdueInspections, @NonNull ImageView onlyOverdueInspectionsIcon,
      @NonNull TextView onlyOverdueInspectionsLabel, @NonNull LinearLayout onlyOverdueIssues,
      @NonNull ImageView onlyOverdueIssuesIcon, @NonNull TextView onlyOverdueIssuesLabel,
      @NonNull LinearLayout selectAssignee, @NonNull ImageView selectAssigneeIcon,
      @NonNull TextView selectAssigneeLabel, @NonNull LinearLayout selectCreator,
      @NonNull ImageView selectCreatorIcon, @NonNull TextView selectCreatorLabel,
      @NonNull LinearLayout selectInspector, @NonNull ImageView selectInspectorIcon,
      @NonNull TextView selectInspectorLabel, @NonNull LinearLayout selectSite,
      @NonNull ImageView selectSiteIcon, @NonNull TextView selectSiteLabel,
      @NonNull LinearLayout selectStatus, @NonNull ImageView selectStatusIcon,
      @NonNull TextView selectStatusLabel, @NonNull LinearLayout selectTimePeriod,
      @NonNull ImageView selectTimePeriodIcon, @NonNull TextView selectTimePeriodLabel,
      @NonNull MaterialButton txtClear, @NonNull MaterialButton txtDone) {
    this.rootView = rootView;
    this.onlyDueInspections = onlyDueInspections;
    this.onlyDueInspectionsIcon = onlyDueInspectionsIcon;
    this.onlyDueInspectionsLabel = onlyDueInspectionsLabel;
    this.onlyDueIssues = onlyDueIssues;
    this.onlyDueIssuesIcon = onlyDueIssuesIcon;
    this.onlyDueIssuesLabel = onlyDueIssuesLabel;
    this.onlyOverdueInspections = onlyOverdueInspections;
    this.onlyOverdueInspectionsIcon = onlyOverdueInspectionsIcon;
    this.onlyOverdueInspectionsLabel = onlyOverdueInspectionsLabel;
    this.onlyOverdueIssues = onlyOverdueIssues;
    this.onlyOverdueIssuesIcon = onlyOverdueIssuesIcon;
    this.onlyOverdueIssuesLabel = onlyOverdueIssuesLabel;
    this.selectAssignee = selectAssignee;
    this.selectAssigneeIcon = selectAssigneeIcon;
    this.selectAssigneeLabel = selectAssigneeLabel;
    this.selectCreator = selectCreator;
    this.selectCreatorIcon = selectCreatorIcon;
    this.selectCreatorLabel = selectCreatorLabel;
    this.selectInspector = selectInspector;
    this.selectInspectorIcon = selectInspectorIcon;
    this.selectInspectorLabel = selectInspectorLabel;
    this.selectSite = selectSite;
    this.selectSiteIcon = selectSiteIcon;
    this.selectSiteLabel = selectSiteLabel;
    this.selectStatus = selectStatus;
    this.selectStatusIcon = selectStatusIcon;
    this.selectStatusLabel = selectStatusLabel;
    this.selectTimePeriod = selectTimePeriod;
    this.selectTimePeriodIcon = selectTimePeriodIcon;
    this.selectTimePeriodLabel = selectTimePeriodLabel;
    this.txtClear = txtClear;
    this.txtDone = txtDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, which satisfies the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static IssuesFilterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is created detached, and layout parameters
    // declared on it are not applied because no parent generates them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssuesFilterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot forced to false so that inflate returns the layout's own root
    // rather than the parent, and attaching is then done by hand; either way bind works on the
    // right view. The parent is still passed so that the root gets layout parameters generated for
    // it. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.issues_filter_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the views are already in the parent's tree when their
    // references are taken.
    return bind(root);
  }

  @NonNull
  public static IssuesFilterBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Set before each findViewById so that, when the labelled block is left early, it still holds
    // the ID of the view that failed.
    int id;
    // The labelled block acts as a single failure exit: any break skips the constructor call and
    // falls through to the one throw below.
    missingId: {
      id = R.id.onlyDueInspections;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID. Assigning to a LinearLayout variable casts the result, so a view of another type
      // with this ID throws ClassCastException instead of being reported as missing.
      LinearLayout onlyDueInspections = rootView.findViewById(id);
      if (onlyDueInspections == null) {
        break missingId;
      }

      id = R.id.onlyDueInspectionsIcon;
      ImageView onlyDueInspectionsIcon = rootView.findViewById(id);
      if (onlyDueInspectionsIcon == null) {
        break missingId;
      }

      id = R.id.onlyDueInspectionsLabel;
      TextView onlyDueInspectionsLabel = rootView.findViewById(id);
      if (onlyDueInspectionsLabel == null) {
        break missingId;
      }

      id = R.id.onlyDueIssues;
      LinearLayout onlyDueIssues = rootView.findViewById(id);
      if (onlyDueIssues == null) {
        break missingId;
      }

      id = R.id.onlyDueIssuesIcon;
      ImageView onlyDueIssuesIcon = rootView.findViewById(id);
      if (onlyDueIssuesIcon == null) {
        break missingId;
      }

      id = R.id.onlyDueIssuesLabel;
      TextView onlyDueIssuesLabel = rootView.findViewById(id);
      if (onlyDueIssuesLabel == null) {
        break missingId;
      }

      id = R.id.onlyOverdueInspections;
      LinearLayout onlyOverdueInspections = rootView.findViewById(id);
      if (onlyOverdueInspections == null) {
        break missingId;
      }

      id = R.id.onlyOverdueInspectionsIcon;
      ImageView onlyOverdueInspectionsIcon = rootView.findViewById(id);
      if (onlyOverdueInspectionsIcon == null) {
        break missingId;
      }

      id = R.id.onlyOverdueInspectionsLabel;
      TextView onlyOverdueInspectionsLabel = rootView.findViewById(id);
      if (onlyOverdueInspectionsLabel == null) {
        break missingId;
      }

      id = R.id.onlyOverdueIssues;
      LinearLayout onlyOverdueIssues = rootView.findViewById(id);
      if (onlyOverdueIssues == null) {
        break missingId;
      }

      id = R.id.onlyOverdueIssuesIcon;
      ImageView onlyOverdueIssuesIcon = rootView.findViewById(id);
      if (onlyOverdueIssuesIcon == null) {
        break missingId;
      }

      id = R.id.onlyOverdueIssuesLabel;
      TextView onlyOverdueIssuesLabel = rootView.findViewById(id);
      if (onlyOverdueIssuesLabel == null) {
        break missingId;
      }

      // This ID and several later ones are read from another package's R class rather than the
      // imported one; the lookup works the same way, but each constant must equal the ID the
      // layout assigns for the view to be found.
      id = com.lumiformapp.android.R.id.selectAssignee;
      LinearLayout selectAssignee = rootView.findViewById(id);
      if (selectAssignee == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.selectAssigneeIcon;
      ImageView selectAssigneeIcon = rootView.findViewById(id);
      if (selectAssigneeIcon == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.selectAssigneeLabel;
      TextView selectAssigneeLabel = rootView.findViewById(id);
      if (selectAssigneeLabel == null) {
        break missingId;
      }

      id = R.id.selectCreator;
      LinearLayout selectCreator = rootView.findViewById(id);
      if (selectCreator == null) {
        break missingId;
      }

      id = R.id.selectCreatorIcon;
      ImageView selectCreatorIcon = rootView.findViewById(id);
      if (selectCreatorIcon == null) {
        break missingId;
      }

      id = R.id.selectCreatorLabel;
      TextView selectCreatorLabel = rootView.findViewById(id);
      if (selectCreatorLabel == null) {
        break missingId;
      }

      id = R.id.selectInspector;
      LinearLayout selectInspector = rootView.findViewById(id);
      if (selectInspector == null) {
        break missingId;
      }

      id = R.id.selectInspectorIcon;
      ImageView selectInspectorIcon = rootView.findViewById(id);
      if (selectInspectorIcon == null) {
        break missingId;
      }

      id = R.id.selectInspectorLabel;
      TextView selectInspectorLabel = rootView.findViewById(id);
      if (selectInspectorLabel == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.selectSite;
      LinearLayout selectSite = rootView.findViewById(id);
      if (selectSite == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.selectSiteIcon;
      ImageView selectSiteIcon = rootView.findViewById(id);
      if (selectSiteIcon == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.selectSiteLabel;
      TextView selectSiteLabel = rootView.findViewById(id);
      if (selectSiteLabel == null) {
        break missingId;
      }

      id = R.id.selectStatus;
      LinearLayout selectStatus = rootView.findViewById(id);
      if (selectStatus == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.selectStatusIcon;
      ImageView selectStatusIcon = rootView.findViewById(id);
      if (selectStatusIcon == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.selectStatusLabel;
      TextView selectStatusLabel = rootView.findViewById(id);
      if (selectStatusLabel == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.selectTimePeriod;
      LinearLayout selectTimePeriod = rootView.findViewById(id);
      if (selectTimePeriod == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.selectTimePeriodIcon;
      ImageView selectTimePeriodIcon = rootView.findViewById(id);
      if (selectTimePeriodIcon == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.selectTimePeriodLabel;
      TextView selectTimePeriodLabel = rootView.findViewById(id);
      if (selectTimePeriodLabel == null) {
        break missingId;
      }

      // The clear and done buttons are checked last, so a layout missing a filter row reports that
      // row's ID before either button.
      id = com.lumiformapp.android.R.id.txtClear;
      MaterialButton txtClear = rootView.findViewById(id);
      if (txtClear == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.txtDone;
      MaterialButton txtDone = rootView.findViewById(id);
      if (txtDone == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView to
      // LinearLayout throws ClassCastException if the layout root is of another type.
      return new IssuesFilterBottomSheetFragmentBinding((LinearLayout) rootView, onlyDueInspections,
          onlyDueInspectionsIcon, onlyDueInspectionsLabel, onlyDueIssues, onlyDueIssuesIcon,
          onlyDueIssuesLabel, onlyOverdueInspections, onlyOverdueInspectionsIcon,
          onlyOverdueInspectionsLabel, onlyOverdueIssues, onlyOverdueIssuesIcon,
          onlyOverdueIssuesLabel, selectAssignee, selectAssigneeIcon, selectAssigneeLabel,
          selectCreator, selectCreatorIcon, selectCreatorLabel, selectInspector,
          selectInspectorIcon, selectInspectorLabel, selectSite, selectSiteIcon, selectSiteLabel,
          selectStatus, selectStatusIcon, selectStatusLabel, selectTimePeriod, selectTimePeriodIcon,
          selectTimePeriodLabel, txtClear, txtDone);
    }
    // getResourceName turns the integer ID into its full name in package:type/entry form. For
    // example, if the site row is absent, id still holds its ID and the message ends with the
    // package name followed by :id/selectSite. It throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
