/*
 * Binds a MySeekHotViewModel to a hot-search row. The entry's name and content fill two text
 * views, the icon becomes the right drawable of the name, and the title ObservableString sets the
 * row's selected state. No view-model field is registered for change tracking. The views are
 * refreshed only when setViewModel or invalidateAll sets a dirty bit and executeBindings consumes
 * it.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.ObservableStringBindingAdapter;
import aam.ecn.command.ObservableString;
import app.mvvm.seek.MySeekHotViewModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalranor.gender.data.entry.index.HotSearchEntry;
import com.magiccity.dragon.qxsp.R;

public class ItemMySeekHotBindingImpl extends ItemMySeekHotBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ll_top carries no binding expression, so it is found by id in slot 3 and handed to the
        // base class as itemLayout.
        sViewsWithIds.put(R.id.ll_top, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    // bit 0: viewModel replaced, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ItemMySeekHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 and 2 are the name and content texts, and 3
        // is the id-mapped ll_top.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMySeekHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never fed a registered observable.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; it shares mask 0x3 with bit 0, so it refreshes all
                // four bound properties.
                mDirtyFlags = 0x2L;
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
            setViewModel((MySeekHotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MySeekHotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks a replaced view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEntryName = null;
        String viewModelEntryContent = null;
        MySeekHotViewModel viewModel = mViewModel;
        HotSearchEntry viewModelEntry = null;
        ObservableString viewModelTitle = null;
        Drawable viewModelIcon = null;

        // Both dirty bits fall in mask 0x3, so any pending bit rewrites every view. For example,
        // dirty 0x1 gives 0x1 & 0x3 = 1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.entry
                    viewModelEntry = viewModel.getEntry();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }


                // With no view model or no entry, the name and content stay null and the texts are
                // cleared.
                if (viewModelEntry != null) {
                    // read viewModel.entry.content
                    viewModelEntryContent = viewModelEntry.getContent();
                    // read viewModel.entry.name
                    viewModelEntryName = viewModelEntry.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ObservableStringBindingAdapter.setSelected(this.rootLayout, viewModelTitle, false);
            TextViewBindingAdapter.setText(this.nameText, viewModelEntryName);
            TextViewBindingAdapter.setDrawableRight(this.nameText, viewModelIcon);
            TextViewBindingAdapter.setText(this.contentText, viewModelEntryContent);
        }
    }
}
