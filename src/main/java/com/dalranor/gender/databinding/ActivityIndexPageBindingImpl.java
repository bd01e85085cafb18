/*
 * Binds an IndexPageViewModel to the index page layout: five observable fields of the model drive
 * the visibility or text of views, and four action commands become click handlers. A 64-bit dirty
 * mask records what needs re-reading. setViewModel and the onChange handlers set bits under a lock
 * and ask for a rebind, and executeBindings later takes the mask and refreshes only the views
 * whose bits are set. Views come from a 15-slot array: slots 0 to 9 are views with bindings or
 * tags, and slots 10 to 14 are found by id through sViewsWithIds. Until a model is set through
 * setVariable(5, …) or setViewModel, every read yields null and views are bound with null values.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.SelectionBindingAdapter;
import aam.ecn.command.ActionCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalranor.gender.combineui.index.viewmodel.IndexPageViewModel;
import com.dalranor.gender.widget.DragFloatActionButton;
import com.dalranor.gender.widget.bottomTab.TabBottomKitLayout;
import com.dalranor.gender.widget.bottomTab.tab.FragmentTabView;
import com.magiccity.dragon.qxsp.R;

public class ActivityIndexPageBindingImpl extends ActivityIndexPageBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the five layout ids that have no binding expressions to slots 10 to 14 of the
        // bindings array, which the constructor then casts into the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_bottom_layout, 10);
        sViewsWithIds.put(R.id.fragment_tab_view, 11);
        sViewsWithIds.put(R.id.rl_content, 12);
        sViewsWithIds.put(R.id.iv_top, 13);
        sViewsWithIds.put(R.id.fab_free, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final View mboundView5;
    @NonNull
    public final RelativeLayout mboundView6;

    public ActivityIndexPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count and must exceed the highest index used, 14; the three-argument
        // constructor reads slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityIndexPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching registration ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (DragFloatActionButton) bindings[14]
            , (FragmentTabView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[12]
            , (TabBottomKitLayout) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Clears the tag each bound view carried in the layout once it has been picked out of the
        // array, so the tags do not stay on the views.
        this.imageBack.setTag(null);
        this.imageRefresh.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.textTitle.setTag(null);
        this.textTitleBack.setTag(null);
        // The root tag ties the root view to this binding; invalidateAll then schedules a first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 0x40 is enough to refresh everything, because every section mask in
        // executeBindings (for example 0x61 = 0x40 | 0x20 | 0x1) includes it.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from a field change that has not been bound yet, counts as
        // pending.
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
        // 5 is the id this binding uses for its single variable; any other id returns false so the
        // caller knows it was not accepted.
        if (5 == variableId) {
            setViewModel((IndexPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every section mask, so the next pass re-reads all five fields and the
     * commands from the new model and moves each registration off the old model's fields.
     */
    public void setViewModel(@Nullable IndexPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a slot with no case returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefresh((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleBack((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsHistory((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBegin((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, sent when an ObservableField's value is replaced, marks bit 0x1; other ids
     * are ignored and return false.
     */
    public final boolean onChangeViewModelIsRefresh(ObservableField<Boolean> ViewModelIsRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleBack(ObservableField<String> ViewModelTitleBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsHistory(ObservableField<Boolean> ViewModelIsHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsBegin(ObservableField<Boolean> ViewModelIsBegin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the mask and zeroing it inside one lock means a change that arrives during this
        // pass sets a new bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelIsBeginGet = null;
        String viewModelTitleBackGet = null;
        IndexPageViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsRefresh = null;
        ObservableField<Boolean> viewModelIsBegin = null;
        ObservableField<String> viewModelTitle = null;
        ActionCommand viewModelOnClickBackCommand = null;
        ActionCommand viewModelOnClickRefreshCommand = null;
        ActionCommand viewModelOnClickTextCommand = null;
        ActionCommand viewModelOnClickTitleBackCommand = null;
        String viewModelTitleGet = null;
        ObservableField<Boolean> viewModelIsHistory = null;
        Boolean viewModelIsRefreshGet = null;
        Boolean viewModelIsHistoryGet = null;
        ObservableField<String> viewModelTitleBack = null;

        // 0x7f covers all seven flags; with nothing dirty, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The mask is the field's own bit plus the model bit and the invalidate bit; a lone
            // refreshing change (0x1) runs this block and skips the title, tip, history and
            // loading reads.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getIsRefresh()
                        viewModelIsRefresh = viewModel.getRefreshing();
                    }
                    // Called even with null, so a null model or null field unregisters whatever
                    // was being observed in slot 0.
                    updateRegistration(0, viewModelIsRefresh);


                    // If the field is null, its value stays null and the view is later bound with
                    // null.
                    if (viewModelIsRefresh != null) {
                        // read viewModel.getIsRefresh().get()
                        viewModelIsRefreshGet = viewModelIsRefresh.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getBannerTitle();
                    }
                    // Slot 1 follows the banner title field; the same null handling as slot 0
                    // applies.
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.getTitle().get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTitleBack()
                        viewModelTitleBack = viewModel.getHistoryTip();
                    }
                    // Slot 2 follows the history tip text, which feeds mboundView4.
                    updateRegistration(2, viewModelTitleBack);


                    if (viewModelTitleBack != null) {
                        // read viewModel.getTitleBack().get()
                        viewModelTitleBackGet = viewModelTitleBack.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getIsHistory()
                        viewModelIsHistory = viewModel.getHistoryVisible();
                    }
                    // Slot 3 follows the history-visible flag, which drives mboundView1.
                    updateRegistration(3, viewModelIsHistory);


                    if (viewModelIsHistory != null) {
                        // read viewModel.getIsHistory().get()
                        viewModelIsHistoryGet = viewModelIsHistory.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getIsBegin()
                        viewModelIsBegin = viewModel.getLoading();
                    }
                    // Slot 4 follows the loading flag, which drives mboundView5.
                    updateRegistration(4, viewModelIsBegin);


                    if (viewModelIsBegin != null) {
                        // read viewModel.getIsBegin().get()
                        viewModelIsBeginGet = viewModelIsBegin.get();
                    }
            }
            // The commands are plain getters with no observable slot, so they are re-read only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read the click commands
                        viewModelOnClickBackCommand = viewModel.getHideHistoryAction();
                        viewModelOnClickTitleBackCommand = viewModel.getSyncHistoryAction();
                        viewModelOnClickRefreshCommand = viewModel.getClearRefreshAction();
                        viewModelOnClickTextCommand = viewModel.getConfigAction();
                    }
            }
        }
        // Each write uses the same mask as its read, so only views whose source was re-read are
        // touched; for example, a dirty value of 0x4 updates only mboundView4's text.
        if ((dirtyFlags & 0x60L) != 0) {
            SelectionBindingAdapter.bindClickCommand(this.imageBack, viewModelOnClickBackCommand, false);
            SelectionBindingAdapter.bindClickCommand(this.imageRefresh, viewModelOnClickRefreshCommand, false);
            SelectionBindingAdapter.bindClickCommand(this.mboundView3, viewModelOnClickTextCommand, false);
            SelectionBindingAdapter.bindClickCommand(this.textTitleBack, viewModelOnClickTitleBackCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The refreshing flag controls the visibility of mboundView6.
            SelectionBindingAdapter.setViewVisible(this.mboundView6, viewModelIsRefreshGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleBackGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            SelectionBindingAdapter.setViewVisible(this.mboundView5, viewModelIsBeginGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            SelectionBindingAdapter.setViewVisible(this.mboundView1, viewModelIsHistoryGet);
        }
        // The banner title goes into textTitle.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getIsRefresh()
        flag 1 (0x2L): viewModel.getTitle()
        flag 2 (0x4L): viewModel.getTitleBack()
        flag 3 (0x8L): viewModel.getIsHistory()
        flag 4 (0x10L): viewModel.getIsBegin()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
