/*
 * Binds a KPlotDetailViewModel to the player's top bar. Ten action commands are attached to
 * buttons and icons, and three observables set the title text, the favorite check box and the
 * speed label. A dirty mask tracks the work: 0x1, 0x2 and 0x4 mark the three observables, 0x8 a
 * new view model and 0x10 a full invalidation. setViewModel and the observable callbacks set bits,
 * and executeBindings snapshots and clears them, re-reads only the values whose mask is hit, then
 * writes the views. There is no included layout here, so nothing is forwarded to another binding.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import base.binding.adapter.SelectionBindingAdapter;

import com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel;
import com.magiccity.dragon.qxsp.R;

/**
 * The player's top bar on the video detail screen. The root and twelve bound views take slots
 * 0-12; the other 23 views are found by id at 13-35. Three view-model fields are observed: title
 * (slot 0), collected (slot 1) and speedText (slot 2).
 */
public class ExoPlaybackTopMyNewBindingImpl extends ExoPlaybackTopMyNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no expression. mapBindings stores each one at the index
        // given, after the thirteen tag-found slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exo_top_battery, 13);
        sViewsWithIds.put(R.id.exo_top_bottom_layout, 14);
        sViewsWithIds.put(R.id.exo_top_center_layout, 15);
        sViewsWithIds.put(R.id.exo_top_lock_layout, 16);
        sViewsWithIds.put(R.id.exo_top_quality_layout, 17);
        sViewsWithIds.put(R.id.exo_top_buffer_tv, 18);
        sViewsWithIds.put(R.id.exo_top_duration_tv, 19);
        sViewsWithIds.put(R.id.exo_top_position_tv, 20);
        sViewsWithIds.put(R.id.exo_top_play_btn, 21);
        sViewsWithIds.put(R.id.exo_top_quality_tv, 22);
        sViewsWithIds.put(R.id.exo_top_progress, 23);
        sViewsWithIds.put(R.id.exo_top_scrub, 24);
        sViewsWithIds.put(R.id.exo_top_lock_cb, 25);
        sViewsWithIds.put(R.id.exo_top_brightness_iv, 26);
        sViewsWithIds.put(R.id.exo_top_speed_iv, 27);
        sViewsWithIds.put(R.id.exo_top_volume_iv, 28);
        sViewsWithIds.put(R.id.exo_top_left_layout, 29);
        sViewsWithIds.put(R.id.exo_top_right_layout, 30);
        sViewsWithIds.put(R.id.exo_top_subtitle_layout, 31);
        sViewsWithIds.put(R.id.exo_top_title_layout, 32);
        sViewsWithIds.put(R.id.exo_top_clock_tv, 33);
        sViewsWithIds.put(R.id.exo_top_subtitle_tv, 34);
        sViewsWithIds.put(R.id.exo_top_time_tv, 35);
    }

    public ExoPlaybackTopMyNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 covers slots 0-12 plus the id-mapped slots 13-35. A smaller count would leave no room
        // for the indexes registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public ExoPlaybackTopMyNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 sizes the observable slot table for the title, collected and speedText registrations.
        // The arguments are not in slot order, so each cast's index, not its position, decides
        // which view a parameter receives.
        super(bindingComponent, root, 3
            , (com.dalranor.gender.root.utils.BatteryViewUtil) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (com.calmelia.mnty.widget.ExoDefaultTimeBar) bindings[23]
            , (com.calmelia.mnty.widget.ExoDefaultTimeBar) bindings[24]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags of the thirteen tag-found views. The id-mapped views are not
        // touched.
        this.topLayout.setTag(null);
        this.titleText.setTag(null);
        this.backButton.setTag(null);
        this.favoriteCheckBox.setTag(null);
        this.shareIcon.setTag(null);
        this.downloadIcon.setTag(null);
        this.castIcon.setTag(null);
        this.danmakuIcon.setTag(null);
        this.speedLayout.setTag(null);
        this.speedText.setTag(null);
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.moreIcon.setTag(null);
        // Tags the root so the binding can later be looked up from its view.
        setRootTag(root);
        // The first pass binds everything, because invalidateAll sets a bit that lies in every
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's own mask is reset. 0x10 lies in 0x18, 0x19, 0x1a and 0x1c,
                // so every view is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask decides whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted. Other ids return false.
        if (5 == variableId) {
            setViewModel((KPlotDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable KPlotDetailViewModel ViewModel) {
        // Assigns the superclass field directly. 0x8 then makes the next pass re-read every
        // command and observable of the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1<<n: slot 0 title gives 0x1, slot 1 collected gives 0x2 and slot 2
        // speedText gives 0x4. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField(fieldId, 0x1L);
            case 1 :
                return onChangeViewModelField(fieldId, 0x2L);
            case 2 :
                return onChangeViewModelField(fieldId, 0x4L);
        }
        return false;
    }
    private boolean onChangeViewModelField(int fieldId, long flag) {
        // Only a whole-object change, fieldId 0 as ObservableField reports on set, marks the bit.
        // Returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a change arriving mid-pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KPlotDetailViewModel viewModel = this.viewModel;
        ActionCommand viewModelBackCommand = null;
        ActionCommand viewModelCollectCommand = null;
        ActionCommand viewModelShareCommand = null;
        ActionCommand viewModelDownloadCommand = null;
        ActionCommand viewModelCastCommand = null;
        ActionCommand viewModelBarrageCommand = null;
        ActionCommand viewModelSpeedCommand = null;
        ActionCommand viewModelNextCommand = null;
        ActionCommand viewModelPreviousCommand = null;
        ActionCommand viewModelEpisodeMoreCommand = null;
        String viewModelTitleGet = null;
        boolean viewModelCollectedGet = false;
        String viewModelSpeedTextGet = null;

        // Commands are not observed, so they are read only on 0x8 or 0x10. With a null view model
        // they stay null, and the 0x18 block below binds null commands to all ten views.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelBackCommand = viewModel.getBackCommand();
                viewModelCollectCommand = viewModel.getCollectCommand();
                viewModelShareCommand = viewModel.getShareCommand();
                viewModelDownloadCommand = viewModel.getDownloadCommand();
                viewModelCastCommand = viewModel.getCastCommand();
                viewModelBarrageCommand = viewModel.getBarrageCommand();
                viewModelSpeedCommand = viewModel.getSpeedCommand();
                viewModelNextCommand = viewModel.getNextCommand();
                viewModelPreviousCommand = viewModel.getPreviousCommand();
                viewModelEpisodeMoreCommand = viewModel.getEpisodeMoreCommand();
        }
        // Example: after a speed change only 0x4 is set. 0x4 misses 0x18, 0x19 and 0x1a but hits
        // 0x1c, so only speedText is re-read and written.
        if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves slot 0's registration to the current title observable, or drops it when
                // the model is null.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Boolean> viewModelCollected = null;
                if (viewModel != null) {
                    viewModelCollected = viewModel.getCollected();
                }
                updateRegistration(1, viewModelCollected);
                // safeUnbox turns a missing observable or a null Boolean into false, so the check
                // box ends up unchecked instead of failing on unboxing.
                viewModelCollectedGet = ViewDataBinding.safeUnbox(viewModelCollected != null ? viewModelCollected.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelSpeedText = null;
                if (viewModel != null) {
                    viewModelSpeedText = viewModel.getSpeedText();
                }
                updateRegistration(2, viewModelSpeedText);
                if (viewModelSpeedText != null) {
                    viewModelSpeedTextGet = viewModelSpeedText.get();
                }
        }
        // Every write below is guarded by the same mask as the read above it, so no view gets a
        // value that was not re-read in this pass.
        if ((dirtyFlags & 0x18L) != 0) {
            SelectionBindingAdapter.bindCommand(this.backButton, viewModelBackCommand, false);
            SelectionBindingAdapter.bindCommand(this.favoriteCheckBox, viewModelCollectCommand, false);
            SelectionBindingAdapter.bindCommand(this.shareIcon, viewModelShareCommand, false);
            SelectionBindingAdapter.bindCommand(this.downloadIcon, viewModelDownloadCommand, false);
            SelectionBindingAdapter.bindCommand(this.castIcon, viewModelCastCommand, false);
            SelectionBindingAdapter.bindCommand(this.danmakuIcon, viewModelBarrageCommand, false);
            SelectionBindingAdapter.bindCommand(this.speedLayout, viewModelSpeedCommand, false);
            SelectionBindingAdapter.bindCommand(this.nextButton, viewModelNextCommand, false);
            SelectionBindingAdapter.bindCommand(this.previousButton, viewModelPreviousCommand, false);
            SelectionBindingAdapter.bindCommand(this.moreIcon, viewModelEpisodeMoreCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, viewModelCollectedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.speedText, viewModelSpeedTextGet);
        }
    }
    /**
     * Replaced by 0x10 in the constructor's invalidateAll. Accessed only inside synchronized(this)
     * within this class.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.collected
        flag 2 (0x4L): viewModel.speedText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
