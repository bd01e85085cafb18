/*
 * Binds an ItemMySeekResultViewModel to seven child views under a root LinearLayout. The
 * constructor maps the views from root, clears their tags and calls invalidateAll, so the first
 * executeBindings writes every view. setViewModel, and changes to the model's five observable text
 * fields, each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags under the lock, moves its listeners to the model's current fields and, if any
 * bit was set, rewrites all views from the model.
 */
package com.dalranor.gender.databinding;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.magiccity.dragon.qxsp.R;

/**
 * Binds one movie search result: poster, badge, title with the keyword marked, details; a tap opens it.
 */
public class ItemMySeekResultMoveBindingImpl extends ItemMySeekResultMoveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMySeekResultMoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 views: index 0 is the root LinearLayout and 1 to 7 are
        // the children, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMySeekResultMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding listens to, numbered 0 to 4 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.dalranor.gender.widget.image.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is mapped, and setRootTag then stores this binding on
        // root.
        this.mboundView0.setTag(null);
        this.posterImage.setTag(null);
        this.badgeImage.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones initial value. 0x40
                // alone is enough because executeBindings rewrites every view when any bit in 0x7f
                // is set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own bits; after setViewModel, 0x20 stays set and this
            // returns true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the id setViewModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((aam.ecn.seekitem.ItemMySeekResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable aam.ecn.seekitem.ItemMySeekResultViewModel ViewModel) {
        // The field is written before the flag and rebind so the pending pass reads this model;
        // null is allowed and makes the pass clear every text and hide the badge.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 summary, 2 name, 3
        // subtitle, 4 duration; any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelSummary((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTitle, int fieldId) {
        // ObservableField.set reports its change as BR._all, so only that id sets bit 0x1 and
        // returns true, which makes the base class schedule a rebind; the next three handlers do
        // the same with 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelSummary, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change reported during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        aam.ecn.seekitem.ItemMySeekResultViewModel viewModel = mViewModel;
        // Every change re-reads the whole view model: the rows are small.
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelTitle = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelSummary = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        if (viewModel != null) {
            viewModelTitle = viewModel.getTitle();
        }
        // Registration runs on every pass, whatever the flags, so slot 0 follows whichever title
        // field the current model returns; a null model leaves the slot with no field.
        updateRegistration(0, viewModelTitle);
        if (viewModel != null) {
            viewModelSummary = viewModel.getSummary();
        }
        updateRegistration(1, viewModelSummary);
        if (viewModel != null) {
            viewModelName = viewModel.getName();
        }
        updateRegistration(2, viewModelName);
        if (viewModel != null) {
            viewModelSubtitle = viewModel.getSubtitle();
        }
        updateRegistration(3, viewModelSubtitle);
        if (viewModel != null) {
            viewModelDuration = viewModel.getDuration();
        }
        updateRegistration(4, viewModelDuration);
        // 0x7f covers bits 0x1 to 0x40, every bit this class sets. For example, a new title value
        // sets 0x1, 0x1 & 0x7f is nonzero, and the poster, badge and all five texts are written
        // again, not just the title.
        if ((dirtyFlags & 0x7fL) != 0) {
            aam.ecn.command.ActionCommand viewModelActionCommand = null;
            android.graphics.drawable.Drawable viewModelCoverDrawable = null;
            java.lang.String videoDetailVod_pic = null;
            if (viewModel != null) {
                viewModelActionCommand = viewModel.getActionCommand();
                viewModelCoverDrawable = viewModel.getCoverDrawable();
                // The poster URL, cover drawable and command are read straight from the model
                // rather than observed, so a change to them shows only on a pass that some flag
                // starts.
                videoDetailVod_pic = viewModel.getVideoDetail().getVod_pic();
            }
            base.binding.adapter.SelectionBindingAdapter.bindCommand(this.mboundView0, viewModelActionCommand, false);
            aam.ecn.image.ImageBindingAdapters.loadImage(this.posterImage, videoDetailVod_pic, R.drawable.ic_common_video_default);
            // With no cover drawable the badge is set to GONE, so it takes no space in the row.
            this.badgeImage.setVisibility(viewModelCoverDrawable == null ? View.GONE : View.VISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badgeImage, viewModelCoverDrawable);
            // Each text reads its field's current value, or null when the field or model is
            // missing; title and summary are SpannableString, so spans the model sets reach the
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle != null ? viewModelTitle.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, viewModelSummary != null ? viewModelSummary.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName != null ? viewModelName.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle != null ? viewModelSubtitle.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelDuration != null ? viewModelDuration.get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
