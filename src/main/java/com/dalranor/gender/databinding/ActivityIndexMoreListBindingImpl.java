/*
 * Binds a list screen's views to an IndexMoreListViewModel. A RecyclerView is fed from the model's
 * observable list and item binding. Three panels are toggled by the model's refreshing, loading
 * and empty flags, a button is wired to the retry command, and an included action bar is given the
 * toolbar view model. Observable changes and setModel set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits and refreshes only the views whose
 * bits were set.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import aam.ecn.bean.JumpRouter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.combineui.index.index.morelist.IndexMoreListViewModel;
import com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel;
import com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters;
import com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter;
import com.magiccity.dragon.qxsp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ActivityIndexMoreListBindingImpl extends ActivityIndexMoreListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) contains the actionbar_back_top layout, and that layout's binding goes
        // into slot 6 of the 10-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_top"},
            new int[] {6},
            new int[] {R.layout.actionbar_back_top});
        // Views found by id rather than by binding tag go to fixed slots: the refresh layout to 7,
        // the loading image to 8 and the empty text to 9. The constructor casts those slots back
        // to the matching types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.img_loading, 8);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 9);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final RelativeLayout mboundView4;
    @NonNull
    public final Button mboundView5;

    public ActivityIndexMoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into a 10-element array using the include and id tables
        // above, then hands off to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityIndexMoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observable slots, matching the localFieldId cases 0
        // to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (ActionbarBackTopBinding) bindings[6]
            , (ImageView) bindings[8]
            , (SmartRefreshLayout) bindings[7]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[9]
            );
        // Registers the included action bar binding as a child of this binding.
        setContainedBinding(this.actionBarBinding);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view; the
        // same is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit set so the first executeBindings pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: 0x80 alone is contained in every mask checked
                // in executeBindings, so every binding step reruns.
                mDirtyFlags = 0x80L;
        }
        // The included action bar keeps its own dirty state, so it is invalidated separately.
        actionBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending when this binding's flags are non-zero or when the included
        // action bar has pending work.
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the adapter and 5 is the model. Any other id returns false, telling the
        // caller the variable was not applied here.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setModel((IndexMoreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter. It sets no dirty bit and requests no rebind, and
        // executeBindings does not read this field.
        this.mAdapter = Adapter;
    }
    public void setModel(@Nullable IndexMoreListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40 is in every model-reading mask, so a new model causes all of its properties
            // to be reread and their observers re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Uses id 5, the same id that setVariable maps to the model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included action bar gets the same lifecycle owner as this binding.
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration: 0 is the list, 1 empty, 2 loading
        // and 4 refreshing, while 3 is the action bar. Unknown slots return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onListChanged((ObservableArrayList<JumpRouter>) object, fieldId);
            case 1 :
                return onEmptyChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onActionBarChanged((ActionbarBackTopBinding) object, fieldId);
            case 4 :
                return onRefreshingChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onListChanged(ObservableArrayList<JumpRouter> model_list, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other field id leaves the flags unchanged and
        // returns false. The handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyChanged(ObservableField<Boolean> model_empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(ObservableField<Boolean> model_loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionBarChanged(ActionbarBackTopBinding actionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRefreshingChanged(ObservableField<Boolean> model_refreshing, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are
            // updating sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean modelLoadingGet = null;
        Boolean modelRefreshingGet = null;
        ObservableArrayList<JumpRouter> androidxDatabindingObservableFieldsObservableArrayListModelList = null;
        ActionCommand modelRetryCommand = null;
        Boolean modelEmptyGet = null;
        ItemBinding androidxDatabindingObservableFieldsObservableArrayListModelListItemBinding = null;
        ObservableField<Boolean> androidxDatabindingObservableFieldsObservableFieldModelEmpty = null;
        ObservableField<Boolean> androidxDatabindingObservableFieldsObservableFieldModelLoading = null;
        ObservableField<Boolean> androidxDatabindingObservableFieldsObservableFieldModelRefreshing = null;
        ToolbarCommonViewModel modelToolbarViewModel = null;
        // Read once so every branch below works with the same model instance.
        IndexMoreListViewModel model = mModel;

        // 0xd7 is the union of the model-reading masks below (0x80, 0x40, 0x10, 0x4, 0x2, 0x1).
        // The action bar bit 0x8 is not in it, so an action-bar-only change reads nothing from the
        // model.
        if ((dirtyFlags & 0xd7L) != 0) {


            // 0xc1 covers invalidate-all, a new model or a list change. For example, after
            // onListChanged alone the flags are 0x1, 0x1 & 0xc1 is non-zero, and the list and item
            // binding are reread.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.list
                        androidxDatabindingObservableFieldsObservableArrayListModelList = model.getList();
                        // read model.itemBinding
                        androidxDatabindingObservableFieldsObservableArrayListModelListItemBinding = model.getItemBinding();
                    }
                    // Runs even when model is null, so slot 0 then registers null and stops
                    // observing any previous list.
                    updateRegistration(0, androidxDatabindingObservableFieldsObservableArrayListModelList);
            }
            // The toolbar view model and retry command are read without observers, so only
            // invalidate-all or a new model (0xc0) refreshes them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (model != null) {
                        // read model.toolbarViewModel
                        modelToolbarViewModel = model.toolbarViewModel;
                        // read model.retryCommand
                        modelRetryCommand = model.getRetryCommand();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.empty
                        androidxDatabindingObservableFieldsObservableFieldModelEmpty = model.getEmpty();
                    }
                    // Re-points slot 1 at the current empty field so that its later changes reach
                    // onEmptyChanged.
                    updateRegistration(1, androidxDatabindingObservableFieldsObservableFieldModelEmpty);


                    // With a null model or null field, modelEmptyGet stays null and is passed to
                    // setVisible as null; loading and refreshing below behave the same.
                    if (androidxDatabindingObservableFieldsObservableFieldModelEmpty != null) {
                        // read model.empty.get()
                        modelEmptyGet = androidxDatabindingObservableFieldsObservableFieldModelEmpty.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.loading
                        androidxDatabindingObservableFieldsObservableFieldModelLoading = model.getLoading();
                    }
                    updateRegistration(2, androidxDatabindingObservableFieldsObservableFieldModelLoading);


                    if (androidxDatabindingObservableFieldsObservableFieldModelLoading != null) {
                        // read model.loading.get()
                        modelLoadingGet = androidxDatabindingObservableFieldsObservableFieldModelLoading.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.refreshing
                        androidxDatabindingObservableFieldsObservableFieldModelRefreshing = model.getRefreshing();
                    }
                    updateRegistration(4, androidxDatabindingObservableFieldsObservableFieldModelRefreshing);


                    if (androidxDatabindingObservableFieldsObservableFieldModelRefreshing != null) {
                        // read model.refreshing.get()
                        modelRefreshingGet = androidxDatabindingObservableFieldsObservableFieldModelRefreshing.get();
                    }
            }
        }
        // On invalidate-all or a model change, the action bar gets the toolbar view model and the
        // retry button gets the retry command.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.actionBarBinding.setViewModel(modelToolbarViewModel);
            SelectionBindingAdapter.onClickCommand(this.mboundView5, modelRetryCommand, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // mboundView2 follows refreshing, and below, mboundView3 follows loading and
            // mboundView4 follows empty, each rerun only when its own bit, 0x40 or 0x80 is set.
            SelectionBindingAdapter.setVisible(this.mboundView2, modelRefreshingGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            SelectionBindingAdapter.setVisible(this.mboundView3, modelLoadingGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            SelectionBindingAdapter.setVisible(this.mboundView4, modelEmptyGet);
        }
        // Only the 0x80 bit sets the layout manager, so a new one is created on invalidateAll but
        // not on a model swap.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewAdapter.bindLayoutManager(this.recyclerView, RecyclerViewAdapters.createLayoutManager());
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // Binds the item binding and the list to the RecyclerView, passing null for every
                // remaining argument.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, androidxDatabindingObservableFieldsObservableArrayListModelListItemBinding, androidxDatabindingObservableFieldsObservableArrayListModelList, null, null, null, null);
        }
        // Runs last so the action bar binds after receiving its view model above.
        executeBindingsOn(actionBarBinding);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.list
        flag 1 (0x2L): model.empty
        flag 2 (0x4L): model.loading
        flag 3 (0x8L): actionBar
        flag 4 (0x10L): model.refreshing
        flag 6 (0x40L): model
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
