/*
 * Binds one list item layout to a PlotMySourceViewModel through Android data binding. The
 * constructor maps the inflated views into fields and marks everything dirty. setDetailViewModel
 * and the field-change callbacks set bits in mDirtyFlags, and executeBindings later takes and
 * clears that mask and writes only the affected values into the views. Bits 0x1 to 0x40 stand for
 * the seven observable fields registered under local ids 0 to 6, 0x80 for the view model itself
 * and 0x100 for a full invalidation. All flag access is synchronized on this, so a change flagged
 * during a rebind is kept for the next pass.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.SelectionBindingAdapter;
import aam.ecn.command.ActionCommand;
import aam.ecn.image.ImageBindingAdapters;
import aam.ecn.viewmodel.PlotMySourceViewModel;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity;
import com.dalranor.gender.widget.image.RoundedImageView;
import com.magiccity.dragon.qxsp.R;

/**
 * The superclass holds avatarImage, the rl_left layout and the viewModel field that this class
 * assigns and reads.
 */
public class ItemKPlotMySourceBindingImpl extends ItemKPlotMySourceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Listing rl_left with slot 11 makes mapBindings also store that view, which has no
        // binding expression, at bindings[11] so it can be handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_left, 11);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView episodeText;
    @NonNull
    public final TextView categoryText;

    public ItemKPlotMySourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 12-slot array indexed by the layout's binding slots; the casts in
        // the other constructor depend on that exact index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemKPlotMySourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count and must match the seven registration ids, 0 to 6, used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (RoundedImageView) bindings[1]
            , (RelativeLayout) bindings[11]
            );
        // Each setTag(null) clears the tag that mapping used to find the view, leaving the tag
        // free for other use.
        this.avatarImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText = (TextView) bindings[10];
        this.subtitleText.setTag(null);
        this.posterImage = (ImageView) bindings[2];
        this.posterImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.summaryText = (TextView) bindings[4];
        this.summaryText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.durationText = (TextView) bindings[7];
        this.durationText.setTag(null);
        this.episodeText = (TextView) bindings[8];
        this.episodeText.setTag(null);
        this.categoryText = (TextView) bindings[9];
        this.categoryText.setTag(null);

        setRootTag(root);
        // Scheduling a full rebind here makes the first frame show view model values rather than
        // the layout's defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than OR-ed because every mask tested in
                // executeBindings includes 0x100, so this one bit already forces every block to
                // run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a field change that arrived after the last
            // executeBindings, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (5 == variableId) {
            setDetailViewModel((PlotMySourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable PlotMySourceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x80, so a new view model, or null, re-reads
            // every value and re-registers every field listener.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 5 that setVariable accepts, so observers of this binding hear about the
        // new view model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case sets bit 1 << id; for
        // example a change to categoryField (id 3) sets 0x8, so only the 0x188 blocks in
        // executeBindings run.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onPosterChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCategoryChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSummaryChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onDurationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onEpisodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // fieldId 0 signals that the whole observable changed; any other property id is ignored
        // and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 gates the nameField read and the statusText update; nameText is
                    // filled from the entity instead.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<android.text.SpannableString> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration id 2 holds subtitleField, so bit 0x4 drives the subtitleField read and
     * subtitleText, not a poster.
     */
    public final boolean onPosterChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCategoryChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 drives only the categoryField read and categoryText.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSummaryChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 drives only the summaryField read and summaryText's text;
                    // summaryText's selected state follows 0x180.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDurationChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 drives only the durationField read and durationText.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEpisodeChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 drives only the episodeField read and episodeText.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a flag set while views are being
        // updated survives into the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameFieldGet = null;
        boolean entityIconTypeEq0 = false;
        android.text.SpannableString titleFieldGet = null;
        java.lang.String categoryFieldGet = null;
        java.lang.String entityVodName = null;
        java.lang.String summaryFieldGet = null;
        java.lang.String durationFieldGet = null;
        boolean entityType_pidNotEq1 = false;
        int entityType_pid = 0;
        int entityIconType = 0;
        java.lang.String subtitleFieldGet = null;
        VideoDetailEntity entity = null;
        java.lang.String episodeFieldGet = null;
        ActionCommand command = null;
        java.lang.String entityVodPic = null;
        int posterImageVisibility = 0;
        ObservableField<String> nameField = null;
        ObservableField<SpannableString> titleField = null;
        ObservableField<String> subtitleField = null;
        ObservableField<String> categoryField = null;
        ObservableField<String> summaryField = null;
        ObservableField<String> durationField = null;
        ObservableField<String> episodeField = null;
        PlotMySourceViewModel detailViewModel = viewModel;
        Drawable detailViewModelPlaceholder = null;

        // 0x1ff covers all nine meaningful bits; when none is set, every local keeps its default
        // and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Entity, command and placeholder are read only when the view model is new or
            // everything was invalidated, since they are not observable fields.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.entity
                        entity = detailViewModel.getEntity();
                        // read detailViewModel.getCommand()
                        command = detailViewModel.getCommand();
                        // read detailViewModel.placeholder
                        detailViewModelPlaceholder = detailViewModel.getPlaceholder();
                    }


                    // With a null view model or entity, type_pid and icon_type stay 0, so the
                    // poster is hidden and summaryText is marked selected because 0 is not 1.
                    if (entity != null) {
                        entityType_pid = entity.getType_pid();
                        entityIconType = entity.getIcon_type();
                        entityVodName = entity.getVod_name();
                        entityVodPic = entity.getVod_pic();
                    }


                    // read detailViewModel.entity.type_pid != 1
                    entityType_pidNotEq1 = (entityType_pid) != (1);
                    // read detailViewModel.entity.icon_type == 0
                    entityIconTypeEq0 = (entityIconType) == (0);
                if((dirtyFlags & 0x180L) != 0) {
                    if(entityIconTypeEq0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read detailViewModel.entity.icon_type == 0 ? View.GONE : View.VISIBLE
                    posterImageVisibility = ((entityIconTypeEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.nameField
                        nameField = detailViewModel.getNameField();
                    }
                    // updateRegistration moves the id-0 listener to the current field, or drops it
                    // when null, so a replaced view model's old field stops triggering
                    // onFieldChange.
                    updateRegistration(0, nameField);


                    if (nameField != null) {
                        // read detailViewModel.nameField.get()
                        nameFieldGet = nameField.get();
                    }
            }
            // Mask 0x182 means a change to titleField (0x2), a new view model (0x80) or a full
            // invalidation (0x100).
            if ((dirtyFlags & 0x182L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.titleField
                        titleField = detailViewModel.getTitleField();
                    }
                    updateRegistration(1, titleField);


                    if (titleField != null) {
                        // read detailViewModel.titleField.get()
                        titleFieldGet = titleField.get();
                    }
            }
            // Same pattern for subtitleField under id 2 and bit 0x4.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.subtitleField
                        subtitleField = detailViewModel.getSubtitleField();
                    }
                    updateRegistration(2, subtitleField);


                    if (subtitleField != null) {
                        // read detailViewModel.subtitleField.get()
                        subtitleFieldGet = subtitleField.get();
                    }
            }
            // Same pattern for categoryField under id 3 and bit 0x8.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.categoryField
                        categoryField = detailViewModel.getCategoryField();
                    }
                    updateRegistration(3, categoryField);


                    if (categoryField != null) {
                        // read detailViewModel.categoryField.get()
                        categoryFieldGet = categoryField.get();
                    }
            }
            // Same pattern for summaryField under id 4 and bit 0x10.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.summaryField
                        summaryField = detailViewModel.getSummaryField();
                    }
                    updateRegistration(4, summaryField);


                    if (summaryField != null) {
                        // read detailViewModel.summaryField.get()
                        summaryFieldGet = summaryField.get();
                    }
            }
            // Same pattern for durationField under id 5 and bit 0x20.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.durationField
                        durationField = detailViewModel.getDurationField();
                    }
                    updateRegistration(5, durationField);


                    if (durationField != null) {
                        // read detailViewModel.durationField.get()
                        durationFieldGet = durationField.get();
                    }
            }
            // Same pattern for episodeField under id 6 and bit 0x40.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.episodeField
                        episodeField = detailViewModel.getEpisodeField();
                    }
                    updateRegistration(6, episodeField);


                    if (episodeField != null) {
                        // read detailViewModel.episodeField.get()
                        episodeFieldGet = episodeField.get();
                    }
            }
        }
        // Writes the values read from the view model and entity; nameText shows the entity's
        // vod_name, and avatarImage falls back to the default video drawable when loading vod_pic
        // fails or it is absent.
        if ((dirtyFlags & 0x180L) != 0) {

            ImageBindingAdapters.loadImage(this.avatarImage, entityVodPic, R.drawable.ic_common_video_default);
            // Binds the view model's command to the whole item's root layout.
            SelectionBindingAdapter.bindCommand(this.mboundView0, command, false);
            this.posterImage.setVisibility(posterImageVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.posterImage, detailViewModelPlaceholder);
            // summaryText is marked selected whenever type_pid is anything other than 1.
            SelectionBindingAdapter.setSelected(this.summaryText, entityType_pidNotEq1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, entityVodName);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleFieldGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleFieldGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, summaryFieldGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // statusText, not nameText, shows the value of nameField.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, nameFieldGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationFieldGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeText, episodeFieldGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, categoryFieldGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
