/*
 * Binds a MySeekExtendViewModel to a search row: the view model's observable text fills
 * searchText, and its search-text ObservableString sets the selected state of searchLayout through
 * a custom adapter. Setting the view model, or a change to its text field, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and pushes only the values those bits cover. The text field is re-registered as local field
 * 0 on each pass, so its later changes mark bit 0 dirty.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.ObservableStringBindingAdapter;
import aam.ecn.command.ObservableString;
import app.mvvm.seek.MySeekExtendViewModel;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.magiccity.dragon.qxsp.R;

public class ItemMySeekExtendBindingImpl extends ItemMySeekExtendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view has no binding expression, so it is found by id and placed in slot 2 of
        // the bindings array, which the constructor passes on as the search icon.
        sViewsWithIds.put(R.id.iv_search, 2);
    }
    // views
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final TextView searchText;

    // bit 0: viewModel.text changed, bit 1: viewModel replaced, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public ItemMySeekExtendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slots 0 and 1 hold the bound layout and text view,
        // and slot 2 holds the id-mapped image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMySeekExtendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only viewModel.text is observed for changes.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            );
        this.searchLayout = (LinearLayout) bindings[0];
        this.searchLayout.setTag(null);
        this.searchText = (TextView) bindings[1];
        this.searchText.setTag(null);
        setRootTag(root);
        // Forces a first pass so both views are set even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 2, which falls inside both masks 0x6 and 0x7, so the
                // next pass rewrites the selected state and the text.
                mDirtyFlags = 0x4L;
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
        // Variable id 5 is the view model; any other id returns false to tell the caller this
        // layout has no such variable.
        if (5 == variableId) {
            setViewModel((MySeekExtendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MySeekExtendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 lies in both masks 0x6 and 0x7, so a new view model refreshes the selected
            // state and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<SpannableString>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelText(ObservableField<SpannableString> ViewModelText, int fieldId) {
        // ObservableField.set reports fieldId 0 for a whole-value change; returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MySeekExtendViewModel viewModel = mViewModel;
        ObservableString viewModelSearchText = null;
        ObservableField<SpannableString> viewModelText = null;
        SpannableString viewModelTextGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The search text is read only for bits 1 or 2. For a text-only change, dirty 0x1
                // gives 0x1 & 0x6 = 0, so it stays null, but the setSelected call below is skipped
                // as well.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // A null field, when there is no view model, drops the listener on the old field.
                // A different field moves the listener to it.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                ObservableStringBindingAdapter.setSelected(this.searchLayout, viewModelSearchText, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no text field, the text view is set to null.
            TextViewBindingAdapter.setText(this.searchText, viewModelTextGet);
        }
    }
}
