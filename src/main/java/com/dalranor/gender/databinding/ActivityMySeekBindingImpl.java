/*
 * Binds a MySeekViewModel to the search page. Five observables, a cancel text and four visibility
 * flags, are each registered in a slot from 0 to 4 with dirty bit 1 << slot. A new view model
 * raises 0x20 and invalidateAll raises 0x40. onFieldChange dispatches by slot to a handler that
 * sets the bit. executeBindings then re-registers every observable but gates three groups of work
 * by mask: layout managers on 0x40, adapters and commands on 0x60, and text and visibility on
 * 0x7f.
 */
package com.dalranor.gender.databinding;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.magiccity.dragon.qxsp.R;

/**
 * Binds the search screen: the cancel/search button, the hot searches, the history panel and the suggestion list.
 */
public class ActivityMySeekBindingImpl extends ActivityMySeekBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions are found by id into slots 1, 8 and 10; the
        // other views are found by layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.ll_history, 8);
        sViewsWithIds.put(R.id.fl_result, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMySeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, with slot 0 holding the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMySeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable slot that onFieldChange handles.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags mapBindings matched; views found through sViewsWithIds are not
        // touched.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.cancelText.setTag(null);
        this.hotList.setTag(null);
        this.extendList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches all three masks in executeBindings, so invalidation resets
                // the layout managers, adapters, commands, text and visibility.
                mDirtyFlags = 0x40L;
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
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.seek.MySeekViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalranor.gender.combineui.seek.MySeekViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 re-runs the adapter and command group (0x60) and the text and visibility group
            // (0x7f), but not the layout managers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration order in executeBindings (0 cancel text,
        // 1 showEmpty, 2 showHot, 3 historyVisible, 4 loading), because each case casts the object
        // to that slot's type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCancelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowHot((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHistoryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCancelText(androidx.databinding.ObservableField<java.lang.String> ViewModelCancelText, int fieldId) {
        // Only a whole-object notification counts, and ObservableField and ObservableBoolean send
        // BR._all from set. Any other field id returns false and causes no rebind.
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the cancel-text handler, for slot 1 and bit 0x2.
     */
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for slot 2 and bit 0x4.
     */
    private boolean onChangeViewModelShowHot(androidx.databinding.ObservableBoolean ViewModelShowHot, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for slot 3 and bit 0x8.
     */
    private boolean onChangeViewModelHistoryVisible(androidx.databinding.ObservableBoolean ViewModelHistoryVisible, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for slot 4 and bit 0x10.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.dalranor.gender.combineui.seek.MySeekViewModel viewModel = mViewModel;
        // Every change re-reads the whole view model: the rows are small.
        androidx.databinding.ObservableField<java.lang.String> viewModelCancelText = null;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        androidx.databinding.ObservableBoolean viewModelShowHot = null;
        androidx.databinding.ObservableBoolean viewModelHistoryVisible = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        if (viewModel != null) {
            viewModelCancelText = viewModel.getCancelText();
        }
        // Registration runs on every pass, whatever the bits, so each slot's listener follows the
        // current view model's observable. A null argument unregisters the slot.
        updateRegistration(0, viewModelCancelText);
        if (viewModel != null) {
            viewModelShowEmpty = viewModel.getShowEmpty();
        }
        updateRegistration(1, viewModelShowEmpty);
        if (viewModel != null) {
            viewModelShowHot = viewModel.getShowHot();
        }
        updateRegistration(2, viewModelShowHot);
        if (viewModel != null) {
            viewModelHistoryVisible = viewModel.getHistoryVisible();
        }
        updateRegistration(3, viewModelHistoryVisible);
        if (viewModel != null) {
            viewModelLoading = viewModel.getLoading();
        }
        updateRegistration(4, viewModelLoading);
        if ((dirtyFlags & 0x40L) != 0) {
            // Example: a fresh binding's invalidateAll sets 0x40, so the first pass sets both
            // layout managers. A later setViewModel (0x20) leaves them in place.
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.hotList, com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters.createLayoutManager(2));
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.extendList, com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters.createLayoutManager());
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.tatarka.bindingcollectionadapter2.ItemBinding viewModelHotItemBinding = null;
            me.tatarka.bindingcollectionadapter2.ItemBinding viewModelExtendItemBinding = null;
            java.util.List viewModelHotItems = null;
            java.util.List viewModelExtendItems = null;
            aam.ecn.command.ActionCommand viewModelSubmitCommand = null;
            aam.ecn.command.ActionCommand viewModelShowToastCommand = null;
            if (viewModel != null) {
                viewModelHotItemBinding = viewModel.getHotItemBinding();
                viewModelHotItems = viewModel.getHotItems();
                viewModelExtendItemBinding = viewModel.getExtendItemBinding();
                viewModelExtendItems = viewModel.getExtendItems();
                viewModelSubmitCommand = viewModel.getSubmitCommand();
                viewModelShowToastCommand = viewModel.getShowToastCommand();
            }
            // Hands each list's item binding and items to the bindingcollectionadapter2 helper,
            // leaving its four other parameters null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.hotList, viewModelHotItemBinding, viewModelHotItems, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.extendList, viewModelExtendItemBinding, viewModelExtendItems, null, null, null, null);
            // Both commands are re-bound whenever the view model changes, so the clicks follow the
            // new model's commands.
            base.binding.adapter.SelectionBindingAdapter.bindCommand(this.cancelText, viewModelSubmitCommand, false);
            base.binding.adapter.SelectionBindingAdapter.bindCommand(this.mboundView7, viewModelShowToastCommand, false);
        }
        // 0x7f covers every bit, so any observable change refreshes the text and all four
        // visibilities together. Example: loading.set(true) fires slot 4, bit 0x10, which matches
        // only this block, so extendList turns visible without its adapter being reset.
        if ((dirtyFlags & 0x7fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, viewModelCancelText != null ? viewModelCancelText.get() : null);
            // showEmpty: no search shown yet (hot searches and history); loading: suggestions for the typed text.
            base.binding.adapter.SelectionBindingAdapter.setVisible(this.mboundView3, viewModelShowEmpty != null && viewModelShowEmpty.get());
            // Each flag counts as false when its observable is missing, so a null view model hides
            // all four views and leaves the cancel text null.
            base.binding.adapter.SelectionBindingAdapter.setVisible(this.mboundView4, viewModelShowHot != null && viewModelShowHot.get());
            base.binding.adapter.SelectionBindingAdapter.setVisible(this.mboundView6, viewModelHistoryVisible != null && viewModelHistoryVisible.get());
            base.binding.adapter.SelectionBindingAdapter.setVisible(this.extendList, viewModelLoading != null && viewModelLoading.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
