/*
 * Binds the inspection info bottom sheet layout to a view model that exposes five LiveData values:
 * answer, title, page, query and inspection id. Each LiveData is observed under its own local
 * field id from 0 to 4. A change to one of them sets one dirty bit, and the next executeBindings
 * pass re-reads only the affected value. That pass puts the text into a view and sets that view
 * and its paired view to GONE when the value is null, otherwise VISIBLE. Every read and write of
 * mDirtyFlags happens under the instance lock, and the bits are copied and cleared before any view
 * is touched.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lumiformapp.android.R;

public class ActionInspectionInfoBottomSheetFragmentBindingImpl extends ActionInspectionInfoBottomSheetFragmentBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve through include tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slot indexes in the bindings array for views that carry no binding
     * expression; views with expressions are found by their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 10, 11 and 12 hold views that the base class exposes as fields and that no
        // expression changes.
        sViewsWithIds.put(R.id.sectionsLayout, 10);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.answerButtonListLayout, 11);
        sViewsWithIds.put(R.id.doneButton, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree once and fills a 13-slot array, indexes 0 to 12, which the
     * private constructor then casts into typed fields.
     */
    public ActionInspectionInfoBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActionInspectionInfoBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count and matches the five LiveData observer slots, 0 to 4,
        // used by updateLiveDataRegistration; slots 11, 12, 10 and 3 go to the superclass's public
        // view fields in that order.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared after mapping so that the binding tag used to find it
        // stays out of the view's own tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.viewInspectionReport.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and schedules a first pass, so the views are filled even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x40 is part of every mask that executeBindings tests
                // (0x61, 0x62, 0x64, 0x68, 0x70), so this bit alone forces all five values to be
                // re-read.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set; executeBindings resets the field to 0 at
            // its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one this layout declares; any other id returns false so that
        // the caller can tell the variable was not accepted.
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.action.ActionInspectionInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taltavel.androidnativeclient.action.ActionInspectionInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is inside all five masks, so a new view model, or null, makes every
            // LiveData be fetched again and re-registered under its slot.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's own bindable properties that the viewModel property,
        // id 5, changed, and then schedules a rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 answer, 1 title, 2 page,
        // 3 query, 4 inspection id. A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelQuery((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInspectionId((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed. This sets only bit 0x1, which is inside
     * mask 0x61 alone, so only the answer views are refreshed.
     */
    private boolean onChangeViewModelAnswer(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only mask 0x62 contains, so only the title pair is rebound.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only mask 0x64 contains, so only the page pair is rebound.
     */
    private boolean onChangeViewModelPage(androidx.lifecycle.LiveData<java.lang.String> ViewModelPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which only mask 0x68 contains, so only the query pair is rebound.
     */
    private boolean onChangeViewModelQuery(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which only mask 0x70 contains, so only the report view's visibility is
     * recomputed.
     */
    private boolean onChangeViewModelInspectionId(androidx.lifecycle.LiveData<java.lang.Long> ViewModelInspectionId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock; a LiveData change arriving
        // while views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelQueryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelInspectionId = null;
        java.lang.String viewModelPageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswer = null;
        java.lang.Long viewModelInspectionIdGetValue = null;
        boolean viewModelAnswerGetValueIsNull = false;
        boolean viewModelPageGetValueIsNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        boolean viewModelTitleGetValueIsNull = false;
        java.lang.String viewModelAnswerGetValue = null;
        com.taltavel.androidnativeclient.action.ActionInspectionInfoViewModel viewModel = mViewModel;
        boolean viewModelQueryGetValueIsNull = false;
        boolean androidUtilLongNullViewModelInspectionIdGet = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuery = null;

        int viewModelAnswerMboundView9AndroidViewViewGONEViewVISIBLE = 0;
        int viewModelPageMboundView5AndroidViewViewGONEViewVISIBLE = 0;
        int viewModelTitleMboundView2AndroidViewViewGONEViewVISIBLE = 0;
        int viewModelQueryMboundView7AndroidViewViewGONEViewVISIBLE = 0;
        int viewModelInspectionIdViewInspectionReportAndroidViewViewGONEViewVISIBLE = 0;

        // 0x7f covers bits 0 to 6, which are all five LiveData values, the view model and the
        // full-invalidate bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is answer (0x1), view model (0x20) and invalidate-all (0x40). Example: when
            // only the answer LiveData emits, dirty is 0x1; 0x1 & 0x61 is nonzero, while 0x1 &
            // 0x62, 0x64, 0x68 and 0x70 are all 0, so only this block runs.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.answer
                        viewModelAnswer = viewModel.getAnswer();
                    }
                    // Registers an observer on the current answer LiveData for slot 0; when the
                    // view model is null, the LiveData passed is null and any earlier observer on
                    // that slot is dropped.
                    updateLiveDataRegistration(0, viewModelAnswer);


                    if (viewModelAnswer != null) {
                        // read ViewModel.answer.getValue()
                        viewModelAnswerGetValue = viewModelAnswer.getValue();
                    }


                    // read ViewModel.answer.getValue() == null
                    viewModelAnswerGetValueIsNull = (viewModelAnswerGetValue) == (null);
                // Records which branch of the null test was taken as bit 0x100 or 0x80 in the
                // local copy only; mDirtyFlags is not changed.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelAnswerGetValueIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read ViewModel.answer.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelAnswerMboundView9AndroidViewViewGONEViewVISIBLE = ((viewModelAnswerGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x62 is title, view model and invalidate-all; the title text and its visibility are
            // derived here the same way as the answer's.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }


                    // read ViewModel.title.getValue() == null
                    viewModelTitleGetValueIsNull = (viewModelTitleGetValue) == (null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelTitleGetValueIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read ViewModel.title.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelTitleMboundView2AndroidViewViewGONEViewVISIBLE = ((viewModelTitleGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x64 selects the page value; a null view model or a null page value leads to GONE.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.page
                        viewModelPage = viewModel.getPage();
                    }
                    updateLiveDataRegistration(2, viewModelPage);


                    if (viewModelPage != null) {
                        // read ViewModel.page.getValue()
                        viewModelPageGetValue = viewModelPage.getValue();
                    }


                    // read ViewModel.page.getValue() == null
                    viewModelPageGetValueIsNull = (viewModelPageGetValue) == (null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelPageGetValueIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read ViewModel.page.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelPageMboundView5AndroidViewViewGONEViewVISIBLE = ((viewModelPageGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x68 selects the query value, with the same null-means-GONE rule.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.query
                        viewModelQuery = viewModel.getQuery();
                    }
                    updateLiveDataRegistration(3, viewModelQuery);


                    if (viewModelQuery != null) {
                        // read ViewModel.query.getValue()
                        viewModelQueryGetValue = viewModelQuery.getValue();
                    }


                    // read ViewModel.query.getValue() == null
                    viewModelQueryGetValueIsNull = (viewModelQueryGetValue) == (null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelQueryGetValueIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read ViewModel.query.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelQueryMboundView7AndroidViewViewGONEViewVISIBLE = ((viewModelQueryGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x70 selects the inspection id; only whether it is null matters, and its numeric
            // value is never shown.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.inspectionId
                        viewModelInspectionId = viewModel.getInspectionId();
                    }
                    updateLiveDataRegistration(4, viewModelInspectionId);


                    if (viewModelInspectionId != null) {
                        // read ViewModel.inspectionId.getValue()
                        viewModelInspectionIdGetValue = viewModelInspectionId.getValue();
                    }


                    // read ViewModel.inspectionId.getValue() == null
                    androidUtilLongNullViewModelInspectionIdGet = (viewModelInspectionIdGetValue) == (null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidUtilLongNullViewModelInspectionIdGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read ViewModel.inspectionId.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelInspectionIdViewInspectionReportAndroidViewViewGONEViewVISIBLE = ((androidUtilLongNullViewModelInspectionIdGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // mboundView1 and mboundView2 share one visibility, so the view next to the title
        // disappears together with the title text when the title is null.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView1.setVisibility(viewModelTitleMboundView2AndroidViewViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
            this.mboundView2.setVisibility(viewModelTitleMboundView2AndroidViewViewGONEViewVISIBLE);
        }
        // The page pair, mboundView4 and mboundView5, follows the same pattern with the page
        // value.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView4.setVisibility(viewModelPageMboundView5AndroidViewViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPageGetValue);
            this.mboundView5.setVisibility(viewModelPageMboundView5AndroidViewViewGONEViewVISIBLE);
        }
        // The query pair, mboundView6 and mboundView7, follows the same pattern with the query
        // value.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView6.setVisibility(viewModelQueryMboundView7AndroidViewViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelQueryGetValue);
            this.mboundView7.setVisibility(viewModelQueryMboundView7AndroidViewViewGONEViewVISIBLE);
        }
        // The answer pair, mboundView8 and mboundView9, is updated when answer, view model or
        // invalidate-all is dirty.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView8.setVisibility(viewModelAnswerMboundView9AndroidViewViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAnswerGetValue);
            this.mboundView9.setVisibility(viewModelAnswerMboundView9AndroidViewViewGONEViewVISIBLE);
        }
        // The report view is hidden whenever there is no inspection id, including when the view
        // model is null.
        if ((dirtyFlags & 0x70L) != 0) {

            this.viewInspectionReport.setVisibility(viewModelInspectionIdViewInspectionReportAndroidViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answer
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.page
        flag 3 (0x8L): viewModel.query
        flag 4 (0x10L): viewModel.inspectionId
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.answer.getValue() == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.answer.getValue() == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.inspectionId.getValue() == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.inspectionId.getValue() == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.query.getValue() == null ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.query.getValue() == null ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.page.getValue() == null ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.page.getValue() == null ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): viewModel.title.getValue() == null ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): viewModel.title.getValue() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
