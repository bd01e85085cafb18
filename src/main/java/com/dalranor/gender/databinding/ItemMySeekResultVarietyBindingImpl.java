/*
 * Keeps a list row's views in step with an ItemMySeekResultViewModel. setViewModel and the seven
 * change handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits, reads only the view-model values whose bits are set, re-subscribes to the observable
 * fields through updateRegistration, and writes only the views that depend on them. Bits 0 to 6
 * stand for the observable fields, bit 7 (0x80) for a new view model and bit 8 (0x100) for a full
 * invalidation. Each field's mask, such as 0x181 for name, therefore fires on its own change, on a
 * new view model or on invalidateAll.
 */
package com.dalranor.gender.databinding;

import aam.ecn.seekitem.ItemMySeekResultViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.magiccity.dragon.qxsp.R;

public class ItemMySeekResultVarietyBindingImpl extends ItemMySeekResultVarietyBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rl_top is found by resource id and placed in slot 12 of the bindings array;
        // mapBindings locates the views in slots 0 to 11 by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView titleText;

    // registered property ids.
    private static final int MY_PROPERTY_ID_0 = 0;
    private static final int MY_PROPERTY_ID_1 = 1;
    private static final int MY_PROPERTY_ID_2 = 2;
    private static final int MY_PROPERTY_ID_3 = 3;
    private static final int MY_PROPERTY_ID_4 = 4;
    private static final int MY_PROPERTY_ID_5 = 5;
    private static final int MY_PROPERTY_ID_6 = 6;

    public ItemMySeekResultVarietyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the twelve tagged views at indices 0 to 11, plus rl_top at index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemMySeekResultVarietyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable-field slots, MY_PROPERTY_ID_0 to MY_PROPERTY_ID_6; the
        // casts rely on the layout placing these view types at these indices.
        super(bindingComponent, root, 7
            , (com.dalranor.gender.widget.image.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to find each view are cleared once the view is held in a field; rl_top was
        // found by id, so its tag is left alone.
        this.posterImage.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[3];
        this.coverImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.titleView.setTag(null);
        this.durationText.setTag(null);
        this.descriptionText.setTag(null);
        this.summaryText.setTag(null);
        this.commandView.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x100 and schedules the first
        // pass, which then reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x100 alone matches every mask in
                // executeBindings, each of which includes that bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the viewModel variable id, the same id passed to notifyPropertyChanged; any other
        // id is ignored and reported with false.
        if (5 == variableId) {
            setViewModel((ItemMySeekResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemMySeekResultViewModel ViewModel) {
        // A null view model is allowed: the next pass reads nulls and zeros, unregisters every
        // field slot and clears the texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 makes the next pass re-read all view-model members, which moves the
            // listeners from the old model's fields to the new model's.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an id outside 0 to 6 returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case MY_PROPERTY_ID_0:
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case MY_PROPERTY_ID_1:
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case MY_PROPERTY_ID_2:
                return onTitleChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case MY_PROPERTY_ID_3:
                return onDescriptionChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case MY_PROPERTY_ID_4:
                return onTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case MY_PROPERTY_ID_5:
                return onSummaryChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case MY_PROPERTY_ID_6:
                return onDurationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only fieldId 0, which ObservableField reports when its whole value is set, marks bit
        // 0x1; returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Same rule as onNameChanged with bit 0x2, so only subtitleText is rewritten on the next
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTitle, int fieldId) {
        // Bit 0x4 drives only titleView's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDescriptionChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTagChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        // Bit 0x10 drives titleText's text, not its selected state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSummaryChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDurationChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        // Bit 0x40 drives only durationText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on a single view model even if
        // setViewModel runs meanwhile.
        ItemMySeekResultViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGet = null;
        boolean videoDetailTypePidNot1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelTitle = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelDescription = null;
        android.text.SpannableString viewModelDescriptionGet = null;
        aam.ecn.command.ActionCommand viewModelActionCommand = null;
        java.lang.String videoDetailVod_pic = null;
        int coverImageVisibility = 0;
        int videoDetailIcon_type = 0;
        boolean videoDetailIconType0 = false;
        com.dalranor.gender.data.entry.videodetail.VideoDetailEntity videoDetail = null;
        android.text.SpannableString viewModelSummaryGet = null;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        java.lang.String viewModelTagGet = null;
        java.lang.String viewModelDurationGet = null;
        int videoDetailType_pid = 0;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelSummary = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.text.SpannableString viewModelTitleGet = null;
        android.graphics.drawable.Drawable viewModelCoverDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTag = null;

        // 0x1ff covers bits 0 to 8; with none of them set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Runs even when viewModel is null: null drops the listener from the previous
                    // name field; otherwise slot 0 moves to the current field.
                    updateRegistration(0, viewModelName);

                    if (viewModelName != null) {
                        // read ViewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // videoDetail, coverDrawable and actionCommand are not observed, so they are read only
            // on a new view model or a full invalidation (0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.videoDetail
                        videoDetail = viewModel.getVideoDetail();
                        // read ViewModel.coverDrawable
                        viewModelCoverDrawable = viewModel.getCoverDrawable();
                        // read ViewModel.actionCommand
                        viewModelActionCommand = viewModel.getActionCommand();
                    }


                    // With videoDetail null, both ints stay 0 and vod_pic stays null, so type_pid
                    // != 1 and icon_type == 0 both come out true.
                    if (videoDetail != null) {
                        // read ViewModel.videoDetail.type_pid
                        videoDetailType_pid = videoDetail.getType_pid();
                        // read ViewModel.videoDetail.icon_type
                        videoDetailIcon_type = videoDetail.getIcon_type();
                        // read ViewModel.videoDetail.vod_pic
                        videoDetailVod_pic = videoDetail.getVod_pic();
                    }


                    // read ViewModel.videoDetail.type_pid != 1
                    videoDetailTypePidNot1 = (videoDetailType_pid != 1);
                    // read ViewModel.videoDetail.icon_type == 0
                    videoDetailIconType0 = (videoDetailIcon_type == 0);
                if((dirtyFlags & 0x180L) != 0) {
                    if(videoDetailIconType0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.videoDetail.icon_type == 0 ? View.GONE : View.VISIBLE
                    coverImageVisibility = ((videoDetailIconType0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(1, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        // read ViewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(3, viewModelDescription);

                    if (viewModelDescription != null) {
                        // read ViewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.tag
                        viewModelTag = viewModel.getTag();
                    }
                    updateRegistration(4, viewModelTag);

                    if (viewModelTag != null) {
                        // read ViewModel.tag.get()
                        viewModelTagGet = viewModelTag.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.summary
                        viewModelSummary = viewModel.getSummary();
                    }
                    updateRegistration(5, viewModelSummary);

                    if (viewModelSummary != null) {
                        // read ViewModel.summary.get()
                        viewModelSummaryGet = viewModelSummary.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.duration
                        viewModelDuration = viewModel.getDuration();
                    }
                    updateRegistration(6, viewModelDuration);

                    if (viewModelDuration != null) {
                        // read ViewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
        }

        // The unobserved values are written under the same 0x180 mask used to read them, so these
        // views never get defaults from a pass that skipped the reads.
        if ((dirtyFlags & 0x180L) != 0) {

            // posterImage gets vod_pic, with ic_common_video_default passed as the default
            // drawable.
            aam.ecn.image.SelectionBindingAdapter.loadImage(this.posterImage, videoDetailVod_pic, R.drawable.ic_common_video_default);
            // The same action command is bound to both bottomLayout and commandView, each time
            // with false as the third argument.
            aam.ecn.view.AdBannerHelper.bindCommand(this.bottomLayout, viewModelActionCommand, false);
            this.coverImage.setVisibility(coverImageVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImage, viewModelCoverDrawable);
            // titleText's selected state comes from type_pid != 1, while its text comes from the
            // tag field below.
            aam.ecn.view.AdBannerHelper.setSelected(this.titleText, videoDetailTypePidNot1);
            aam.ecn.view.AdBannerHelper.bindCommand(this.commandView, viewModelActionCommand, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // title goes to titleView; titleText shows the tag value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTagGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, viewModelSummaryGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null viewModel or a null name field sets null text, which clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.tag
        flag 5 (0x20L): viewModel.summary
        flag 6 (0x40L): viewModel.duration
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.videoDetail.icon_type == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.videoDetail.icon_type == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
