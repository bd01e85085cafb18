/*
 * Keeps the back-arrow top bar in step with a ToolbarCommonViewModel: the title, subtitle and back
 * texts, the visibility of the top bar and of the right side, and the left and right commands.
 * Each observable on the model gets one of five listener slots, and a change notification sets
 * that slot's bit in mDirtyFlags. Replacing the model or calling invalidateAll sets bits that
 * every section tests. executeBindings takes and clears the bits under the lock, reads only the
 * values whose masks match, and writes only the views those values feed.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel;
import com.magiccity.dragon.qxsp.R;

public class ActionbarBackTopBindingImpl extends ActionbarBackTopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The back icon is found through R.id.iv_actionbar_back and lands at index 6; the other
        // six views come from their binding tags at indices 0 to 5.
        sViewsWithIds.put(R.id.iv_actionbar_back, 6);
    }

    public ActionbarBackTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActionbarBackTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of listener slots that executeBindings fills through
        // updateRegistration, numbered 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags now that the views are held in fields; backIcon was located by
        // id and has no such tag.
        this.topBar.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.backText.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Queues a first full pass, so every view gets a value even before a model is set: with no
        // model, all texts become null and both visibilities become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every section mask contains 0x40, so the next pass recomputes and rewrites every
                // view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a notification after the last pass, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the model; any other id leaves the binding unchanged and returns false.
        if (3 == variableId) {
            setViewModel((ToolbarCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarCommonViewModel ViewModel) {
        // The field is written before the bit is set and the rebind requested, so the queued pass
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every section mask also contains 0x20. Along with 0x40, this bit is the only trigger
            // that re-reads leftText and rightText, which are plain fields with no listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each listener slot to the bit of the section that registered it. Slot 0 is title
        // (0x1), slot 1 visible (0x2), slot 2 backText (0x4 via onSubtitleChange), slot 3 subtitle
        // (0x8 via onBackTextChange) and slot 4 rightVisible (0x10 via onVisibleChange).
        switch (localFieldId) {
            case 0 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onBooleanFieldChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSubtitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onBackTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onVisibleChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x10 re-runs only the rightLayout visibility section (mask 0x70).
     */
    public final boolean onVisibleChange(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        // Only fieldId 0, the whole-value notification sent when an observable is set, marks the
        // section. Any other id returns false and queues nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs only the section that reads viewModel.backText (mask 0x64).
     */
    public final boolean onSubtitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 re-runs only the title section (mask 0x61).
     */
    public final boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-runs only the section that reads viewModel.subtitle (mask 0x68).
     */
    public final boolean onBackTextChange(androidx.databinding.ObservableField<java.lang.String> ViewModelBackText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-runs only the topBar visibility section (mask 0x62).
     */
    public final boolean onBooleanFieldChange(androidx.databinding.ObservableBoolean ViewModelRightVisible, int fieldId) {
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
        // The bits are copied and cleared inside the lock, so a change reported while this pass
        // runs sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A section that doesn't run leaves its locals at these defaults, but its views aren't
        // written either, since each write is gated by the same mask as its read.
        java.lang.String viewModelTitleGet = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        ActionCommand viewModelLeftTextGet = null;
        ActionCommand viewModelRightTextGet = null;
        java.lang.String viewModelBackTextGet = null;
        java.lang.String viewModelSubtitleGet = null;
        boolean viewModelVisibleGet = false;
        int viewModelRightVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelRightVisibleGet = false;
        com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 to 6, the change and refresh bits; a pass with none of them set
        // writes nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Worked case: after viewModel.title.set, dirtyFlags is 0x1. Mask 0x61 matches, while
            // 0x62, 0x60, 0x64, 0x68 and 0x70 don't, so only titleText is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Re-registering on each run moves the slot 0 listener to the current model's
                    // title field; a null field leaves the slot without a listener.
                    updateRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Example: if visible is false, or there is no model, viewModelVisibleGet stays false
            // and topBar becomes GONE.
            if ((dirtyFlags & 0x62L) != 0) {
                        ObservableBoolean viewModelVisible = null;
                        if (viewModel != null) {
                            // read viewModel.visible
                            viewModelVisible = viewModel.visible;
                        }
                        updateRegistration(1, viewModelVisible);
                        if (viewModelVisible != null) {
                            viewModelVisibleGet = viewModelVisible.get();
                        }


                        if ((dirtyFlags & 0x62L) != 0) {
                            if(viewModelVisibleGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }

                        // read viewModel.visible ? View.VISIBLE : View.GONE
                        viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The commands have no listener, so reassigning them on the same model shows nothing
            // until bit 0x20 or 0x40 is set.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftText
                        viewModelLeftTextGet = viewModel.leftText;
                        // read viewModel.rightText
                        viewModelRightTextGet = viewModel.rightText;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<String> viewModelBackText = null;
                    if (viewModel != null) {
                        // read viewModel.backText
                        viewModelBackText = viewModel.backText;
                    }
                    updateRegistration(2, viewModelBackText);
                    if (viewModelBackText != null) {
                        viewModelBackTextGet = viewModelBackText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<String> viewModelSubtitle = null;
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(3, viewModelSubtitle);
                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        ObservableBoolean viewModelRightVisible = null;
                        if (viewModel != null) {
                            // read viewModel.rightVisible
                            viewModelRightVisible = viewModel.rightVisible;
                        }
                        updateRegistration(4, viewModelRightVisible);
                        if (viewModelRightVisible != null) {
                            viewModelRightVisibleGet = viewModelRightVisible.get();
                        }


                        if ((dirtyFlags & 0x70L) != 0) {
                            if(viewModelRightVisibleGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // read viewModel.rightVisible ? View.VISIBLE : View.GONE
                        viewModelRightVisibleViewVISIBLEViewGONE = ((viewModelRightVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All writes come after all reads, and each uses the mask of the read that produced its
        // value.
        if ((dirtyFlags & 0x62L) != 0) {

            this.topBar.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            SelectionBindingAdapter.bindText(this.leftLayout, viewModelLeftTextGet, false);
            SelectionBindingAdapter.bindText(this.rightLayout, viewModelRightTextGet, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.rightLayout.setVisibility(viewModelRightVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backText, viewModelBackTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel.backText
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel.rightVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.rightVisible? View.VISIBLE: View.GONE
        flag 8 (0x100L): viewModel.rightVisible? View.VISIBLE: View.GONE
        flag 9 (0x200L): viewModel.visible? View.VISIBLE: View.GONE
        flag 10 (0x400L): viewModel.visible? View.VISIBLE: View.GONE
    flag mapping end*/
}
