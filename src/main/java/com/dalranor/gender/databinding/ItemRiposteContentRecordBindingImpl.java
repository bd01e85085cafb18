/*
 * Keeps the views of one record row in step with a RecordItem view model. setViewModel,
 * invalidateAll and the four ObservableField listeners only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears that mask, re-reads just the sources whose bits
 * are set and writes them to the matching views. Registration slots 0–3 tie the visible, builder,
 * flag and avatar fields to onFieldChange.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.SelectionBindingAdapter;
import app.core.image.ImageLoader;
import aam.ecn.feedback.RecordItem;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalranor.gender.data.entry.own.fankui.RiposteRecordEntry;
import com.dalranor.gender.widget.image.CircularImageView;
import com.magiccity.dragon.qxsp.R;

/**
 * Binds one feedback record row to a RecordItem. Each dirty bit tracks one source, so
 * executeBindings refreshes only the views whose source changed.
 */
public class ItemRiposteContentRecordBindingImpl extends ItemRiposteContentRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 and 8 of the 9-slot mapBindings array hold views found by id rather than by tag,
        // after the seven tagged views in slots 0–6; the constructor passes them up as ImageViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_right, 7);
        sViewsWithIds.put(R.id.iv_left, 8);
    }

    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final View mDivider;
    @NonNull
    public final TextView mTimeView;
    @NonNull
    public final CircularImageView mAvatarView;
    @NonNull
    public final TextView mContentView;
    @NonNull
    public final RelativeLayout mActionLayout;
    @NonNull
    public final TextView mNameView;

    /**
     * Bits follow the mapping at the end of the class; the constructor's invalidateAll replaces
     * this -1 with 0x20.
     */
    public long mDirtyFlags = -1L;

    public ItemRiposteContentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemRiposteContentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] data) {
        // 4 is the count of observable local fields, matching registration slots 0–3 in
        // executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) data[7]
                , (ImageView) data[8]
        );
        this.mContainer = (LinearLayout) data[0];
        // mapBindings found these views by their layout tags, and each tag is cleared once the
        // view is held in a field.
        this.mContainer.setTag(null);
        this.mDivider = (View) data[1];
        this.mDivider.setTag(null);
        this.mTimeView = (TextView) data[2];
        this.mTimeView.setTag(null);
        this.mAvatarView = (CircularImageView) data[3];
        this.mAvatarView.setTag(null);
        this.mContentView = (TextView) data[4];
        this.mContentView.setTag(null);
        this.mActionLayout = (RelativeLayout) data[5];
        this.mActionLayout.setTag(null);
        this.mNameView = (TextView) data[6];
        this.mNameView.setTag(null);
        // setRootTag records this binding on the root view, then invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x20 alone is enough, because every view mask in executeBindings (0x31,
            // 0x30, 0x32, 0x34, 0x38) contains it, and only this bit also triggers setSelected.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5, the id setViewModel notifies with, is handled; any other id returns false,
        // meaning this layout has no such variable.
        if (5 == variableId) {
            setViewModel((RecordItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RecordItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every view mask but not in the 0x20-only selection check, so a new view
            // model refreshes all views and listeners without reapplying setSelected.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 visible, 1 builder, 2 flag, 3 avatar; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onBuilderChanged((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 2:
                return onFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onVisibleChanged(ObservableField<Boolean> ViewModelVisibleObservableField, int fieldId) {
        // fieldId 0 is what ObservableField.set notifies with; returning true after setting 0x1
        // asks for a rebind that refreshes only the divider.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBuilderChanged(ObservableField<SpannableStringBuilder> ViewModelBuilderObservableField, int fieldId) {
        // Bit 0x2 reaches only the name text in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlagChanged(ObservableField<Boolean> ViewModelFlagObservableField, int fieldId) {
        // Bit 0x4 reaches only the action layout's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(ObservableField<String> ViewModelTextObservableField, int fieldId) {
        // Bit 0x8 reaches only the avatar image.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change arriving mid-bind sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so that all branches use one object; a null view model
        // leaves every value null for the views.
        RecordItem viewModel = this.viewModel;
        String viewModelRecordEntryGetCreateAt = null;
        SpannableStringBuilder viewModelBuilderGet = null;
        String viewModelAvatarGet = null;
        RiposteRecordEntry viewModelRecordEntry = null;
        ObservableField<SpannableStringBuilder> viewModelBuilder = null;
        Boolean viewModelFlagGet = null;
        Boolean viewModelVisibleGet = null;
        ObservableField<Boolean> viewModelVisible = null;
        String viewModelRecordEntryGetContent = null;
        ObservableField<Boolean> viewModelFlag = null;
        ObservableField<String> viewModelAvatar = null;

        // Example: only flag changed, so dirtyFlags is 0x4; 0x3f matches, and of the inner masks
        // only 0x34 does, so just the flag is re-read and only mActionLayout is updated.
        if ((dirtyFlags & 0x3fL) != 0) {
                // updateRegistration moves the listener to the current ObservableField, or drops
                // it when that field is null, before the value is read.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            viewModelVisible = viewModel.getVisible();
                        }
                        updateRegistration(0, viewModelVisible);
                        if (viewModelVisible != null) {
                            viewModelVisibleGet = viewModelVisible.get();
                        }
                }
                // The record entry has no registration, so its time and content are re-read only
                // when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            viewModelRecordEntry = viewModel.getRecordEntry();
                        }
                        if (viewModelRecordEntry != null) {
                                viewModelRecordEntryGetCreateAt = viewModelRecordEntry.getCreate_at();
                                viewModelRecordEntryGetContent = viewModelRecordEntry.getContent();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            viewModelBuilder = viewModel.getBuilder();
                        }
                        updateRegistration(1, viewModelBuilder);
                        if (viewModelBuilder != null) {
                            viewModelBuilderGet = viewModelBuilder.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            viewModelFlag = viewModel.getFlag();
                        }
                        updateRegistration(2, viewModelFlag);
                        if (viewModelFlag != null) {
                            viewModelFlagGet = viewModelFlag.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            viewModelAvatar = viewModel.getAvatar();
                        }
                        updateRegistration(3, viewModelAvatar);
                        if (viewModelAvatar != null) {
                            viewModelAvatarGet = viewModelAvatar.get();
                        }
                }
        }
            //执行数据修改
        if ((dirtyFlags & 0x31L) != 0) {
            SelectionBindingAdapter.setVisible(this.mDivider, viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mTimeView, viewModelRecordEntryGetCreateAt);
            TextViewBindingAdapter.setText(this.mContentView, viewModelRecordEntryGetContent);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Passes the avatar string together with R.drawable.ic_own_head_default; how a null
            // string is handled is left to ImageLoader.
            ImageLoader.loadImage(this.mAvatarView, viewModelAvatarGet, R.drawable.ic_own_head_default);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            SelectionBindingAdapter.setVisible(this.mActionLayout, viewModelFlagGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mNameView, viewModelBuilderGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only bit 0x20, set by invalidateAll, reaches here, so selection is applied once per
            // full invalidation and not on view-model or field changes.
            SelectionBindingAdapter.setSelected(this.mNameView, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.builder
        flag 2 (0x4L): viewModel.flag
        flag 3 (0x8L): viewModel.avatar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): android.databinding.any
    flag mapping end*/
}
