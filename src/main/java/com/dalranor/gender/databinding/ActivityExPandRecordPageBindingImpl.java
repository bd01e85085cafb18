/*
 * Binds a record list page's views to its view model: views are located once at construction, a
 * bit mask records which inputs changed, and executeBindings pushes only the affected values into
 * the views. The view model supplies a record list with its item binding, footer and empty-state
 * flags, a toolbar view model and a submit command. The list and both flags are observed, so their
 * changes set bits through onFieldChange. Setters and change callbacks only set bits and request a
 * rebind, while executeBindings snapshots and clears the mask, then updates the list, visibility,
 * toolbar and button command. The included toolbar binding shares lifecycle owner, invalidation
 * and pending state with this one.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import mvvm.base.item.RecordItemViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter;
import com.magiccity.dragon.qxsp.R;

public class ActivityExPandRecordPageBindingImpl extends ActivityExPandRecordPageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Seven bound slots in total; the toolbar layout is included under the root (slot 0) and
        // lands in slot 5.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, 
            new String[] {"actionbar_back_top"},
            new int[] {5},
            new int[] {R.layout.actionbar_back_top});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // The view found by id goes to slot 6 and is handed to the superclass constructor, apart
        // from the views in slots 0 to 4.
        VIEWS_WITH_IDS.put(com.beizi.ad.R.id.tv_empty, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordRecyclerView;
    @NonNull
    public final android.widget.TextView emptyTextView;
    @NonNull
    public final android.widget.RelativeLayout footerLayout;
    @NonNull
    public final android.widget.Button submitButton;

    public ActivityExPandRecordPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a seven-element array in the slot order
        // set up above; the other constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public ActivityExPandRecordPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields: record list (0), footer flag (1), empty flag (2) and
        // toolbar binding (3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (ActionbarBackTopBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after lookup because they only served to locate the views.
        this.rootLayout.setTag(null);
        this.recordRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recordRecyclerView.setTag(null);
        this.emptyTextView = (android.widget.TextView) bindings[2];
        this.emptyTextView.setTag(null);
        this.footerLayout = (android.widget.RelativeLayout) bindings[3];
        this.footerLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll comes last so the first
        // full bind is scheduled once every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every mask tested in executeBindings includes it
                // (0x61, 0x60, 0x62, 0x64), so the next pass refreshes everything, and only this
                // bit runs the layout-manager step. Assignment rather than OR replaces any bits
                // already pending.
                dirtyFlags = 0x40L;
        }
        // The included toolbar is invalidated too, so its next pass is also full.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here as well.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 (adapter) and 5 (view model) are accepted; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.expand.activity.record.ExPandRecordPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter; no bit is set and no rebind is requested.
        this.adapter = Adapter;
    }
    public void setViewModel(@Nullable com.dalranor.gender.combineui.expand.activity.record.ExPandRecordPageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read every view-model value, since every view-model
            // mask below includes it.
            dirtyFlags |= 0x20L;
        }
        // Notifies observers of bindable property 5 before scheduling the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed local field to its dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordList((androidx.databinding.ObservableArrayList<RecordItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelFooterFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeToolbarBinding((ActionbarBackTopBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRecordList(androidx.databinding.ObservableArrayList<RecordItemViewModel> ViewModelRecordList, int fieldId) {
        // fieldId 0 means the whole observable reported a change; any other property id is ignored
        // and returns false, in this handler and the three below.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFooterFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFooterFlag, int fieldId) {
        // Example: the footer flag's change arrives here with fieldId 0 and sets 0x2; in
        // executeBindings 0x2 passes the 0x67 and 0x62 tests but fails 0x61 and 0x64, so only the
        // footer visibility is re-read and applied.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarBinding(ActionbarBackTopBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 records a change reported by the included toolbar binding.
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start as null, so with a null view model every read value stays null and those
        // nulls are what reach the views.
        androidx.databinding.ObservableArrayList<RecordItemViewModel> viewModelRecordList = null;
        ItemBinding viewModelItemBinding = null;
        com.dalranor.gender.combineui.expand.activity.record.ExPandRecordPageViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelEmptyFlagGet = null;
        java.lang.Boolean viewModelFooterFlagGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFooterFlag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyFlag = null;
        com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel viewModelToolbarViewModel = null;
        ActionCommand viewModelSubmitCommand = null;

        // 0x67 covers every view-model bit plus the full-invalidate bit; a pass with only 0x8 set
        // skips all reads.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recordList
                        viewModelRecordList = viewModel.getRecordList();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    // Points local field 0 at the list just read, so later list changes come back
                    // through onFieldChange.
                    updateRegistration(0, viewModelRecordList);
            }
            // Toolbar view model and submit command are not observed, so they are re-read only
            // when the view model is replaced or everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.getSubmitCommand()
                        viewModelSubmitCommand = viewModel.getSubmitCommand();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFooterFlag()
                        viewModelFooterFlag = viewModel.getFooterFlag();
                    }
                    updateRegistration(1, viewModelFooterFlag);


                    // get() may return null, which is passed straight to bindVisible.
                    if (viewModelFooterFlag != null) {
                        // read viewModel.getFooterFlag().get()
                        viewModelFooterFlagGet = viewModelFooterFlag.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmptyFlag()
                        viewModelEmptyFlag = viewModel.getEmptyFlag();
                    }
                    updateRegistration(2, viewModelEmptyFlag);


                    if (viewModelEmptyFlag != null) {
                        // read viewModel.getEmptyFlag().get()
                        viewModelEmptyFlagGet = viewModelEmptyFlag.get();
                    }
            }
        }
        // Pushes the toolbar view model into the included binding and attaches the submit command
        // to the button.
        if ((dirtyFlags & 0x60L) != 0) {

            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
            SelectionBindingAdapter.bindCommand(this.submitButton, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The layout manager does not depend on the view model, so it is set only on a full
            // invalidate (0x40).
            ViewAdapter.bindLayoutManager(this.recordRecyclerView, com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters.getLayoutManager());
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Item binding and list are applied together, so a new list is always paired with the
            // item binding read in the same pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recordRecyclerView, viewModelItemBinding, viewModelRecordList, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            SelectionBindingAdapter.bindVisible(this.emptyTextView, viewModelEmptyFlagGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            SelectionBindingAdapter.bindVisible(this.footerLayout, viewModelFooterFlagGet);
        }
        // Runs the included toolbar's pending bindings after this binding's own updates.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.recordList
        flag 1 (0x2L): viewModel.footerFlag
        flag 2 (0x4L): viewModel.emptyFlag
        flag 3 (0x8L): toolbarBinding
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
