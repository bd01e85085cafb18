/*
 * Binds one list item's cover image, badge image, highlight, subtitle and title views to an
 * ItemIndexContentListItemNewViewModel. Each change is recorded as a bit in mDirtyFlags:
 * setViewModel sets 0x4, invalidateAll sets 0x8, and changes to the title and subtitle observable
 * fields set 0x1 and 0x2 through onFieldChange. The setters and invalidateAll call requestRebind,
 * and executeBindings later takes the bits and refreshes only the views tied to them. The
 * constructor calls invalidateAll so that the first pass writes every view.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.SelectionCommand;
import aam.ecn.image.ImageBindingAdapter;
import app.ui.viewmodel.ItemIndexContentListItemNewViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity;
import com.magiccity.dragon.qxsp.R;

/**
 * Concrete binding for the six views of this item layout; the cover view is held by the
 * superclass.
 */
public class ItemIndexContentListItemNewBindingImpl extends ItemIndexContentListItemNewBinding {

    /**
     * Both tables are null, so mapBindings finds views only by their binding tags, with no
     * included layouts and no extra id lookup.
     */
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
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.ImageView coverImage2;
    @NonNull
    public final android.widget.TextView highlightText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ItemIndexContentListItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the six tagged views into an array ordered by binding index, which
        // the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemIndexContentListItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch: titleField at local id
        // 0 and subtitleField at local id 1. Array index 1 is the cover image passed to the
        // superclass.
        super(bindingComponent, root, 2
            , (com.dalranor.gender.widget.image.RoundedImageView) bindings[1]
            );
        // Each view's binding tag is cleared once the view has been captured.
        this.cover.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.coverImage2 = (android.widget.ImageView) bindings[2];
        this.coverImage2.setTag(null);
        this.highlightText = (android.widget.TextView) bindings[3];
        this.highlightText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the starting value of -1 with the single
                // full-refresh bit 0x8, which every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed, including the starting -1, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false, so the caller knows the
        // variable was not set here.
        if (5 == variableId) {
            setViewModel((ItemIndexContentListItemNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemIndexContentListItemNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe, so a new view model refreshes every
            // view and re-registers both observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration in executeBindings; unknown
        // ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChange((ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onSubtitleFieldChange((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleFieldChange(ObservableField<android.text.SpannableString> ViewModelTitleField, int fieldId) {
        // Only field id 0 marks the title dirty. Other ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleFieldChange(ObservableField<java.lang.String> ViewModelSubtitleField, int fieldId) {
        // Sets bit 0x2, which only mask 0xe covers, so only the subtitle text is redone.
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
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means that a change arriving during
            // the bind sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsVideoDetailGetType_pid1 = false;
        android.text.SpannableString viewModelTitleFieldGet = null;
        ObservableField<android.text.SpannableString> viewModelTitleField = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVideoDetailIcon_type = 0;
        java.lang.String viewModelSubtitleFieldGet = null;
        ItemIndexContentListItemNewViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVideoDetailIcon_typeInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVideoDetailIcon_typeInt0ViewGONEViewVISIBLE = 0;
        SelectionCommand viewModelCommand = null;
        VideoDetailEntity viewModelVideoDetail = null;
        android.graphics.drawable.Drawable viewModelCoverDrawable = null;
        java.lang.String viewModelVideoDetailVod_name = null;
        java.lang.String viewModelVideoDetailVod_pic = null;
        ObservableField<java.lang.String> viewModelSubtitleField = null;
        int viewModelVideoDetailType_pid = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc (view model replaced or full refresh) re-reads the plain, non-observable
            // values. With a null view model or a null videoDetail, they keep their defaults of
            // null and 0.
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.videoDetail
                    viewModelVideoDetail = viewModel.getVideoDetail();
                    // read viewModel.command
                    viewModelCommand = viewModel.getCommand();
                    // read viewModel.coverDrawable
                    viewModelCoverDrawable = viewModel.getCoverDrawable();
                }


                // With a null videoDetail, type_pid stays 0, so the subtitle becomes selected
                // because 0 != 1. icon_type also stays 0, so coverImage2 is set to GONE.
                if (viewModelVideoDetail != null) {
                    // read viewModel.videoDetail.getType_pid()
                    viewModelVideoDetailType_pid = viewModelVideoDetail.getType_pid();
                    // read viewModel.videoDetail.getIcon_type()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVideoDetailIcon_type = viewModelVideoDetail.getIcon_type();
                    // read viewModel.videoDetail.getVod_name()
                    viewModelVideoDetailVod_name = viewModelVideoDetail.getVod_name();
                    // read viewModel.videoDetail.getVod_pic()
                    viewModelVideoDetailVod_pic = viewModelVideoDetail.getVod_pic();
                }


                // read viewModel.videoDetail.getType_pid() != 1
                viewModelIsVideoDetailGetType_pid1 = viewModelVideoDetailType_pid != 1;
                // read viewModel.videoDetail.getIcon_type() == 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelVideoDetailIcon_typeInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelVideoDetailIcon_type) == (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelVideoDetailIcon_typeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.videoDetail.getIcon_type() == 0 ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelVideoDetailIcon_typeInt0ViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVideoDetailIcon_typeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xd covers a title field change, a new view model, or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleField
                        viewModelTitleField = viewModel.getTitleField();
                    }
                    // This registration moves the change listener to the current titleField
                    // object, so later changes to it reach onTitleFieldChange through local id 0.
                    updateRegistration(0, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read viewModel.titleField.get()
                        viewModelTitleFieldGet = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleField
                        viewModelSubtitleField = viewModel.getSubtitleField();
                    }
                    // Same as the title registration, but under local id 1, so subtitle changes
                    // reach onSubtitleFieldChange.
                    updateRegistration(1, viewModelSubtitleField);


                    if (viewModelSubtitleField != null) {
                        // read viewModel.subtitleField.get()
                        viewModelSubtitleFieldGet = viewModelSubtitleField.get();
                    }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // The cover is loaded from vod_pic, with ic_common_video_default passed as the default
            // drawable.
            ImageBindingAdapter.loadCover(this.cover, viewModelVideoDetailVod_pic, R.drawable.ic_common_video_default);
            app.ui.view.SelectionBindingAdapter.bindCommand(this.containerLayout, viewModelCommand, false);
            // icon_type 0 hides the badge image; any other value, such as 2, shows it.
            this.coverImage2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVideoDetailIcon_typeInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImage2, viewModelCoverDrawable);
            // subtitleText is selected when type_pid is anything but 1: type_pid 2 gives selected,
            // and type_pid 1 gives not selected.
            app.ui.view.SelectionBindingAdapter.setSelected(this.subtitleText, viewModelIsVideoDetailGetType_pid1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelVideoDetailVod_name);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // highlightText shows the titleField value, while titleText shows vod_name. A bare
            // title change (bit 0x1) matches only 0xd, so only this view is touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highlightText, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The subtitle's text comes from subtitleField here, while its selected state was set
            // from type_pid above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleFieldGet);
        }
    }
}
