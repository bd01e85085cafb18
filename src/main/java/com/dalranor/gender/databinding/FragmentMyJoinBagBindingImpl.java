/*
 * Binds a join-bag list screen to a MyJoinBagViewModel and a RecyclerView adapter through a
 * bitmask of dirty flags. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears that mask, reads just the view-model
 * values whose bits are set, re-registers observers for the observables it read, and pushes the
 * results into the views under the same masks. Bit 7 (invalidateAll) is part of every mask, so the
 * constructor's final invalidateAll call makes the first pass bind every view.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import base.binding.adapter.SelectionBindingAdapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beizi.ad.R;
import com.dalranor.gender.combineui.own.joinbag.fragment.MyJoinBagViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentMyJoinBagBindingImpl extends FragmentMyJoinBagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression of their own still need slots in the bindings array, so
     * these map their ids to indexes 9 and 10, which the second constructor hands to the
     * superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty, 9);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.img_loading, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.RelativeLayout bagLayout;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.RelativeLayout toggleLayout;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * Finds the bound views of the inflated layout in one pass and hands the resulting array to
     * the main constructor; the length of 11 covers indexes 0 to 10, including the two extra slots
     * from sViewsWithIds.
     */
    public FragmentMyJoinBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentMyJoinBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots used by updateRegistration, one per localFieldId 0
        // to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Each view's tag from the inflated layout is cleared once the view has been captured into
        // its field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        this.bagLayout = (android.widget.RelativeLayout) bindings[3];
        this.bagLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[4];
        this.actionButton.setTag(null);
        this.toggleLayout = (android.widget.RelativeLayout) bindings[5];
        this.toggleLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[6];
        this.containerLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[7];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, since the pass it schedules writes to them; it
        // also replaces the all-ones start value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the pending bits: 0x80 alone is enough because every
                // mask tested in executeBindings includes bit 7.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a binding pass is still owed; with no included layouts there are no
        // child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false so the caller learns this layout has no such variable.
        boolean variableSet = true;
        // variable id 1 is the adapter, 5 the view model
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((MyJoinBagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Stores the adapter and sets bit 5 so the list binding attaches it on the next pass.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 6, which is in every mask except the plain 0x80 one, so a new view model re-reads
     * all its observables and commands. A null view model leaves every local at its default: title
     * null, flags false, items null with size 0, so contentText becomes VISIBLE and the list is
     * bound to no items.
     */
    public void setViewModel(@Nullable MyJoinBagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 title, 1
     * hasItems, 2 items, 3 visibleFlag, 4 enabledFlag. A true result tells the base class the
     * change matters and a rebind is needed; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasItems((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<app.common.item.ItemBinding>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEnabledFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, marks bit 0 dirty; any other id returns false
     * and causes no rebind. The four handlers below follow the same rule for bits 1 to 4.
     */
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasItems(androidx.databinding.ObservableBoolean ViewModelHasItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<app.common.item.ItemBinding> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisibleFlag(androidx.databinding.ObservableBoolean ViewModelVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabledFlag(androidx.databinding.ObservableBoolean ViewModelEnabledFlag, int fieldId) {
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
        // The mask is copied and zeroed under the lock so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals, so a setter running during the pass cannot mix two view models or
        // adapters in one update.
        com.dalranor.gender.combineui.own.joinbag.fragment.MyJoinBagViewModel viewModel = mViewModel;
        BindingRecyclerViewAdapter adapter = mAdapter;
        androidx.databinding.ObservableBoolean viewModelEnabledFlag = null;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelHasItemsGet = false;
        boolean viewModelEnabledFlagGet = false;
        boolean viewModelVisibleFlagGet = false;
        androidx.databinding.ObservableArrayList<app.common.item.ItemBinding> viewModelItems = null;
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelHasItems = null;
        androidx.databinding.ObservableBoolean viewModelVisibleFlag = null;
        int viewModelItemsSize = 0;
        ActionCommand viewModelSelectAllCommand = null;
        ActionCommand viewModelRefreshCommand = null;
        boolean viewModelItemsSizeInt0 = false;
        int viewModelErrorVisibleViewVisibleGone = 0;
        ActionCommand viewModelDeleteCommand = null;

        // 0xff is bits 0 to 7: any source change at all. Bits 8 and 9 alone read nothing.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is bits 0, 6 and 7: the title observable changed, a new view model arrived, or
            // everything was invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getSelectAllText();
                }
                // Points observer slot 0 at the current observable, or releases it when null, so
                // later title changes reach onChangeViewModelTitle through onFieldChange.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0xc0 holds no observable bit, so the three commands are reloaded only for a new view
            // model or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectAllCommand
                    viewModelSelectAllCommand = viewModel.getSelectAllCommand();
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.getRefreshCommand();
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.getDeleteCommand();
                }
            }
            // 0xe4 adds bit 5 to bits 2, 6 and 7 because the list binding below also depends on
            // the adapter, even though the adapter is not read here.
            if ((dirtyFlags & 0xe4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(2, viewModelItems);


                // A null items list counts as size 0. Example: 3 items gives
                // viewModelItemsSizeInt0 false and contentText GONE; 0 items gives true and
                // VISIBLE.
                if (viewModelItems != null) {
                    // read viewModel.items.size()
                    viewModelItemsSize = viewModelItems.size();
                }


                // read (viewModel.items.size()) == (0)
                viewModelItemsSizeInt0 = viewModelItemsSize == 0;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelItemsSizeInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read (viewModel.items.size()) == (0) ? View.VISIBLE : View.GONE
                viewModelErrorVisibleViewVisibleGone = ((viewModelItemsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasItems
                    viewModelHasItems = viewModel.getHasItems();
                }
                // Slot 1 now watches hasItems, which is read on its own and not derived from the
                // items list size.
                updateRegistration(1, viewModelHasItems);


                if (viewModelHasItems != null) {
                    // read viewModel.hasItems.get()
                    viewModelHasItemsGet = viewModelHasItems.get();
                }
            }
            // 0xc8 is bit 3 plus view model and invalidateAll; the value read here comes from
            // getErrorVisible.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleFlag
                    viewModelVisibleFlag = viewModel.getErrorVisible();
                }
                updateRegistration(3, viewModelVisibleFlag);


                if (viewModelVisibleFlag != null) {
                    // read viewModel.visibleFlag.get()
                    viewModelVisibleFlagGet = viewModelVisibleFlag.get();
                }
            }
            // 0xd0 is bit 4 plus view model and invalidateAll; the value comes from getLoading and
            // drives toggleLayout below.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabledFlag
                    viewModelEnabledFlag = viewModel.getLoading();
                }
                updateRegistration(4, viewModelEnabledFlag);


                if (viewModelEnabledFlag != null) {
                    // read viewModel.enabledFlag.get()
                    viewModelEnabledFlagGet = viewModelEnabledFlag.get();
                }
            }
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            this.contentText.setVisibility(viewModelErrorVisibleViewVisibleGone);
            // Runs under the same 0xe4 mask as the visibility above, so the list and the empty
            // text always update together.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, null, null, null);
        }
        // Each apply block reuses the mask of its read block above, so a view changes only when
        // the values it shows were re-read in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            SelectionBindingAdapter.setVisible(this.bagLayout, viewModelVisibleFlagGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // titleText gets a command here and its text under 0xc1 below; since the masks differ,
            // a title change alone rewrites the text without rebinding the command.
            SelectionBindingAdapter.bindCommand(this.actionButton, viewModelRefreshCommand, false);
            SelectionBindingAdapter.bindCommand(this.titleText, viewModelSelectAllCommand, false);
            SelectionBindingAdapter.bindCommand(this.subtitleText, viewModelDeleteCommand, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            SelectionBindingAdapter.setVisible(this.toggleLayout, viewModelEnabledFlagGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            SelectionBindingAdapter.setVisible(this.containerLayout, viewModelHasItemsGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // Only invalidateAll sets 0x80, so the layout manager is set on the first pass and after
        // later invalidateAll calls, not when the view model or adapter changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.recyclerView, com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters.getLayoutManager());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.hasItems
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.visibleFlag
        flag 4 (0x10L): viewModel.enabledFlag
        flag 5 (0x20L): adapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.items.size() == 0 is false
        flag 9 (0x200L): viewModel.items.size() == 0 is true
    flag mapping end*/
}
