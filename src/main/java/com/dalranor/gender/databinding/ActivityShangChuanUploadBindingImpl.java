/*
 * Binds a ShangChuanUploadViewModel to an upload screen of five views: the model's name text and
 * avatar image, and its close and select commands. Each change is recorded as a bit in
 * mDirtyFlags, set by setModel, invalidateAll or the listeners on the name and avatar observable
 * fields. requestRebind later runs executeBindings, which reads and clears the bits and refreshes
 * only the views whose inputs changed. The name and avatar fields are registered again on every
 * pass that reads them, so replacing the model moves the listeners to the new model's fields.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.BindingCommand;
import aam.ecn.image.ImageAdapter;
import base.binding.adapter.ViewAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShangChuanUploadBindingImpl extends ActivityShangChuanUploadBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views looked up by id, mapBindings finds all five views
        // through the binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.dalranor.gender.widget.image.CircularImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;

    public ActivityShangChuanUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of binding slots; mapBindings fills bindings[0] to bindings[4] from
        // the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityShangChuanUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for the name and avatar observables that
        // updateRegistration watches; bindings[1] becomes the inherited actionbar view.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        // Each view's binding tag is cleared once the view has been found.
        this.actionbar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.dalranor.gender.widget.image.CircularImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks every binding pending, so the first executeBindings fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask executeBindings tests (0xd, 0xe, 0xc), so this one bit
                // forces a full refresh; assigning drops the other bits, which 0x8 already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field listener, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the view model variable
        if (5 == variableId) {
            // A variable of another type fails this cast; a null model is accepted, and the next
            // pass then sends null values to the views.
            setModel((com.dalranor.gender.combineui.own.shangchuan.ShangChuanUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalranor.gender.combineui.own.shangchuan.ShangChuanUploadViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new model refreshes the text, the avatar and both
            // commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the name field, 1 for the
        // avatar field.
        switch (localFieldId) {
            case 0 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        // ObservableField reports a newly set value with fieldId 0; any other id returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0xd, so a name change refreshes just the TextView.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelAvatar(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xe, so an avatar change reloads just the image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAvatarGet = null;
        java.lang.String modelNameGet = null;
        com.dalranor.gender.combineui.own.shangchuan.ShangChuanUploadViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        androidx.databinding.ObservableField<java.lang.String> modelAvatar = null;
        BindingCommand modelCloseCommand = null;
        BindingCommand modelSelectCommand = null;

        // 0xf covers all four bits; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the name change 0x1 plus the model 0x4 plus the full refresh 0x8. For
            // example, an avatar-only change gives flags 0x2, and 0x2 & 0xd is 0, so the name is
            // not read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
                    // Runs even when modelName is null, which drops the listener on the previous
                    // model's field.
                    updateRegistration(0, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.avatar
                        modelAvatar = model.getAvatar();
                    }
                    updateRegistration(1, modelAvatar);


                    if (modelAvatar != null) {
                        // read model.avatar.get()
                        modelAvatarGet = modelAvatar.get();
                    }
            }
            // The commands change only when the model is replaced or everything is invalidated, so
            // bits 0x1 and 0x2 alone never reach this block.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.closeCommand
                        modelCloseCommand = model.getCloseCommand();
                        // read model.selectCommand
                        modelSelectCommand = model.getSelectCommand();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The actionbar view gets closeCommand and mboundView4 gets selectCommand; both are
            // null when there is no model.
            ViewAdapter.bindSelected(this.actionbar, modelCloseCommand, false);
            ViewAdapter.bindSelected(this.mboundView4, modelSelectCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The avatar string is passed to the circular image together with ic_own_head_default.
            ImageAdapter.loadImage(this.mboundView2, modelAvatarGet, com.magiccity.dragon.qxsp.R.drawable.ic_own_head_default);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // modelNameGet stays null when the model or its name field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
