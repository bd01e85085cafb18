/*
 * Renders a CommentItem whose name, time and content are ObservableField<String>s, each registered
 * in its own observed slot 0, 1 or 2. A change in one field comes back through onFieldChange and
 * onChangeField, which set that slot's bit, and the next executeBindings re-reads and rewrites
 * just that text. A new CommentItem or invalidateAll sets a bit that every text's mask includes,
 * so all three slots are re-registered and all texts rewritten.
 */
package com.dalranor.gender.databinding;

import aam.ecn.ViewModels.CommentItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.magiccity.dragon.qxsp.R;

/**
 * Binds a CommentItem: name (slot 0), time (slot 1) and text (slot 2) are observed; rl_filter is
 * found by id.
 */
public class ItemKPlotCommentBindingImpl extends ItemKPlotCommentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_filter is mapped to index 4, so it reaches the constructor as bindings[4] and becomes
        // filterLayout.
        sViewsWithIds.put(R.id.rl_filter, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemKPlotCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: 0 the root, 1 the name, 2 the time, 3 the content and 4 the menu layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemKPlotCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the full-rebind bit, which every mask in executeBindings
                // contains.
                mDirtyFlags = 0x10L;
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
        if (5 == variableId) {
            setViewModel((CommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CommentItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot n maps to bit 1 << n: slot 0 to 0x1, slot 1 to 0x2 and slot 2 to 0x4.
                return onChangeField((ObservableField<String>) object, fieldId, 0x1L);
            case 1 :
                return onChangeField((ObservableField<String>) object, fieldId, 0x2L);
            case 2 :
                return onChangeField((ObservableField<String>) object, fieldId, 0x4L);
        }
        return false;
    }
    private boolean onChangeField(ObservableField<String> field, int fieldId, long flag) {
        // Only fieldId 0, the whole-value change of an ObservableField, marks the bit; other ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock keeps a field change that arrives mid-pass
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentItem viewModel = mViewModel;
        String viewModelNameGet = null;
        String viewModelTimeGet = null;
        String viewModelContentGet = null;

        // 0x19 is name 0x1, view model 0x8 and full rebind 0x10. Example: a time change leaves the
        // flags at 0x2, and 0x2 & 0x19 = 0, so the name is neither re-read nor rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                // Registering a null field, as when there is no CommentItem, leaves slot 0 empty,
                // so an old item's name no longer reports here.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
        }
        // 0x1a adds the time bit 0x2 to the view-model and full-rebind bits.
        if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelTime = null;
                if (viewModel != null) {
                    viewModelTime = viewModel.getTime();
                }
                updateRegistration(1, viewModelTime);
                if (viewModelTime != null) {
                    viewModelTimeGet = viewModelTime.get();
                }
        }
        // 0x1c adds the content bit 0x4 to the same two bits.
        if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelContent = null;
                if (viewModel != null) {
                    viewModelContent = viewModel.getContent();
                }
                updateRegistration(2, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Writes come after all reads and use the same masks, so a text is only touched when
            // its value was re-read in this pass.
            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, viewModelContentGet);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
