/*
 * Binds a promotion page view model to its layout. The toolbar include receives the view model's
 * toolbar view model, the share and record commands go to the first layout and the third text, and
 * the observable link text fills the second text. Setters and field callbacks only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one step and pushes values to the views. Bit 0x1 is the link text, 0x2 the toolbar
 * binding, 0x4 the view model and 0x8 a full invalidation.
 */
package com.dalranor.gender.databinding;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.magiccity.dragon.qxsp.R;

/**
 * Binds the promotion page: the toolbar, the share entry, the link text and the record entry.
 */
public class ActivityExPandPageBindingImpl extends ActivityExPandPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 8 binding slots. Slot 0, the root, hosts one include, the toolbar layout,
        // which is placed in slot 7; this is why the toolbar binding is read from bindings[7].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_back_top"},
            new int[] {7},
            new int[] {R.layout.actionbar_back_top});
        // No view is looked up by ID alone; every other slot comes from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityExPandPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-slot array, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExPandPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the link text and slot 1 for the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ActionbarBackTopBinding) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of the toolbar binding, whose bindings are then flushed
        // from executeBindings through executeBindingsOn.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        // Tags the root with this binding so a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8 alone. Because 0x8 is inside the 0xd mask in
     * executeBindings, the next pass reruns every setter, and the toolbar binding is invalidated
     * as well so it rebinds in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included toolbar binding has its
     * own, so a caller that flushes bindings covers both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 5 is the view model; any other id returns false so the caller can tell that this layout
     * does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.expand.activity.ExPandPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, notifies property 5 and asks for a rebind. Several calls before the next pass
     * collapse into one executeBindings run, because the bits are only OR-ed together.
     */
    public void setViewModel(@Nullable com.dalranor.gender.combineui.expand.activity.ExPandPageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the toolbar binding so both follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration fires. Slot 0 is the link
     * text and slot 1 the toolbar binding; any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLinkText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((ActionbarBackTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false and
     * schedules nothing.
     */
    private boolean onChangeViewModelLinkText(androidx.databinding.ObservableField<java.lang.String> ViewModelLinkText, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 under the same rule. That bit lies outside the 0xd mask, so it shows up only
     * through hasPendingBindings and the closing executeBindingsOn call.
     */
    private boolean onChangeToolbarBinding(ActionbarBackTopBinding ToolbarBinding, int fieldId) {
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
        // The bits are snapshotted and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalranor.gender.combineui.expand.activity.ExPandPageViewModel viewModel = this.viewModel;
        // Every change re-reads the whole view model: the rows are small.
        androidx.databinding.ObservableField<java.lang.String> viewModelLinkText = null;
        if (viewModel != null) {
            viewModelLinkText = viewModel.getLinkText();
        }
        // Slot 0 is re-registered on every pass, so swapping the view model or its link text field
        // moves the observer to the new field; a null value drops the observer.
        updateRegistration(0, viewModelLinkText);
        // Mask 0xd covers the link text, the view model and full invalidation. For example,
        // setViewModel leaves 0x4, and 0x4 & 0xd = 0x4, so all four setters run. With a null view
        // model each setter receives null.
        if ((dirtyFlags & 0xdL) != 0) {
            com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel viewModelToolbarViewModel = null;
            aam.ecn.command.ActionCommand viewModelShareCommand = null;
            aam.ecn.command.ActionCommand viewModelRecordCommand = null;
            if (viewModel != null) {
                viewModelToolbarViewModel = viewModel.getToolbarViewModel();
                viewModelShareCommand = viewModel.getShareCommand();
                viewModelRecordCommand = viewModel.getRecordCommand();
            }
            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
            base.binding.adapter.SelectionBindingAdapter.bindCommand(this.firstLayout, viewModelShareCommand, false);
            base.binding.adapter.SelectionBindingAdapter.bindCommand(this.thirdText, viewModelRecordCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelLinkText != null ? viewModelLinkText.get() : null);
        }
        // Runs the toolbar's own pending bindings last, after its view model has been set above.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
