/*
 * Binds an IndexFreeAdViewModel to a layout made of a root LinearLayout, an ImageView, the
 * inherited adButton, a TextView and a RecyclerView. Setting the view model, or a change in one of
 * its three observed values, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, re-reads only the values whose bits are set, and
 * re-registers observers on them. It then pushes the results into the views: getStatusText to
 * adButton, getProgressText to titleView, the refresh command to the image, and the item list to
 * the RecyclerView.
 */
package com.dalranor.gender.databinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import aam.ecn.command.BindingCommand;
import common.support.freead.ItemSouYeFreeAdListViewModel;
import base.binding.adapter.ViewCommandAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters;
import com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivityIndexFreeAdBindingImpl extends ActivityIndexFreeAdBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityIndexFreeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree for five views, with no included layouts and no
        // id table, and fills the array that the next constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityIndexFreeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching registration ids 0 to 2 in
        // executeBindings; bindings[2] becomes the parent's adButton.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            );
        // Clears the tags that marked each view for lookup by mapBindings.
        this.adButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces the first full bind, because invalidateAll sets the bit that every branch of
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone passes every mask (0x37, 0x31, 0x30,
                // 0x32, 0x34, 0x20), so all views are rebound.
                mDirtyFlags = 0x20L;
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
        // Id 1 goes to setAdapter and id 5 to setViewModel; any other id returns false so the
        // caller knows it was not handled.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.index.free.IndexFreeAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }
    public void setViewModel(@Nullable com.dalranor.gender.combineui.index.free.IndexFreeAdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is included in every mask except 0x20, so a new view model refreshes the title,
            // subtitle, command and list, but not the layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the item list, 1 the status
        // text field and 2 the progress text field. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemList((ObservableArrayList<ItemSouYeFreeAdListViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItemList(ObservableArrayList<ItemSouYeFreeAdListViewModel> ViewModelItemList, int fieldId) {
        // Only fieldId 0 counts. Returning true makes ViewDataBinding schedule a rebind for the
        // bit set here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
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
            // Snapshot and clear under the lock, so a change that arrives during this pass sets a
            // fresh bit for the next pass and is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGet = null;
        ObservableArrayList<ItemSouYeFreeAdListViewModel> viewModelItemList = null;
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.dalranor.gender.combineui.index.free.IndexFreeAdViewModel viewModel = mViewModel;
        ItemBinding viewModelItemListItemBinding = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;

        // Example: a title change alone leaves 0x2, which passes this test and the 0x32 branches
        // but skips the list, command and layout manager work.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemList
                    viewModelItemList = viewModel.getItemList();
                    // read viewModel.itemBinding
                    viewModelItemListItemBinding = viewModel.getItemBinding();
                }
                // This also runs when viewModel is null, so a null model unregisters slot 0
                // instead of keeping the old list observed.
                updateRegistration(0, viewModelItemList);
            }


            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.getRefreshCommand();
                    }
            }


            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getStatusText();
                    }
                    // Re-registers slot 1 on the current field, so a replaced field object is
                    // observed and the old one is released.
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getProgressText();
                    }
                    // Same handling as slot 1, for the progress text field in slot 2.
                    updateRegistration(2, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null view model or field leaves viewModelTitleGet null, which is set on the button
            // as its text.
            TextViewBindingAdapter.setText(this.adButton, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no view model the command is null and is still passed to the adapter.
            ViewCommandAdapter.bindCommand(this.mboundView1, viewModelRefreshCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only invalidateAll sets 0x20, so the layout manager is bound on the first pass and
            // on later full invalidations, not on data changes.
            ViewAdapter.bindLayoutManager(this.recyclerView, RecyclerViewAdapters.getLayoutManager());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The item binding and list come from the same read under 0x31, so they are always
            // passed as a pair. The four trailing nulls leave the optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemListItemBinding, viewModelItemList, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.itemList
        0x2L: viewModel.title
        0x4L: viewModel.subtitle
        0x10L: viewModel
        0x20L: null
    flag mapping end*/
}
