/*
 * Fills the feedback page from a RiposteViewModel and keeps it current. A 64-bit dirty mask
 * records what changed: 0x1 for the word-count observable, 0x2 for the submitting flag, 0x8 for a
 * new view model and 0x10 for a full invalidation. executeBindings takes and clears the mask, then
 * updates only the views whose mask overlaps the set bits. Observables are watched through
 * updateRegistration slots, and their callbacks land in onFieldChange, which sets the matching
 * bit. Invalidation, pending checks, the lifecycle owner and execution are forwarded to the
 * included action bar binding.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.SelectionBindingAdapter;
import aam.ecn.command.Command;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.magiccity.dragon.qxsp.R;

public class ActivityRiposteBindingImpl extends ActivityRiposteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout index 0, the root, includes actionbar_back_top, and that layout's binding goes
        // into slot 1 of the eight-entry array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_back_top"},
            new int[] {1},
            new int[] {R.layout.actionbar_back_top});
        // Null means no view is looked up by id, so the other slots are filled from the layout's
        // tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.Button mboundView7;

    public ActivityRiposteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns eight entries, indexed by the slot
        // numbers that the casts in the next constructor rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityRiposteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 sizes the table of observable slots that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (com.dalranor.gender.databinding.ActionbarBackTopBinding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // Makes this binding the container of the included action bar binding, so the two are tied
        // together for rebinding.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears a tag that served only to find the view during mapBindings.
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.editText.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.imageView.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root so the binding can later be looked up from its view.
        setRootTag(root);
        // Construction ends with everything marked dirty, so the first pass fills all views even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks of executeBindings (0x19, 0x1a and 0x18), so this
                // one bit forces a full rebind. It replaces any earlier bits rather than adding to
                // them.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own mask, so it has to be invalidated separately.
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar counts as pending here too.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this binding accepts. Any other id returns false, so callers
        // know the value was ignored.
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.own.riposte.viewmodel.RiposteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalranor.gender.combineui.own.riposte.viewmodel.RiposteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in every mask, so a new view model re-reads all observables and commands.
            // If the model is null, the word count gets null text, the button is enabled, the
            // commands are null and both registrations are dropped.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own observable property. The rebind is then
        // scheduled, not run at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included action bar shares the same lifecycle owner.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed slot is marked dirty on a whole-object change (fieldId 0).
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                    // Slot n maps to bit 1<<n: the word-count observable in slot 0 sets 0x1, and
                    // the submitting flag in slot 1 sets 0x2.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalranor.gender.combineui.own.riposte.viewmodel.RiposteViewModel viewModel = mViewModel;
        java.lang.String wordCount = null;
        // Example: after only the word count changes, dirtyFlags is 0x1. 0x1 & 0x19 is nonzero, so
        // this block runs, while the 0x1a and 0x18 blocks are skipped and the button and the list
        // are left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> wordCountObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getWordCount()
                wordCountObs = viewModel.getWordCount();
            }
            // Swaps slot 0's observed object for the current one, or drops it when null, so later
            // changes to an old model's observable stop reaching this binding.
            updateRegistration(0, wordCountObs);
            if (wordCountObs != null) {
                wordCount = wordCountObs.get();
            }
        }
        boolean submitting = false;
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableBoolean submittingObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getSubmitting()
                submittingObs = viewModel.getSubmitting();
            }
            // Same swap for slot 1. A change here sets 0x2, which hits only the 0x1a blocks that
            // handle the submit button's enabled state.
            updateRegistration(1, submittingObs);
            if (submittingObs != null) {
                submitting = submittingObs.get();
            }
        }
        com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel toolbar = null;
        androidx.databinding.ObservableArrayList<mvvm.ui.riposte.RiposteViewModel> items = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<mvvm.ui.riposte.RiposteViewModel> itemBinding = null;
        Command addImage = null;
        Command submit = null;
        // Toolbar, list, item binding and commands are not observed, so they are re-read only when
        // the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                toolbar = viewModel.toolbarViewModel;
                items = viewModel.getTypeItems();
                itemBinding = viewModel.getTypeItemBinding();
                addImage = viewModel.getAddImageCommand();
                submit = viewModel.getSubmitCommand();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, wordCount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The submit button stays disabled while submitting is true. With no view model,
            // submitting stays false and the button is enabled.
            this.mboundView7.setEnabled(!submitting);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionbar.setViewModel(toolbar);
            // The list is reattached only on 0x8 or 0x10, because the list instance itself is not
            // registered in this binding's mask.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, itemBinding, items, null, null, null, null);
            SelectionBindingAdapter.bindCommand(this.imageView, addImage, false);
            SelectionBindingAdapter.bindCommand(this.mboundView7, submit, false);
        }
        // Runs the included action bar's pending bindings after its view model was set above, so
        // it shows the new toolbar in the same pass.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
