/*
 * Fills one filter result row from an ObservableString view model. It reads a command and a
 * VideoDetailEntity from the model, then the cover url, name and remarks from the entity, and
 * hands the command to the root layout's click binding. The constructor locates the four views
 * through mapBindings and requests a full bind. setViewModel sets bit 0x1 and asks for a rebind,
 * and executeBindings consumes the bits and writes all four views in one pass. Values inside the
 * model are not observed, so they reach the screen only through setViewModel or invalidateAll.
 */
package com.dalranor.gender.databinding;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.magiccity.dragon.qxsp.R;

/**
 * Binds one result of the filter tab: cover, name and remarks; a tap opens the video.
 */
public class ItemFiltrateChannelResultBindingImpl extends ItemFiltrateChannelResultBinding  {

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

    public ItemFiltrateChannelResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root layout, 1 the cover image, 2 the name and 3 the
        // remarks. The casts in the private constructor rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFiltrateChannelResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalranor.gender.widget.image.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag frees the view's tag once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        this.remarksText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The word is assigned rather than ORed: bit 0x2 means rebind everything, so a
                // pending 0x1 bit adds nothing.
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
        // Any id other than 5 returns false without touching the stored model.
        if (5 == variableId) {
            setViewModel((lib.common.viewmodel.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable lib.common.viewmodel.ObservableString ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells listeners on this binding, under id 5, that the model changed; the views
        // themselves update only when the queued rebind runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.common.viewmodel.ObservableString viewModel = mViewModel;
        // Every change re-reads the whole view model: the rows are small.
        if ((dirtyFlags & 0x3L) != 0) {
            aam.ecn.command.ActionCommand viewModelCommand = null;
            com.dalranor.gender.data.entry.videodetail.VideoDetailEntity viewModelEntity = null;
            java.lang.String viewModelEntityVod_pic = null;
            java.lang.String viewModelEntityVod_name = null;
            java.lang.String viewModelEntityRemarks = null;
            // The null checks chain, so a null model also leaves the entity null. Every adapter
            // then receives null, which replaces the values left from a previously bound item.
            if (viewModel != null) {
                viewModelCommand = viewModel.getCommand();
                viewModelEntity = viewModel.getEntity();
            }
            if (viewModelEntity != null) {
                viewModelEntityVod_pic = viewModelEntity.getVod_pic();
                viewModelEntityVod_name = viewModelEntity.getVod_name();
                viewModelEntityRemarks = viewModelEntity.getRemarks();
            }
            // The command is bound to the root layout, so the whole row is the tap target; a null
            // command is passed through as is.
            base.binding.adapter.SelectionBindingAdapter.bindCommand(this.mboundView0, viewModelCommand, false);
            // The default video drawable resource goes along with the cover url, which is null
            // when there is no entity.
            aam.ecn.image.ImageBindingAdapters.loadImage(this.coverImage, viewModelEntityVod_pic, R.drawable.ic_common_video_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelEntityVod_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksText, viewModelEntityRemarks);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
