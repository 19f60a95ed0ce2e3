/*
 * Pushes a CustomCardModel into the card layout's views: the title, owner, site, done-by and
 * schedule text, the visibility of several rows, and the schedule colour on both the schedule text
 * and its icon tint. The constructor maps fifteen views into a bindings array, hands ten to the
 * base class, keeps five unnamed containers and texts for itself, then invalidates so a first
 * rebind is scheduled. setModel marks bit 0x1 dirty and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock, reads every model value
 * once, then writes them all to the views.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel;

public class CustomCardViewBindingImpl extends CustomCardViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding expression sit at slots 10 to 14 of the bindings array.
    // Slots 0 to 9 hold the root and the expression-bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 10);
    sViewsWithIds.put(R.id.rowMiddleLayout, 11);
    sViewsWithIds.put(R.id.badgeStatus, 12);
    sViewsWithIds.put(com.lumiformapp.android.R.id.progressBar, 13);
    sViewsWithIds.put(R.id.moreButton, 14);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView6;

  /**
   * Starts with all bits set, so hasPendingBindings is true until the first executeBindings. Bit
   * 0x1 marks a new model and bit 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public CustomCardViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 15 must cover the highest index used, which is 14 for moreButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private CustomCardViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    // Each expression-bound view has its tag cleared once mapBindings has located it. setRootTag
    // then gives the root the binding's own tag.
    this.lastSave.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.owner.setTag(null);
    this.schedule.setTag(null);
    this.scheduleIcon.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites the flags rather than ORing them. Bit 0x2 on its own still falls inside
        // the 0x3 mask that executeBindings checks, so every view is rewritten.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is accepted, the same id setModel reports through notifyPropertyChanged.
    // Other ids return false.
    if (4 == variableId) {
      setModel((com.taltavel.androidnativeclient.commonlist.model.CustomCardModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CustomCardModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Sets bit 0x1 under the lock, so a concurrent executeBindings either sees it or runs after
      // it. The ORed bit survives until the next rebind clears all flags.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding before the rebind is scheduled. The views themselves
    // change only when executeBindings runs.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are copied and then zeroed under the lock, a setModel arriving during
      // this pass sets fresh bits and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringValueLastSave = null;
    int modelDoneByVisibilityMboundView2VisibilityInt = 0;
    int modelProgressVisibilityMboundView4VisibilityInt = 0;
    com.taltavel.androidnativeclient.commonlist.model.CustomCardModel model = mModel;
    int androidxDatabindingViewDataBindingSafeUnboxInt = 0;
    int modelSubtitleVisibilityMboundView3VisibilityInt = 0;
    java.lang.String modelDoneBy = null;
    int modelScheduleVisibilityMboundView6VisibilityInt = 0;
    java.lang.String modelSchedule = null;
    java.lang.String modelTitle = null;
    java.lang.String modelSite = null;
    java.lang.String modelOwner = null;
    int modelScheduleColor = 0;
    int ownerVisibilityInt = 0;

    // Either bit triggers a full re-read. With a null model, the strings stay null, and the
    // visibilities and the schedule colour stay 0 (View.VISIBLE, transparent).
    if ((dirtyFlags & 0x3L) != 0) {
        if (model != null) {
            // read model.buildSavedAtString(lastSave.getResources().getString(R.string.saved))
            stringValueLastSave = model.buildSavedAtString(this.lastSave.getResources().getString(R.string.saved));
            // read model.doneByVisibility
            modelDoneByVisibilityMboundView2VisibilityInt = model.getDoneByVisibility();
            // read model.scheduleColor
            modelScheduleColor = model.getScheduleColor();
            // read model.getSubtitleVisibility()
            modelSubtitleVisibilityMboundView3VisibilityInt = model.getSubtitleVisibility();
            // read model.ownerVisibility
            ownerVisibilityInt = model.getOwnerVisibility();
            // read model.title
            modelTitle = model.getTitle();
            // read model.schedule
            modelSchedule = model.getSchedule();
            // read model.doneBy
            modelDoneBy = model.getDoneBy();
            // read model.getScheduleVisibility()
            modelScheduleVisibilityMboundView6VisibilityInt = model.getScheduleVisibility();
            // read model.site
            modelSite = model.getSite();
            // read model.getProgressVisibility()
            modelProgressVisibilityMboundView4VisibilityInt = model.getProgressVisibility();
            // read model.owner
            modelOwner = model.getOwner();
            // read ContextCompat.getColor(context, model.scheduleColor)
            androidxDatabindingViewDataBindingSafeUnboxInt = ContextCompat.getColor(getRoot().getContext(), modelScheduleColor);
        }
    }
    // Applies what was read. With a null model every text is set to null, so values from a
    // previous model are cleared rather than kept.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastSave, stringValueLastSave);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDoneBy);
        this.mboundView2.setVisibility(modelDoneByVisibilityMboundView2VisibilityInt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSite);
        this.mboundView3.setVisibility(modelSubtitleVisibilityMboundView3VisibilityInt);
        this.mboundView4.setVisibility(modelProgressVisibilityMboundView4VisibilityInt);
        this.mboundView6.setVisibility(modelScheduleVisibilityMboundView6VisibilityInt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.owner, modelOwner);
        this.owner.setVisibility(ownerVisibilityInt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schedule, modelSchedule);
        // The same resolved colour also tints the schedule icon below, so the text and the icon
        // always match.
        this.schedule.setTextColor(androidxDatabindingViewDataBindingSafeUnboxInt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        // setImageTintList exists only from API 21. On older devices the icon keeps its default
        // tint while the text colour still changes.
        if (getBuildSdkInt() >= 21) {
            this.scheduleIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxInt));
        }
    }
  }
}
