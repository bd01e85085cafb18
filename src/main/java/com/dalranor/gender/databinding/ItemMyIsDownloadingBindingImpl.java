/*
 * Renders an ItemIsingDownPossViewModel into an in-progress download row and updates each view
 * separately as the download advances. Eight observable slots, bits 0x1 to 0x80, track selected,
 * the select-mode flag read through getViewModel(), cover URL, name, status, percent, rate and
 * size. Bit 0x100 marks a new view model and 0x200 invalidateAll. An observable change sets only
 * its own bit, so executeBindings rewrites just the view whose mask holds that bit. A new view
 * model or a full invalidate rewrites every view and re-registers every slot.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.SelectionBindingAdapter;
import aam.ecn.command.Command;
import aam.ecn.image.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.magiccity.dragon.qxsp.R;

public class ItemMyIsDownloadingBindingImpl extends ItemMyIsDownloadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;

    public ItemMyIsDownloadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns its nine bound views by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemMyIsDownloadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, 0 to 7. The views are 0 root, 1 the layout whose visibility
        // follows select mode, 2 cover, 3 name, 4 status, 5 progress bar, 6 rate, 7 size and 8 the
        // check image.
        super(bindingComponent, root, 8
            , (com.dalranor.gender.widget.image.RoundedImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.coverView.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // First full bind: invalidateAll sets 0x200, which is in every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from an observable or not, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 applies here; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.own.download.ing.item.ItemIsingDownPossViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalranor.gender.combineui.own.download.ing.item.ItemIsingDownPossViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask in executeBindings, so a new view model rewrites every bound
            // view and re-registers all eight slots.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed slot is marked dirty on a whole-object change (fieldId 0).
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 8) {
            synchronized(this) {
                    // Slot n sets bit 1 << n; for example, slot 5, the download percent, sets
                    // 0x20.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a change that lands mid-pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.dalranor.gender.combineui.own.download.ing.item.ItemIsingDownPossViewModel viewModel = mViewModel;
        java.lang.Boolean selected = null;
        // Mask 0x301 combines selected (0x1), new view model (0x100) and invalidate (0x200). Each
        // later block pairs its own slot bit with the same 0x300.
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> selectedObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getSelected()
                selectedObs = viewModel.getSelected();
            }
            // Points slot 0 at the current observable so its changes reach onFieldChange; with a
            // null observable, selected stays null.
            updateRegistration(0, selectedObs);
            if (selectedObs != null) {
                selected = selectedObs.get();
            }
        }
        boolean selectMode = false;
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.ObservableBoolean selectModeObs = null;
            // Select mode is read through getViewModel().getSelected(), an ObservableBoolean
            // reached through another object rather than one of this item's own fields.
            if (viewModel != null) {
                // read viewModel.viewModel.getViewModel().getSelected()
                selectModeObs = viewModel.getViewModel().getSelected();
            }
            updateRegistration(1, selectModeObs);
            if (selectModeObs != null) {
                selectMode = selectModeObs.get();
            }
        }
        java.lang.String cover = null;
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> coverObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getCoverUrl()
                coverObs = viewModel.getCoverUrl();
            }
            updateRegistration(2, coverObs);
            if (coverObs != null) {
                cover = coverObs.get();
            }
        }
        java.lang.String name = null;
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> nameObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getVideoName()
                nameObs = viewModel.getVideoName();
            }
            updateRegistration(3, nameObs);
            if (nameObs != null) {
                name = nameObs.get();
            }
        }
        java.lang.String status = null;
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> statusObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getStatusText()
                statusObs = viewModel.getStatusText();
            }
            updateRegistration(4, statusObs);
            if (statusObs != null) {
                status = statusObs.get();
            }
        }
        java.lang.Integer percent = null;
        // Example: a download moving from 40 to 41 percent sets only 0x20. 0x20 & 0x320 is nonzero
        // while every other mask misses, so only setProgress runs.
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.ObservableField<java.lang.Integer> percentObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getDownloadPercent()
                percentObs = viewModel.getDownloadPercent();
            }
            updateRegistration(5, percentObs);
            if (percentObs != null) {
                percent = percentObs.get();
            }
        }
        java.lang.String rate = null;
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> rateObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getDownloadRate()
                rateObs = viewModel.getDownloadRate();
            }
            updateRegistration(6, rateObs);
            if (rateObs != null) {
                rate = rateObs.get();
            }
        }
        java.lang.String size = null;
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> sizeObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getDownloadSize()
                sizeObs = viewModel.getDownloadSize();
            }
            updateRegistration(7, sizeObs);
            if (sizeObs != null) {
                size = sizeObs.get();
            }
        }
        Command start = null;
        Command toggle = null;
        // The start and toggle commands come from plain getters and refresh only on a new view
        // model or a full invalidate. Start goes to the row root and toggle to the select-mode
        // layout.
        if ((dirtyFlags & 0x300L) != 0) {
            if (viewModel != null) {
                start = viewModel.getStartAction();
                toggle = viewModel.getToggleAction();
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // selected is a nullable Boolean; null counts as not selected.
            this.mboundView8.setSelected(selected != null && selected);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            SelectionBindingAdapter.setVisible(this.mboundView1, selectMode);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ImageBindingAdapters.loadImage(this.coverView, cover, R.drawable.ic_own_cover_default);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, status);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // A null percent sets the bar to 0, since unboxing null would throw.
            this.progressBar.setProgress(percent == null ? 0 : percent);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, rate);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, size);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            SelectionBindingAdapter.bindCommand(this.mboundView0, start, false);
            SelectionBindingAdapter.bindCommand(this.mboundView1, toggle, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
