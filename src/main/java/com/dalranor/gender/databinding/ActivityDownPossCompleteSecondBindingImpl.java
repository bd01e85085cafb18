/*
 * Binds a layout holding an included back-top action bar, a RecyclerView list, an empty-list text,
 * a loading LinearLayout and two clickable TextViews to a DownPossCompleteSecondViewModel. Setters
 * and observable callbacks OR bits into mDirtyFlags under the object lock (0x1 items, 0x2 toolbar,
 * 0x4 loading, 0x10 model, 0x20 full refresh). executeBindings copies and clears those bits in one
 * step, re-reads only the model properties whose bits are set, re-registers observers on the items
 * list and loading flag, and writes the results to the views. It ends by running the included
 * action bar's own bindings.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.BindingCommand;
import common.mvvm.view.ViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import base.binding.item.ListItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edam.floor.binding.viewadapter.recyclerview.LayoutManagers;
import com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter;
import com.magiccity.dragon.qxsp.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivityDownPossCompleteSecondBindingImpl extends ActivityDownPossCompleteSecondBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; slot 0, the root, hosts the actionbar_back_top include, which is
        // placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_top"},
            new int[] {6},
            new int[] {R.layout.actionbar_back_top});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ActivityDownPossCompleteSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array that the other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityDownPossCompleteSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dalranor.gender.databinding.ActionbarBackTopBinding) bindings[6]
            );
        // Links the included action bar to this binding so that it follows this binding's rebind
        // cycle.
        setContainedBinding(this.actionbarBackTop);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag and invalidateAll run after all views are assigned, so the first rebind sees
        // every field set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask tested in executeBindings includes 0x20, so a
                // full invalidation recomputes every property and also installs the layout
                // manager.
                mDirtyFlags = 0x20L;
        }
        actionbarBackTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings also count as pending while the included action bar has unapplied changes.
        if (actionbarBackTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 5 are the only variables this layout accepts; any other id returns false so
        // that the caller knows it was ignored.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setModel((com.dalranor.gender.combineui.own.download.complete.second.DownPossCompleteSecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Stores the adapter without setting a dirty bit or requesting a rebind, so assigning it
        // alone does not update any view.
        this.mAdapter = Adapter;
    }
    public void setModel(@Nullable com.dalranor.gender.combineui.own.download.complete.second.DownPossCompleteSecondViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 marks the model as replaced, which makes executeBindings re-read every
            // model property.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included action bar observes the same lifecycle.
        actionbarBackTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the items list, 1 the toolbar
        // and 2 the loading flag; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelItems((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeToolbar((com.dalranor.gender.databinding.ActionbarBackTopBinding) object, fieldId);
            case 2 :
                return onChangeModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelItems(androidx.databinding.ObservableArrayList<ListItem> ModelItems, int fieldId) {
        // Only fieldId 0 (a change to the whole object) sets the dirty bit; other field ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(com.dalranor.gender.databinding.ActionbarBackTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelLoading(androidx.databinding.ObservableBoolean ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and get a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalranor.gender.combineui.own.download.complete.second.DownPossCompleteSecondViewModel model = mModel;
        androidx.databinding.ObservableArrayList<ListItem> modelItems = null;
        int modelItemsSize = 0;
        androidx.databinding.ObservableBoolean modelLoading = null;
        int modelItemsSizeInt0modelItemsEmptyInt8Int0 = 0;
        boolean modelItemsSizeInt0 = false;
        boolean modelLoadingGet = false;
        ItemBinding modelItemBinding = null;
        com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel toolbar = null;
        BindingCommand modelTitle = null;
        BindingCommand modelSubtitle = null;

        // 0x35 covers items, loading, model and full refresh, the only cases in which any model
        // value has to be read.
        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.items
                        modelItems = model.getItems();
                        // read model.itemBinding
                        modelItemBinding = model.getItemBinding();
                    }
                    // Moves the slot 0 observer to the current list so that its changes reach
                    // onChangeModelItems; this runs even when model is null.
                    updateRegistration(0, modelItems);


                    if (modelItems != null) {
                        // read model.items.size()
                        modelItemsSize = modelItems.size();
                    }


                    // read model.items.size() == 0
                    modelItemsSizeInt0 = (modelItemsSize) == (0);
                // Bits 0x80 and 0x40 record which branch the empty check took; nothing later in
                // this method reads them.
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelItemsSizeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read model.items.size() == 0 ? 0 : 8
                    modelItemsSizeInt0modelItemsEmptyInt8Int0 = ((modelItemsSizeInt0) ? (0) : (8));
            }
            // Toolbar, title and subtitle are read as plain values with no observer, so they
            // refresh only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        // read model.toolbar
                        toolbar = model.toolbarViewModel;
                        // read model.title
                        modelTitle = model.getTitle();
                        // read model.subtitle
                        modelSubtitle = model.getSubtitle();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.loading
                        modelLoading = model.isLoading();
                    }
                    // Slot 2 must follow the current ObservableBoolean so that toggling it calls
                    // onChangeModelLoading and sets bit 0x4.
                    updateRegistration(2, modelLoading);


                    // With a null model or a null flag, modelLoadingGet stays false.
                    if (modelLoading != null) {
                        // read model.loading.get()
                        modelLoadingGet = modelLoading.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionbarBackTop.setViewModel(toolbar);
            // The subtitle command goes to mboundView4 and the title command goes to mboundView5.
            ViewBindingAdapter.onClickCommand(this.mboundView4, modelSubtitle, false);
            ViewBindingAdapter.onClickCommand(this.mboundView5, modelTitle, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // A layout manager is installed only on a full invalidation, not on later model or
            // list changes.
            ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.create());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, modelItemBinding, modelItems, null, null, null, null);
            // The value 0 is View.VISIBLE and 8 is View.GONE. For example, 3 items give 8 and the
            // text is hidden, while an empty list or a null model leaves the size at 0 and the
            // text is shown.
            this.mboundView2.setVisibility(modelItemsSizeInt0modelItemsEmptyInt8Int0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapter.isVisible(this.mboundView3, modelLoadingGet);
        }
        // Runs last, after setViewModel has given the included action bar its toolbar model.
        executeBindingsOn(actionbarBackTop);
    }
    // pending rebind flags; all set until the first binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
