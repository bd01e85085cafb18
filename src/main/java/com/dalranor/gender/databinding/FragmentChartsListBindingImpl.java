/*
 * Binds a charts list screen to its view model: a recycler view fed from an observable item list,
 * three layouts whose visibility follows three observable Boolean flags, and a button wired to an
 * action command. Setting the view model, or a change in one of its watched observables, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. The bits are 0x1 for the items, 0x2, 0x4 and 0x8 for
 * the first, second and third flags, 0x20 for a new view model and 0x40 for a full invalidation.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import common.mvvm.charts.ChartsItemViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalranor.gender.combineui.charts.list.ChartsListViewModel;
import com.magiccity.dragon.qxsp.R;

public class FragmentChartsListBindingImpl extends FragmentChartsListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions get array slots 6 to 8, after the root and the five
     * bound views in slots 0 to 5; they are handed to the base class rather than kept here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.img_loading, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.Button mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;

    public FragmentChartsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views of the inflated layout into a 9-slot array indexed as above, which
        // the second constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentChartsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable listener slots, matching localFieldId 0 to 3 in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that data binding puts on each bound view to find it, once the view is
        // captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so a full invalidation
                // re-reads every value; bindLayoutManager runs only when this bit is set.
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
        // Only ids 1 and 5 are known here; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((ChartsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter; it sets no dirty bit, requests no rebind, and executeBindings
        // never reads mAdapter.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable ChartsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model makes every expression read from it
            // again, including the action command.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id, 5, that setVariable uses for the view model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from the updateRegistration calls in executeBindings; an unknown
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<ChartsItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelThirdFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<ChartsItemViewModel> ViewModelItems, int fieldId) {
        // fieldId 0 is the whole-object change that an observable list or field reports, and it
        // marks bit 0x1. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFirstFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFirstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecondFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThirdFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelThirdFlag, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChartsListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<ChartsItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFirstFlag = null;
        ItemBinding viewModelItemBinding = null;
        java.lang.Boolean viewModelFirstFlagGet = null;
        ActionCommand viewModelActionCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSecondFlag = null;
        java.lang.Boolean viewModelSecondFlagGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelThirdFlag = null;
        java.lang.Boolean viewModelThirdFlagGet = null;

        // 0x6f combines the four observable bits with 0x20 and 0x40. If none of them is set, no
        // value is read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: a firstFlag change sets only 0x2. Of the blocks below, only the 0x62 block
            // runs, and only mboundView2's visibility is updated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    // Moves the slot-0 listener to the current list. With a null view model, the
                    // list stays null and the previous listener is dropped.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstFlag
                        viewModelFirstFlag = viewModel.getFirstFlag();
                    }
                    updateRegistration(1, viewModelFirstFlag);


                    // A null field leaves the value null, and that null is passed on to
                    // bindVisible.
                    if (viewModelFirstFlag != null) {
                        // read viewModel.firstFlag.get()
                        viewModelFirstFlagGet = viewModelFirstFlag.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondFlag
                        viewModelSecondFlag = viewModel.getSecondFlag();
                    }
                    updateRegistration(2, viewModelSecondFlag);


                    if (viewModelSecondFlag != null) {
                        // read viewModel.secondFlag.get()
                        viewModelSecondFlagGet = viewModelSecondFlag.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdFlag
                        viewModelThirdFlag = viewModel.getThirdFlag();
                    }
                    updateRegistration(3, viewModelThirdFlag);


                    if (viewModelThirdFlag != null) {
                        // read viewModel.thirdFlag.get()
                        viewModelThirdFlagGet = viewModelThirdFlag.get();
                    }
            }
            // The action command is not observable, so it is read again only when the view model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionCommand
                        viewModelActionCommand = viewModel.getActionCommand();
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // A fresh layout manager is created only on a full invalidation, not each time the
            // items change.
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.mboundView1, com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters.createLayoutManager());
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Item binding and list come from the same 0x61 block, so they are always updated
            // together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView2 follows the first flag, mboundView5 the second and mboundView4 the
            // third, so the order of the views does not match the order of the flags.
            mvvm.binding.view.SelectionBindingAdapter.bindVisible(this.mboundView2, viewModelFirstFlagGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            mvvm.binding.view.SelectionBindingAdapter.bindOnClick(this.mboundView3, viewModelActionCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            mvvm.binding.view.SelectionBindingAdapter.bindVisible(this.mboundView4, viewModelThirdFlagGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            mvvm.binding.view.SelectionBindingAdapter.bindVisible(this.mboundView5, viewModelSecondFlagGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
