/*
 * Fills the report question row from two variables. QuestionModel supplies the title, formatted
 * points and explanation; ReportActionModel supplies the action title, assignee, deadline and
 * status. Each variable has its own dirty bit (0x1 and 0x2), and invalidateAll sets 0x4, so
 * executeBindings redoes only the group whose variable changed. Seven tagged views are written,
 * while thirteen views found by id go to the superclass untouched. Flag reads and writes go
 * through the instance lock, and view writes happen outside it.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;

public class ReportQuestionItemBindingImpl extends ReportQuestionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tagged views take slots 1 to 7, so id-only views start at slot 8. The bindings array has
        // 21 slots, from the root at 0 to query at 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upperDivider, 8);
        sViewsWithIds.put(R.id.imageInsideQueryReport, 9);
        sViewsWithIds.put(com.lumiformapp.android.R.id.imageInstruction, 10);
        sViewsWithIds.put(R.id.responseText, 11);
        sViewsWithIds.put(com.lumiformapp.android.R.id.thumbnailsRecyclerView, 12);
        sViewsWithIds.put(com.lumiformapp.android.R.id.imageToAnnotate, 13);
        sViewsWithIds.put(R.id.signatureFrameLayout, 14);
        sViewsWithIds.put(R.id.signatureReadOnly, 15);
        sViewsWithIds.put(R.id.answerButtonListLayout, 16);
        sViewsWithIds.put(R.id.explanationLayout, 17);
        sViewsWithIds.put(R.id.actionLayout, 18);
        sViewsWithIds.put(R.id.veryImportant, 19);
        sViewsWithIds.put(R.id.query, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ReportQuestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must match the slots: title is slot 1, points 2, statusBadge 5, deadline 6 and
     * assignedTo 7. Slots 3 and 4 have no superclass field and are kept in mboundView3 and
     * mboundView4.
     */
    private ReportQuestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.taltavel.androidnativeclient.inspection.ImageGridView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the binding tags on the seven written views and on the root, since mapBindings
        // has already used them to find the views.
        this.assignedTo.setTag(null);
        this.deadline.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.points.setTag(null);
        this.statusBadge.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with bit 0x4, which both masks 0x5 and 0x6 include,
        // so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 goes to the question model and id 1 to the action model; any other id
        // returns false.
        if (4 == variableId) {
            setModel((com.taltavel.androidnativeclient.report.adapteritems.QuestionModel) variable);
        }
        else if (1 == variableId) {
            setActionModel((com.taltavel.androidnativeclient.report.adapteritems.ReportActionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.taltavel.androidnativeclient.report.adapteritems.QuestionModel Model) {
        // Sets only bit 0x1, so the next pass reruns the question group and skips the action views
        // unless another bit is also pending.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActionModel(@Nullable com.taltavel.androidnativeclient.report.adapteritems.ReportActionModel ActionModel) {
        // Bit 0x2 alone selects the action group. Since 0x2 & 0x6 = 2, the action views are
        // rewritten, while 0x2 & 0x5 = 0 leaves the title, points and explanation as they were.
        this.mActionModel = ActionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared together under the lock. A setter that runs during the view
        // writes sets a new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String actionModelDeadline = null;
        java.lang.String actionModelTitle = null;
        com.taltavel.androidnativeclient.report.adapteritems.ReportActionModel actionModel = mActionModel;
        com.taltavel.androidnativeclient.report.adapteritems.QuestionModel model = mModel;
        java.lang.String actionModelAssignedTo = null;
        java.lang.String actionModelStatus = null;
        java.lang.String formattedModelPoints = null;
        java.lang.String modelExplanation = null;
        java.lang.String modelPoints = null;

        // Mask 0x5 is the question bit plus the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the three strings stay null, yet the points text is still
                // formatted, with null as its argument.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.points
                    modelPoints = model.getPoints();
                    // read model.explanation
                    modelExplanation = model.getExplanation();
                }


                // format model.points with the points string resource
                formattedModelPoints = java.lang.String.format(this.points.getResources().getString(R.string.points), modelPoints);
        }
        // Mask 0x6 is the action bit plus the invalidate bit; a null action model leaves all four
        // strings null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (actionModel != null) {
                    // read actionModel.assignedTo
                    actionModelAssignedTo = actionModel.getAssignedTo();
                    // read actionModel.title
                    actionModelTitle = actionModel.getTitle();
                    // read actionModel.deadline
                    actionModelDeadline = actionModel.getDeadline();
                    // read actionModel.status
                    actionModelStatus = actionModel.getStatus();
                }
        }
        // Writes are grouped by the same masks as the reads, so the views of a group that was not
        // dirty keep their current text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignedTo, actionModelAssignedTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deadline, actionModelDeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, actionModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusBadge, actionModelStatus);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelExplanation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, formattedModelPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): actionModel
        flag 2 (0x4L): null
    flag mapping end*/
}
