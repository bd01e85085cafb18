/*
 * Connects MyDMarchViewModel to the screen's views in both directions: seven views receive
 * commands, and two text inputs mirror two ObservableField<String> values. mDirtyFlags is a
 * bitmask of what changed: 0x1 is the clearable-text field, 0x2 the input-text field, 0x4 a new
 * view model and 0x8 a full refresh. setViewModel, the field-change callbacks and invalidateAll
 * set bits and request a rebind. executeBindings later takes and clears the mask and updates only
 * the views whose mask bits are set. Typing flows back into the view model's fields through the
 * two InverseBindingListeners.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalranor.gender.combineui.dl.viewmodel.MyDMarchViewModel;
import com.magiccity.dragon.qxsp.R;

public class ActivityMyDMarchBindingImpl extends ActivityMyDMarchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.iv_top to slot 10 so that mapBindings finds that view by its id; the
        // constructor hands it on as backImage.
        sViewsWithIds.put(R.id.iv_top, 10);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    // listeners
    public InverseBindingListener clearableInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the clearable input's text changes and copies the text into
        // viewModel.getClearableText(). If the view model or that field is null, the edit is
        // stored nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.getClearableText()
            //         is viewModel.getClearableText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(clearableInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getClearableText()
            ObservableField<java.lang.String> viewModelClearableText = null;
            // viewModel
            MyDMarchViewModel viewModel = mViewModel;
            // viewModel.getClearableText() != null
            boolean viewModelClearableTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClearableText = viewModel.getClearableText();

                viewModelClearableTextJavaLangObjectNull = (viewModelClearableText) != (null);
                if (viewModelClearableTextJavaLangObjectNull) {




                    // Setting the field notifies the listener that updateRegistration(0, ...)
                    // attached. That marks bit 0x1 and schedules a rebind, which writes the text
                    // back to clearableInput.
                    viewModelClearableText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the listener above for inputText: it writes into viewModel.getInputText() and
        // drops the edit when either the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getInputText()
            //         is viewModel.getInputText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // viewModel.getInputText()
            ObservableField<java.lang.String> viewModelInputText = null;
            // viewModel.getInputText() != null
            boolean viewModelInputTextJavaLangObjectNull = false;
            // viewModel
            MyDMarchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputText = viewModel.getInputText();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    viewModelInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8, so
     * hasPendingBindings is true from construction until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyDMarchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array (indexes 0 to 10) from the layout's binding tags plus
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityMyDMarchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, which updateRegistration uses for the
        // clearable-text and input-text fields and which onFieldChange decodes.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.dalranor.gender.widget.ClearableEditTexUtil) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that marked bound views. backImage was found through sViewsWithIds
        // rather than by a tag, so it is not touched.
        this.actionButton.setTag(null);
        this.inputText.setTag(null);
        this.clearableInput.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Slots 0, 1, 6 and 7 hold views with no public field in the base class; executeBindings
        // still binds commands to 1, 6 and 7.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets 0x8 so that the first executeBindings attaches the text watchers and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x8 alone already hits every
                // mask tested in executeBindings (0xc, 0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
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
        // 5 is the same variable id that setViewModel reports to notifyPropertyChanged. Any other
        // id returns false and nothing is stored.
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.dl.viewmodel.MyDMarchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalranor.gender.combineui.dl.viewmodel.MyDMarchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe. A new view model therefore rebinds the
            // commands and both texts, but not the watchers, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the clearable-text field and id 1 is the input-text field, matching the
        // updateRegistration calls in executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeClearableText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInputText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeClearableText(ObservableField<java.lang.String> field, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Returning true
        // asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputText(ObservableField<java.lang.String> field, int fieldId) {
        // Same as the clearable-text handler, but it marks 0x2, which only mask 0xe (and the
        // all-bits 0xf check) includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyDMarchViewModel viewModel = mViewModel;
        ActionCommand viewModelIconCommand = null;
        ActionCommand viewModelSubtitleCommand = null;
        ActionCommand viewModelAvatarCommand = null;
        ActionCommand viewModelSecondTextCommand = null;
        ActionCommand viewModelTitleCommand = null;
        ActionCommand viewModelButtonCommand = null;
        ActionCommand viewModelFirstTextCommand = null;
        java.lang.String viewModelClearableTextGet = null;
        java.lang.String viewModelInputTextGet = null;

        // Worked example: after only setViewModel, dirtyFlags is 0x4. 0x4&0xc, 0x4&0xd and 0x4&0xe
        // are all nonzero, so the commands and both texts are read; 0x4&0x8 is zero, so the
        // watchers stay as they are.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model every command local stays null and is bound as null.
                if (viewModel != null) {
                    // read the view model's commands
                    viewModelIconCommand = viewModel.getIconCommand();
                    viewModelSubtitleCommand = viewModel.getSubtitleCommand();
                    viewModelAvatarCommand = viewModel.getAvatarCommand();
                    viewModelSecondTextCommand = viewModel.getSecondTextCommand();
                    viewModelTitleCommand = viewModel.getTitleCommand();
                    viewModelButtonCommand = viewModel.getButtonCommand();
                    viewModelFirstTextCommand = viewModel.getFirstTextCommand();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.String> viewModelClearableText = null;
                if (viewModel != null) {
                    // read viewModel.getClearableText()
                    viewModelClearableText = viewModel.getClearableText();
                }
                // Points listener slot 0 at the current field, or drops it when the field is null,
                // so changes in a replaced view model's field no longer reach this binding.
                updateRegistration(0, viewModelClearableText);
                if (viewModelClearableText != null) {
                    // read viewModel.getClearableText().get()
                    viewModelClearableTextGet = viewModelClearableText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<java.lang.String> viewModelInputText = null;
                if (viewModel != null) {
                    // read viewModel.getInputText()
                    viewModelInputText = viewModel.getInputText();
                }
                // Same re-pointing for slot 1 and the input-text field.
                updateRegistration(1, viewModelInputText);
                if (viewModelInputText != null) {
                    // read viewModel.getInputText().get()
                    viewModelInputTextGet = viewModelInputText.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Commands are rebound only when the view model changed or on a full refresh; typing
            // into either field never reaches this block.
            SelectionBindingAdapter.bindCommand(this.actionButton, viewModelButtonCommand, false);
            SelectionBindingAdapter.bindCommand(this.avatarImage, viewModelAvatarCommand, false);
            SelectionBindingAdapter.bindCommand(this.titleText, viewModelTitleCommand, false);
            SelectionBindingAdapter.bindCommand(this.subtitleText, viewModelSubtitleCommand, false);
            SelectionBindingAdapter.bindCommand(this.mboundView1, viewModelIconCommand, false);
            SelectionBindingAdapter.bindCommand(this.mboundView6, viewModelFirstTextCommand, false);
            SelectionBindingAdapter.bindCommand(this.mboundView7, viewModelSecondTextCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs for bit 0x2, 0x4 or 0x8. With a null view model or a null field, the text is
            // set to null.
            TextViewBindingAdapter.setText(this.inputText, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are attached only on a full refresh (0x8), and the constructor's
            // invalidateAll guarantees one for the first pass.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.clearableInput, null, null, null, clearableInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.clearableInput, viewModelClearableTextGet);
        }
    }
}
