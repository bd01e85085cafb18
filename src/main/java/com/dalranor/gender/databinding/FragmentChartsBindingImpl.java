/*
 * Shows two Boolean observables of a ChartsViewModel as the visibility of two overlays and
 * attaches its refresh command to a button. A dirty mask records changes: 0x1 for emptyState, 0x2
 * for loading, 0x4 for a new view model and 0x8 for a full invalidation. setViewModel and the
 * observable callbacks set bits, and executeBindings clears them and, when any of the four is set,
 * rewrites all three bound views at once. The tab layout, pager and loading image are only located
 * by id and take no values from the model.
 */
package com.dalranor.gender.databinding;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.magiccity.dragon.qxsp.R;

/**
 * Binds the charts tab: the loading view while the chart list is fetched, the error view with its retry button.
 */
public class FragmentChartsBindingImpl extends FragmentChartsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id at slots 4-6. Slots 0-3 are the root and the
        // three tag-found views.
        sViewsWithIds.put(R.id.img_loading, 6);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.vp_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentChartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the four tag-found slots 0-3 plus the three id slots 4-6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 sizes the observable table: slot 0 for emptyState and slot 1 for loading.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root so the binding can later be looked up from its view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf mask of executeBindings, so invalidation rewrites every
                // bound view.
                mDirtyFlags = 0x8L;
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
        // Variable id 5 is the only one accepted. Other ids return false.
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.charts.ChartsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalranor.gender.combineui.charts.ChartsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies within 0xf, so a new model, or null, rewrites all three views. A null model
            // gives null visibility values and a null command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is emptyState and slot 1 is loading. These casts rely on executeBindings
                // registering exactly those observables in those slots.
                return onChangeViewModelEmptyState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyState, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Other field ids are reported as
        // unhandled.
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so changes made during binding cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalranor.gender.combineui.charts.ChartsViewModel viewModel = mViewModel;
        // Every change re-reads the whole view model: the rows are small.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyState = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        if (viewModel != null) {
            viewModelEmptyState = viewModel.getEmptyState();
        }
        // Lookups and registrations run on every pass, before the dirty check, so the slots follow
        // the current model even when only one flag changed.
        updateRegistration(0, viewModelEmptyState);
        if (viewModel != null) {
            viewModelLoading = viewModel.getLoading();
        }
        updateRegistration(1, viewModelLoading);
        // Example: loading turns true and sets 0x2. 0x2 & 0xf is nonzero, so both overlays and the
        // button are rewritten, not just mboundView2.
        if ((dirtyFlags & 0xfL) != 0) {
            aam.ecn.command.ActionCommand viewModelRefreshCommand = null;
            if (viewModel != null) {
                viewModelRefreshCommand = viewModel.getRefreshCommand();
            }
            // emptyState is on while the list is being fetched; loading is on after a failed fetch.
            base.binding.adapter.SelectionBindingAdapter.setVisible(this.mboundView1, viewModelEmptyState != null ? viewModelEmptyState.get() : null);
            base.binding.adapter.SelectionBindingAdapter.setVisible(this.mboundView2, viewModelLoading != null ? viewModelLoading.get() : null);
            // The command is not observed. It is re-read and rebound whenever any of the four bits
            // is set.
            base.binding.adapter.SelectionBindingAdapter.bindCommand(this.mboundView3, viewModelRefreshCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
