/*
 * Binds one hot-list item layout to a VideoDetailViewModel. The constructor pulls seven views out
 * of the inflated layout, and each change sets bits in mDirtyFlags before asking for a rebind.
 * Setting the view model, a change to its title or subtitle ObservableField, or invalidateAll all
 * lead to executeBindings. That method snapshots and clears the bits under the lock, then
 * refreshes only the views tied to those bits. Detail fields drive the avatar image, click
 * command, badge visibility and drawable, selected states, and name and remarks text, while the
 * title and subtitle fields are watched separately so either can refresh its own text view.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.SelectionBindingAdapter;
import aam.ecn.command.ActionCommand;
import aam.ecn.image.AdBannerHelper;
import app.core.viewmodel.VideoDetailViewModel;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity;
import com.dalranor.gender.widget.image.RoundedImageView;
import com.magiccity.dragon.qxsp.R;

public class ItemIndexContentListItemHotBindingImpl extends ItemIndexContentListItemHotBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0: title field, bit 1: subtitle field, bit 2: view model, bit 3: everything
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView remarksText;

    public ItemIndexContentListItemHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the seven views of the layout into an array by index; both lookup
        // tables are null, so no included layouts or id-only views are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemIndexContentListItemHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 holds the title field and slot 1 the subtitle
        // field, matching the cases in onFieldChange. The view at bindings[1] becomes the
        // inherited avatarView.
        super(bindingComponent, root, 2
            , (RoundedImageView) bindings[1]
            );
        // Each mapped view's tag is reset to null once the view has been read into its field.
        this.avatarView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.remarksText = (TextView) bindings[6];
        this.remarksText.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because bit 3 alone passes every
                // mask that executeBindings checks (0xc, 0xd, 0xe).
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell this layout has no such variable.
        if (5 == variableId) {
            setViewModel((VideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VideoDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 passes masks 0xc, 0xd and 0xe, so a new view model refreshes every view and
            // re-registers both observed fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<SpannableString>) object, fieldId);
            case 1 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField<SpannableString> TitleField, int fieldId) {
        // ObservableField reports changes to its own value with property id 0; any other id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(ObservableField<String> SubtitleField, int fieldId) {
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
            // Copying and zeroing under the lock means a change that arrives while views are being
            // set marks fresh bits and gets its own pass, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoDetailViewModel viewModel = this.viewModel;
        String vod_pic = null;
        int viewModelVideoDetailType_pid = 0;
        ActionCommand viewModelCommand = null;
        SpannableString titleFieldGet = null;
        int viewModelVideoDetailIcon_type = 0;
        String vod_name = null;
        boolean typeIsVideo = false;
        boolean typeIsNotVideo = false;
        ObservableField<String> subtitleField = null;
        Drawable viewModelBadgeDrawable = null;
        String remarks = null;
        ObservableField<SpannableString> titleField = null;
        int coverImageVisibility = 0;
        VideoDetailEntity viewModelVideoDetail = null;
        String subtitleFieldGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {
                    // With a null view model or a null detail, the locals keep their defaults:
                    // type_pid 0 and icon_type 0. The subtitle is then selected, the title is not,
                    // the badge view is GONE, and the name, remarks and picture URL are null.
                    if (viewModel != null) {
                        viewModelVideoDetail = viewModel.getVideoDetail();
                        viewModelCommand = viewModel.getCommand();
                        viewModelBadgeDrawable = viewModel.getBadgeDrawable();
                    }

                    if(viewModelVideoDetail != null) {
                        viewModelVideoDetailType_pid = viewModelVideoDetail.getType_pid();
                        remarks = viewModelVideoDetail.getRemarks();
                        viewModelVideoDetailIcon_type = viewModelVideoDetail.getIcon_type();
                        vod_name = viewModelVideoDetail.getVod_name();
                        vod_pic = viewModelVideoDetail.getVod_pic();
                    }

                    // Example: type_pid 1 selects titleText and deselects subtitleText; any other
                    // value, such as 2, does the reverse.
                    typeIsNotVideo = (viewModelVideoDetailType_pid) != (1);
                    typeIsVideo = (viewModelVideoDetailType_pid) == (1);
                    boolean iconTypeZero = (viewModelVideoDetailIcon_type) == (0);
                    if((dirtyFlags & 0xcL) != 0) {
                        if(iconTypeZero) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // the badge is hidden when icon_type is 0
                        coverImageVisibility = ((iconTypeZero) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            titleField = viewModel.getTitleField();
                        }
                        // Registering in slot 0 routes later changes of this field to
                        // onFieldChange case 0; when the view model supplies a different field,
                        // the listener moves to it.
                        updateRegistration(0, titleField);
                        if (titleField != null) {
                            titleFieldGet = titleField.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            subtitleField = viewModel.getSubtitleField();
                        }
                        // Same as the title, but in slot 1, so subtitle changes reach
                        // onFieldChange case 1.
                        updateRegistration(1, subtitleField);
                        if (subtitleField != null) {
                            subtitleFieldGet = subtitleField.get();
                        }
                }
        }
        // Example: after only a title change the snapshot is 0x1, which fails 0xc and 0xe, so just
        // titleText is set below; after setViewModel it is 0x4 and all three blocks run.
        if ((dirtyFlags & 0xcL) != 0) {
            AdBannerHelper.loadImage(this.avatarView, vod_pic, R.drawable.ic_common_video_default_smart_horiz);
            SelectionBindingAdapter.onClick(this.containerLayout, viewModelCommand, false);
            this.coverImage.setVisibility(coverImageVisibility);
            ImageView view = this.coverImage;
            Drawable drawable = viewModelBadgeDrawable;
            ImageViewBindingAdapter.setImageDrawable(view,drawable);
            SelectionBindingAdapter.setSelected(this.titleText, typeIsVideo);
            SelectionBindingAdapter.setSelected(this.subtitleText, typeIsNotVideo);
            TextViewBindingAdapter.setText(this.nameText, vod_name);
            TextViewBindingAdapter.setText(this.remarksText, remarks);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleFieldGet);
        }
    }
}
