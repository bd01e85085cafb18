/*
 * Connects an ExPandViewModel to a fragment layout. It reads six observable fields and three
 * commands from the view model and pushes them into text views, an image view, two layouts whose
 * visibility is toggled, and three views that receive commands. Field change notifications and
 * setViewModel each set one bit in mDirtyFlags and ask for a rebind. executeBindings later copies
 * and clears those bits, then refreshes only the views whose own bit, the view-model bit 0x40 or
 * the invalidate-all bit 0x80 is set. The constructor calls invalidateAll so that the first pass
 * fills every view.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import aam.ecn.image.ImageBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalranor.gender.combineui.expand.ExPandViewModel;
import com.magiccity.dragon.qxsp.R;

/**
 * Holds the view references set in the constructor. The only state that changes afterwards is the
 * view model and mDirtyFlags, and every read or write of the flags happens inside
 * synchronized(this).
 */
public class FragmentExPandBindingImpl extends FragmentExPandBinding  {

    /**
     * Null, so mapBindings is given no table of included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 9 to 12 of the bindings array, so those views are found by id
        // rather than by a binding tag. They are handed to the superclass, but executeBindings
        // never sets a value on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 9);
        sViewsWithIds.put(R.id.ll_add, 10);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 11);
        sViewsWithIds.put(R.id.img_loading, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.RelativeLayout loadingLayout;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;

    /**
     * mapBindings walks the view tree under root and fills a 13-slot array. Slots 0 to 8 hold
     * views that carry binding tags, and slots 9 to 12 hold the views listed in sViewsWithIds.
     */
    public FragmentExPandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentExPandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registrations this binding uses, matching slots 0 to 5 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.actionButton = (android.widget.Button) bindings[7];
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.actionButton.setTag(null);
        this.arrowIcon.setTag(null);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[8];
        this.bottomLayout.setTag(null);
        this.countText.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[6];
        this.loadingLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x80. Every mask in
        // executeBindings includes 0x80, so the first pass reads every source and sets every view.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing them, which drops any pending single bits. That is
     * harmless because 0x80 alone already selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, from a change until the next executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted, and it is cast straight to ExPandViewModel, so a value of
     * another type with id 5 throws ClassCastException. Any other id returns false to report that
     * nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((ExPandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x40 is set, so the next pass reads the new model. Every mask
     * contains 0x40, so swapping the model rereads all three commands and moves all six field
     * registrations to the new model's fields. notifyPropertyChanged(5) uses the same id that
     * setVariable accepts.
     */
    public void setViewModel(@Nullable ExPandViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 name, 1 loading, 2 title, 3 value,
     * 4 icon, 5 bottom. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBottom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a change. It sets bit 0x1 and returns true, so the change is reported
     * as relevant. Any other fieldId returns false and leaves the flags alone.
     */
    public final boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeName, using bit 0x2 for the loading field.
     */
    public final boolean onChangeLoading(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeName, using bit 0x4 for the title field.
     */
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeName, using bit 0x8 for the value field.
     */
    public final boolean onChangeValue(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeName, using bit 0x10 for the icon field.
     */
    public final boolean onChangeIcon(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeName, using bit 0x20 for the bottom field.
     */
    public final boolean onChangeBottom(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads the values selected by the dirty bits, then it writes
     * only the views whose masks match, so a clean view keeps its current state.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets a fresh bit and triggers another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExPandViewModel viewModel = this.viewModel;
        java.lang.Boolean bottomGet = null;
        java.lang.String titleGet = null;
        java.lang.String nameGet = null;
        java.lang.Boolean loadingGet = null;
        ActionCommand countCommand = null;
        ActionCommand actionCommand = null;
        java.lang.String valueGet = null;
        ActionCommand titleCommand = null;
        java.lang.String iconGet = null;

        // 0xff covers all eight flag bits, so the whole read phase is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // The commands are reread only when the model changes or everything is invalidated,
            // because no observable registration tracks them. A lone field change such as 0x1
            // leaves them null here, and the write block at mask 0xc0 is skipped as well.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.countCommand
                        countCommand = viewModel.getCountCommand();
                        // read ViewModel.actionCommand
                        actionCommand = viewModel.getActionCommand();
                        // read ViewModel.titleCommand
                        titleCommand = viewModel.getTitleCommand();
                    }
            }
            // Example: a name change leaves the flags at 0x01. 0x01 & 0xc1 is 0x01, so the name is
            // reread, while 0x01 & 0xc2 is 0, so the loading block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> nameField = null;

                        if (viewModel != null) {
                            // read ViewModel.nameField
                            nameField = viewModel.getNameField();
                        }
                        // Moves listener slot 0 to the current field, or to null when there is no
                        // model. A field from a previous model then no longer triggers rebinds.
                        updateRegistration(0, nameField);


                        // With no model or no field, nameGet stays null and null is written to
                        // nameText.
                        if (nameField != null) {
                            // read ViewModel.nameField.get()
                            nameGet = nameField.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> loadingField = null;

                        if (viewModel != null) {
                            // read ViewModel.loadingField
                            loadingField = viewModel.getLoadingField();
                        }
                        updateRegistration(1, loadingField);


                        if (loadingField != null) {
                            // read ViewModel.loadingField.get()
                            loadingGet = loadingField.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> titleField = null;

                        if (viewModel != null) {
                            // read ViewModel.titleField
                            titleField = viewModel.getTitleField();
                        }
                        updateRegistration(2, titleField);


                        if (titleField != null) {
                            // read ViewModel.titleField.get()
                            titleGet = titleField.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> valueField = null;

                        if (viewModel != null) {
                            // read ViewModel.valueField
                            valueField = viewModel.getValueField();
                        }
                        updateRegistration(3, valueField);


                        if (valueField != null) {
                            // read ViewModel.valueField.get()
                            valueGet = valueField.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> iconField = null;

                        if (viewModel != null) {
                            // read ViewModel.iconField
                            iconField = viewModel.getIconField();
                        }
                        updateRegistration(4, iconField);


                        if (iconField != null) {
                            // read ViewModel.iconField.get()
                            iconGet = iconField.get();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> bottomField = null;

                        if (viewModel != null) {
                            // read ViewModel.bottomField
                            bottomField = viewModel.getBottomField();
                        }
                        updateRegistration(5, bottomField);


                        if (bottomField != null) {
                            // read ViewModel.bottomField.get()
                            bottomGet = bottomField.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // These bindings run only under mask 0xc0. A null model passes null commands to all
            // three views.
            base.binding.view.SelectionBindingAdapter.bindCommand(this.actionButton, actionCommand, false);
            base.binding.view.SelectionBindingAdapter.bindCommand(this.countText, countCommand, false);
            base.binding.view.SelectionBindingAdapter.bindCommand(this.titleText, titleCommand, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // iconGet is null when the model or the icon field is missing, and it is passed
            // through unchanged.
            ImageBindingAdapters.setImageUrl(this.arrowIcon, iconGet, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // bottomGet can be null and is passed as is. The same holds for loadingGet further
            // down.
            base.binding.view.SelectionBindingAdapter.setVisible(this.bottomLayout, bottomGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Each write depends only on its own mask and its own local variable, so the order of
            // the write blocks does not matter.
            TextViewBindingAdapter.setText(this.nameText, nameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            base.binding.view.SelectionBindingAdapter.setVisible(this.loadingLayout, loadingGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, valueGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameField
        flag 1 (0x2L): viewModel.loadingField
        flag 2 (0x4L): viewModel.titleField
        flag 3 (0x8L): viewModel.valueField
        flag 4 (0x10L): viewModel.iconField
        flag 5 (0x20L): viewModel.bottomField
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
