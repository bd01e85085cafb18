/*
 * Binds an IndexContentViewModel to the index content page layout, tracking what changed in a bit
 * mask and pushing values into views. Setting the view model or calling invalidateAll marks bits
 * and requests a rebind. Changes in the view model's four observable Boolean fields arrive through
 * onFieldChange and set one bit each. executeBindings takes and clears the mask under the lock. It
 * reads only the values whose bits are set, re-registers listeners on the observables it read, and
 * then hands texts and Booleans to AdBannerHelper for the matching views.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ObservableString;
import aam.ecn.view.AdBannerHelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.root.utils.ScrollTextUtil;
import com.dalranor.gender.widget.viewpager.SuperViewPager;
import com.magiccity.dragon.qxsp.R;

public class FragmentIndexContentPageBindingImpl extends FragmentIndexContentPageBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 11 to 18 of the bindings array. mapBindings finds these views by
        // id, while slots 0 to 10 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_Home, 11);
        sViewsWithIds.put(R.id.iv_home_search, 12);
        sViewsWithIds.put(R.id.marqueeText, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.vp_content, 15);
        sViewsWithIds.put(R.id.img_loading, 16);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 17);
        sViewsWithIds.put(R.id.ll_error_page, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that carry bound expressions but have no field in the superclass; each slot number
     * matches the cast in the constructor.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.view.View mboundView6;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final android.widget.RelativeLayout mboundView8;
    @NonNull
    public final android.widget.Button retryButton;

    /**
     * Inflation path: mapBindings walks the root and fills a 19-slot array (indices 0 to 18),
     * which the other constructor unpacks.
     */
    public FragmentIndexContentPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentIndexContentPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching cases 0 to 3 in onFieldChange;
        // the views after it are cast from the array slots in this order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (ScrollTextUtil) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (SuperViewPager) bindings[15]
            );
        // Clearing the tags removes the markers mapBindings used to locate views, leaving each
        // view's tag free for other uses.
        this.actionButton.setTag(null);
        this.searchIcon.setTag(null);
        this.imgLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.retryButton = (android.widget.Button) bindings[9];
        this.retryButton.setTag(null);
        this.vRoot.setTag(null);
        this.tvSubtitle.setTag(null);
        // setRootTag lets the binding be found from the root view later; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5. Flag 5 appears in every mask executeBindings tests (0x30,
                // 0x31, 0x32, 0x34, 0x38), so all values are read again and bits set earlier add
                // nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means work is waiting for executeBindings, which resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the view model's variable id, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not taken.
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.index.index.viewmodel.IndexContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalranor.gender.combineui.index.index.viewmodel.IndexContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 is in every mask of executeBindings, so a new view model, even null,
            // refreshes all views and re-registers all four observable listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // actionVisible, 1 dividerVisible, 2 loadingVisible, 3 errorVisible. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDividerVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelActionVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActionVisible, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableField sends on set. Only that id
        // sets flag 0 and returns true, which tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDividerVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDividerVisible, int fieldId) {
        // Same rule, setting flag 1 (0x2) for the divider observable.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadingVisible, int fieldId) {
        // Same rule, setting flag 2 (0x4) for the loading observable.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        // Same rule, setting flag 3 (0x8) for the error observable.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the mask under the lock. Changes that arrive while views are being
        // updated then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so the whole pass uses one view model reference even if
        // setViewModel runs meanwhile.
        com.dalranor.gender.combineui.index.index.viewmodel.IndexContentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelErrorVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelActionVisible = null;
        java.lang.Boolean viewModelActionVisibleGet = null;
        ObservableString viewModelRetryText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDividerVisible = null;
        java.lang.Boolean viewModelDividerVisibleGet = null;
        ObservableString viewModelLoadingText = null;
        ObservableString viewModelTitleText = null;
        java.lang.Boolean viewModelErrorVisibleGet = null;
        java.lang.Boolean viewModelLoadingVisibleGet = null;
        ObservableString viewModelSearchText = null;
        ObservableString viewModelSubtitleText = null;

        // 0x30 is flag 4 or flag 5. These ObservableString values get no updateRegistration slot
        // here, so their own changes never trigger this block.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingText
                    viewModelLoadingText = viewModel.getLoadingText();
                    // read viewModel.retryText
                    viewModelRetryText = viewModel.getRetryText();
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
        }
        // 0x31 adds flag 0 to 0x30. For example, if only actionVisible fired, the mask is 0x1: 0x1
        // & 0x31 is nonzero, while 0x30, 0x32, 0x34 and 0x38 all give zero, so only the action
        // view is refreshed.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.actionVisible
                    viewModelActionVisible = viewModel.getActionVisible();
                }
                // Registers slot 0 on the current observable in place of the previous one. With a
                // null view model this passes null, which drops the listener.
                updateRegistration(0, viewModelActionVisible);


                // A null observable leaves the Boolean null, and null is then what setViewVisible
                // receives.
                if (viewModelActionVisible != null) {
                    // read viewModel.actionVisible.get()
                    viewModelActionVisibleGet = viewModelActionVisible.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dividerVisible
                    viewModelDividerVisible = viewModel.getDividerVisible();
                }
                // Slot 1 follows the same registration rule for the divider observable.
                updateRegistration(1, viewModelDividerVisible);


                if (viewModelDividerVisible != null) {
                    // read viewModel.dividerVisible.get()
                    viewModelDividerVisibleGet = viewModelDividerVisible.get();
                }
        }
        // 0x38 pairs flag 3 (errorVisible) with flags 4 and 5; its result drives mboundView7.
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.getErrorVisible();
                }
                updateRegistration(3, viewModelErrorVisible);


                if (viewModelErrorVisible != null) {
                    // read viewModel.errorVisible.get()
                    viewModelErrorVisibleGet = viewModelErrorVisible.get();
                }
        }
        // 0x34 is flag 2 (loadingVisible) plus flags 4 and 5; its result drives mboundView8.
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisible = viewModel.getLoadingVisible();
                }
                updateRegistration(2, viewModelLoadingVisible);


                if (viewModelLoadingVisible != null) {
                    // read viewModel.loadingVisible.get()
                    viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Views are written only after all reads and use the same masks, so each view is
            // touched only when one of its source bits was set.
            AdBannerHelper.setViewVisible(this.actionButton, viewModelActionVisibleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Each call passes false as the flag argument. The title text feeds two views,
            // mboundView2 and vRoot.
            AdBannerHelper.setTextWithFlag(this.searchIcon, viewModelSearchText, false);
            AdBannerHelper.setTextWithFlag(this.imgLoading, viewModelLoadingText, false);
            AdBannerHelper.setTextWithFlag(this.mboundView2, viewModelTitleText, false);
            AdBannerHelper.setTextWithFlag(this.retryButton, viewModelRetryText, false);
            AdBannerHelper.setTextWithFlag(this.vRoot, viewModelTitleText, false);
            AdBannerHelper.setTextWithFlag(this.tvSubtitle, viewModelSubtitleText, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            AdBannerHelper.setViewVisible(this.mboundView6, viewModelDividerVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            AdBannerHelper.setViewVisible(this.mboundView7, viewModelErrorVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            AdBannerHelper.setViewVisible(this.mboundView8, viewModelLoadingVisibleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionVisible
        flag 1 (0x2L): viewModel.dividerVisible
        flag 2 (0x4L): viewModel.loadingVisible
        flag 3 (0x8L): viewModel.errorVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
