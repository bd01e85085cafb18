/*
 * Binds a filter page view model to its layout: a title and back command, five horizontal chip
 * rows each fed by a list and item binding from the view model, a result list, and loading, error
 * and empty views whose visibility follows observable booleans. Setters and field callbacks OR
 * bits into mDirtyFlags under the lock and request a rebind. executeBindings takes the bits and
 * runs only the blocks whose mask they hit. The bits are 0x1 title, 0x2 loading, 0x4 errorVisible,
 * 0x8 emptyVisible, 0x10 view model, 0x20 adapter and 0x40 full invalidation.
 */
package com.dalranor.gender.databinding;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.magiccity.dragon.qxsp.R;

/**
 * Binds the filter content page: title and back button, the channel and filter chip rows, the result grid and the loading, empty and error views.
 */
public class ActivityFiltrateContentPageBindingImpl extends ActivityFiltrateContentPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This page has no included layouts.
        sIncludes = null;
        // Views known only by ID are mapped to fixed slots of the 20-slot bindings array. These
        // app bar, toolbar, subtitle, background, content and refresh views are handed to the
        // superclass, and executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fcp_toolbar, 1);
        sViewsWithIds.put(R.id.fcp_subtitle, 4);
        sViewsWithIds.put(R.id.fcp_app_bar, 5);
        sViewsWithIds.put(R.id.fcp_collapsing, 6);
        sViewsWithIds.put(R.id.fcp_background, 7);
        sViewsWithIds.put(R.id.fcp_content, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Three chip rows in slots 10 to 12 are not exposed by the superclass and are reached only
     * through these fields.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    /**
     * The button in slot 18 carries the retry command, and the image in slot 19 follows the
     * loading flag.
     */
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFiltrateContentPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 20 slots, indices 0 to 19, from tags and from the ID table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFiltrateContentPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four observables registered in slots 0 to 3. The
        // superclass takes slots in its own parameter order rather than index order, so slot
        // numbers must be matched to parameter positions whenever the layout changes.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        // Clears the layout tags on the superclass views that executeBindings writes to.
        this.headerImage.setTag(null);
        this.titleText.setTag(null);
        this.categoryRecyclerView.setTag(null);
        this.filterRecyclerView.setTag(null);
        this.listRecyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only 0x40. Every mask in executeBindings (0x40, 0x70, 0x7f) contains this bit, so a
     * full invalidation reruns all three blocks, and it is the only bit that installs layout
     * managers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * There is no included binding, so only the local bits count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 5 is the view model and id 1 the adapter; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.filtrate.activity.FiltrateContentPageViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is inside masks 0x70 and 0x7f, so a new view model rebinds lists, commands, title
     * and visibility while keeping the existing layout managers.
     */
    public void setViewModel(@Nullable com.dalranor.gender.combineui.filtrate.activity.FiltrateContentPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x20 likewise reruns the 0x70 and 0x7f blocks, but the adapter itself reaches only the
     * channel row.
     */
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slots 0 to 3 map to title, loading, errorVisible and emptyVisible, in the order they are
     * registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit; any other field id returns false and
     * leaves the view as it is.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which only the 0x7f block reads, so a loading change reapplies texts and
     * visibility but leaves adapters alone.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which drives the bottom layout's visibility.
     */
    private boolean onChangeViewModelErrorVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which drives the empty text's visibility.
     */
    private boolean onChangeViewModelEmptyVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyVisible, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so changes that arrive mid-pass land in
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalranor.gender.combineui.filtrate.activity.FiltrateContentPageViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        // Every change re-reads the whole view model: the rows are small.
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelErrorVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyVisible = null;
        if (viewModel != null) {
            viewModelTitle = viewModel.title;
        }
        // Each observable is re-registered on every pass whatever the bits are, so switching view
        // models moves the listeners, and a null field unregisters its slot.
        updateRegistration(0, viewModelTitle);
        if (viewModel != null) {
            viewModelLoading = viewModel.loading;
        }
        updateRegistration(1, viewModelLoading);
        if (viewModel != null) {
            viewModelErrorVisible = viewModel.errorVisible;
        }
        updateRegistration(2, viewModelErrorVisible);
        if (viewModel != null) {
            viewModelEmptyVisible = viewModel.emptyVisible;
        }
        updateRegistration(3, viewModelEmptyVisible);
        // Layout managers are installed only on full invalidation (0x40), which the constructor
        // triggers; later view model or adapter changes keep them. The five chip rows get
        // horizontal managers, and the result list gets the one returned by
        // createLayoutManager(3).
        if ((dirtyFlags & 0x40L) != 0) {
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.categoryRecyclerView, com.edam.floor.binding.viewadapter.recyclerview.LayoutManagerFactories.create(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.filterRecyclerView, com.edam.floor.binding.viewadapter.recyclerview.LayoutManagerFactories.create(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.mboundView10, com.edam.floor.binding.viewadapter.recyclerview.LayoutManagerFactories.create(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.mboundView11, com.edam.floor.binding.viewadapter.recyclerview.LayoutManagerFactories.create(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.mboundView12, com.edam.floor.binding.viewadapter.recyclerview.LayoutManagerFactories.create(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.listRecyclerView, com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters.createLayoutManager(3));
        }
        // Mask 0x70 covers the view model, the adapter and full invalidation. For example,
        // setAdapter leaves 0x20, and 0x20 & 0x70 = 0x20, so every list is rebound. A loading
        // change gives 0x2 & 0x70 = 0 and skips this block.
        if ((dirtyFlags & 0x70L) != 0) {
            com.dalranor.gender.combineui.filtrate.activity.FiltrateContentPageViewModel vm = viewModel;
            // Only the channel row uses the adapter variable. The four filter rows share
            // filterBinding and pass null for the adapter, while the result list passes
            // mPageAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.categoryRecyclerView, vm != null ? vm.channelBinding : null, vm != null ? vm.channelList : null, adapter, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.filterRecyclerView, vm != null ? vm.filterBinding : null, vm != null ? vm.typeList : null, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView10, vm != null ? vm.filterBinding : null, vm != null ? vm.areaList : null, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView11, vm != null ? vm.filterBinding : null, vm != null ? vm.yearList : null, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView12, vm != null ? vm.filterBinding : null, vm != null ? vm.sortList : null, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listRecyclerView, vm != null ? vm.videoBinding : null, vm != null ? vm.videoList : null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) this.mPageAdapter, null, null, null);
            // Back and retry commands go to the header image and the slot 18 button; a null view
            // model binds null commands.
            base.binding.adapter.SelectionBindingAdapter.bindCommand(this.headerImage, vm != null ? vm.backCommand : null, false);
            base.binding.adapter.SelectionBindingAdapter.bindCommand(this.mboundView18, vm != null ? vm.retryCommand : null, false);
        }
        // Mask 0x7f matches any bit, so the title and all three visibilities are reapplied on
        // every pass. A null field passes null text, or a null flag to setVisible.
        if ((dirtyFlags & 0x7fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle != null ? viewModelTitle.get() : null);
            base.binding.adapter.SelectionBindingAdapter.setVisible(this.mboundView19, viewModelLoading != null ? viewModelLoading.get() : null);
            base.binding.adapter.SelectionBindingAdapter.setVisible(this.bottomLayout, viewModelErrorVisible != null ? viewModelErrorVisible.get() : null);
            base.binding.adapter.SelectionBindingAdapter.setVisible(this.emptyText, viewModelEmptyVisible != null ? viewModelEmptyVisible.get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
