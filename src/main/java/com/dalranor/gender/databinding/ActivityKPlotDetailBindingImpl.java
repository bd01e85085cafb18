/*
 * Pushes a detail view model into the views of a 61-slot layout. Each setter or observer callback
 * ORs one bit into mDirtyFlags under the lock and requests a rebind. executeBindings snapshots and
 * clears the bits, then for each value runs a read block and a matching write block only when the
 * bits meet that block's mask. Every mask includes the view-model bit 0x1000 and the
 * full-invalidation bit 0x4000, so swapping the view model rereads everything, while a single
 * field change touches only its own views. The comment list is the only place the adapter variable
 * is used.
 */
package com.dalranor.gender.databinding;

import aam.ecn.ViewModels.CommentItem;
import app.core.model.VideoSetNumModel;
import aam.ecn.command.ActionCommand;
import aam.ecn.viewmodel.PlotMySourceViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import base.binding.adapter.SelectionBindingAdapter;

import com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel;
import com.magiccity.dragon.qxsp.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds a KPlotDetailViewModel to the video detail layout (same 38-view shape as the other
 * version's detail screen, 61 slots). Twelve view-model fields are observed in slots 0-11: texts,
 * favourite state, loading and error state, and the episode, recommendation and comment lists.
 * Variable 1 is the comment list's adapter, variable 5 the view model.
 */
public class ActivityKPlotDetailBindingImpl extends ActivityKPlotDetailBinding  {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty-one views reached only by ID go to slots 40 to 60 of the bindings array and are
        // handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_net, 40);
        sViewsWithIds.put(R.id.ll_error_page, 41);
        sViewsWithIds.put(R.id.rl_video_top, 42);
        sViewsWithIds.put(R.id.exo_play_context_id, 43);
        sViewsWithIds.put(R.id.iv_back, 44);
        sViewsWithIds.put(R.id.refresh_layout, 45);
        sViewsWithIds.put(R.id.scrollView, 46);
        sViewsWithIds.put(R.id.tv_source_name, 47);
        sViewsWithIds.put(R.id.iv_image_share, 48);
        sViewsWithIds.put(R.id.iv_video_set_right, 49);
        sViewsWithIds.put(R.id.iv_video_set_right_variety, 50);
        sViewsWithIds.put(R.id.rl_comment, 51);
        sViewsWithIds.put(R.id.tv1, 52);
        sViewsWithIds.put(R.id.img_loading, 53);
        sViewsWithIds.put(R.id.iv_comment_head, 54);
        sViewsWithIds.put(R.id.rl_content, 55);
        sViewsWithIds.put(R.id.progressBar1, 56);
        sViewsWithIds.put(R.id.wb_verify, 57);
        sViewsWithIds.put(R.id.rl_content1, 58);
        sViewsWithIds.put(R.id.tv_verify_getcode, 59);
        sViewsWithIds.put(R.id.bt_verify_submit, 60);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.RelativeLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView mboundView21;

    public ActivityKPlotDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 61 slots, indices 0 to 60, from tags and from the ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    public ActivityKPlotDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 12 reserves observer slots 0 to 11. The superclass takes views in
        // its own parameter order, which is why bindings[60] comes first.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[60]
            , (android.widget.Button) bindings[4]
            , (com.dalranor.gender.widget.ClearableEditTexUtil) bindings[37]
            , (android.widget.EditText) bindings[38]
            , (com.calmelia.mnty.widget.VideoPlayerView) bindings[43]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[17]
            , (com.dalranor.gender.widget.image.CircularImageView) bindings[54]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ProgressBar) bindings[56]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.dalranor.gender.widget.scrollview.ObserveScrollView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[19]
            , (android.webkit.WebView) bindings[57]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.button2.setTag(null);
        this.cl.setTag(null);
        this.etKeyword.setTag(null);
        this.imageView61.setTag(null);
        this.iv1.setTag(null);
        this.iv10.setTag(null);
        this.iv3.setTag(null);
        this.iv5.setTag(null);
        this.loadingView.setTag(null);
        this.rv4.setTag(null);
        this.rvCategory.setTag(null);
        this.rvHot.setTag(null);
        this.rvPreview.setTag(null);
        this.rvRecommend.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv6.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        // Tags the root with this binding so a lookup from the root view returns this instance.
        setRootTag(root);
        // Starts the first pass as a full invalidation.
        invalidateAll();
    }

    /**
     * Sets only 0x4000. Every mask in executeBindings contains it, either as 0x5000 plus a field
     * bit or as 0x7400 for comments, so a full invalidation reruns every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * There is no included binding, so only the local bits count.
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
     * Id 1 is the comment list's adapter and id 5 the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((KPlotDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2000 appears only in mask 0x7400, so a new adapter rebinds only the comment list. For
     * example, 0x2000 & 0x5001 = 0 while 0x2000 & 0x7400 = 0x2000.
     */
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is in every mask, so a new view model rereads all twelve fields, re-registers
     * their observers and rebinds every command.
     */
    public void setViewModel(@Nullable KPlotDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slot n maps to bit 1 << n, running from 0x1 for slot 0 to 0x800 for slot 11. For example,
     * slot 5 (loading) gives 0x20. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField(fieldId, 0x1L);
            case 1 :
                return onChangeViewModelField(fieldId, 0x2L);
            case 2 :
                return onChangeViewModelField(fieldId, 0x4L);
            case 3 :
                return onChangeViewModelField(fieldId, 0x8L);
            case 4 :
                return onChangeViewModelField(fieldId, 0x10L);
            case 5 :
                return onChangeViewModelField(fieldId, 0x20L);
            case 6 :
                return onChangeViewModelField(fieldId, 0x40L);
            case 7 :
                return onChangeViewModelField(fieldId, 0x80L);
            case 8 :
                return onChangeViewModelField(fieldId, 0x100L);
            case 9 :
                return onChangeViewModelField(fieldId, 0x200L);
            case 10 :
                return onChangeViewModelField(fieldId, 0x400L);
            case 11 :
                return onChangeViewModelField(fieldId, 0x800L);
        }
        return false;
    }
    /**
     * The bit is marked only when fieldId is 0, and then true is returned. Any other field id
     * returns false, and no rebind is scheduled.
     */
    private boolean onChangeViewModelField(int fieldId, long flag) {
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
        // The bits are snapshotted and cleared under the lock, so a change during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KPlotDetailViewModel viewModel = mViewModel;
        BindingRecyclerViewAdapter adapter = mAdapter;
        // Each local is filled only by the read block that shares its write block's mask. Its
        // default of null, false or 0 therefore reaches a view only when the view model or the
        // field is null.
        ActionCommand viewModelBackCommand = null;
        ActionCommand viewModelRetryCommand = null;
        ActionCommand viewModelEpisodeMoreCommand = null;
        ActionCommand viewModelCollectCommand = null;
        ActionCommand viewModelDownloadCommand = null;
        ActionCommand viewModelShareCommand = null;
        ActionCommand viewModelFeedbackCommand = null;
        ActionCommand viewModelCommentCommand = null;
        String viewModelTitleGet = null;
        String viewModelInfoGet = null;
        String viewModelBlurbGet = null;
        String viewModelEpisodeTextGet = null;
        boolean viewModelCollectedGet = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelErrorVisibleViewVISIBLEViewGONE = 0;
        String viewModelErrorTextGet = null;
        String viewModelCommentCountGet = null;
        ObservableArrayList<VideoSetNumModel> viewModelEpisodeItems = null;
        ItemBinding<VideoSetNumModel> viewModelEpisodeItemBinding = null;
        ObservableArrayList<PlotMySourceViewModel> viewModelRecommendItems = null;
        ItemBinding<PlotMySourceViewModel> viewModelRecommendItemBinding = null;
        ObservableArrayList<CommentItem> viewModelCommentItems = null;
        ItemBinding<CommentItem> viewModelCommentItemBinding = null;

        // Commands are read only on a view model change or a full invalidation (mask 0x5000); a
        // field change alone leaves command bindings as they are.
        if ((dirtyFlags & 0x5000L) != 0 && viewModel != null) {
            viewModelBackCommand = viewModel.getBackCommand();
            viewModelRetryCommand = viewModel.getRetryCommand();
            viewModelEpisodeMoreCommand = viewModel.getEpisodeMoreCommand();
            viewModelCollectCommand = viewModel.getCollectCommand();
            viewModelDownloadCommand = viewModel.getDownloadCommand();
            viewModelShareCommand = viewModel.getShareCommand();
            viewModelFeedbackCommand = viewModel.getFeedbackCommand();
            viewModelCommentCommand = viewModel.getCommentCommand();
        }
        // Each field follows the same pattern: its mask is 0x5000 plus its own bit, and its
        // observer is re-registered only inside this block, so passes for other fields keep the
        // old registration. For example, when the title fires, bit 0x1 is set and 0x1 & 0x5001 =
        // 0x1, so only this block and its writer run.
        if ((dirtyFlags & 0x5001L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x5002L) != 0) {
                ObservableField<String> viewModelInfo = null;
                if (viewModel != null) {
                    viewModelInfo = viewModel.getInfo();
                }
                updateRegistration(1, viewModelInfo);
                if (viewModelInfo != null) {
                    viewModelInfoGet = viewModelInfo.get();
                }
        }
        if ((dirtyFlags & 0x5004L) != 0) {
                ObservableField<String> viewModelBlurb = null;
                if (viewModel != null) {
                    viewModelBlurb = viewModel.getBlurb();
                }
                updateRegistration(2, viewModelBlurb);
                if (viewModelBlurb != null) {
                    viewModelBlurbGet = viewModelBlurb.get();
                }
        }
        if ((dirtyFlags & 0x5008L) != 0) {
                ObservableField<String> viewModelEpisodeText = null;
                if (viewModel != null) {
                    viewModelEpisodeText = viewModel.getEpisodeText();
                }
                updateRegistration(3, viewModelEpisodeText);
                if (viewModelEpisodeText != null) {
                    viewModelEpisodeTextGet = viewModelEpisodeText.get();
                }
        }
        if ((dirtyFlags & 0x5010L) != 0) {
                ObservableField<Boolean> viewModelCollected = null;
                if (viewModel != null) {
                    viewModelCollected = viewModel.getCollected();
                }
                updateRegistration(4, viewModelCollected);
                // safeUnbox turns a missing field or a null value into false.
                viewModelCollectedGet = ViewDataBinding.safeUnbox(viewModelCollected != null ? viewModelCollected.get() : null);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
                ObservableField<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(5, viewModelLoading);
                boolean viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                // true maps to VISIBLE; false or null maps to GONE.
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5040L) != 0) {
                ObservableField<Boolean> viewModelErrorVisible = null;
                if (viewModel != null) {
                    viewModelErrorVisible = viewModel.getErrorVisible();
                }
                updateRegistration(6, viewModelErrorVisible);
                boolean viewModelErrorVisibleGet = ViewDataBinding.safeUnbox(viewModelErrorVisible != null ? viewModelErrorVisible.get() : null);
                // The same mapping applies to the error view.
                viewModelErrorVisibleViewVISIBLEViewGONE = ((viewModelErrorVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5080L) != 0) {
                ObservableField<String> viewModelErrorText = null;
                if (viewModel != null) {
                    viewModelErrorText = viewModel.getErrorText();
                }
                updateRegistration(7, viewModelErrorText);
                if (viewModelErrorText != null) {
                    viewModelErrorTextGet = viewModelErrorText.get();
                }
        }
        // The list and its item binding are read together, but only the list is registered as an
        // observer; the item binding is simply re-read whenever this block runs.
        if ((dirtyFlags & 0x5100L) != 0) {
                if (viewModel != null) {
                    viewModelEpisodeItems = viewModel.getEpisodeItems();
                    viewModelEpisodeItemBinding = viewModel.getEpisodeItemBinding();
                }
                updateRegistration(8, viewModelEpisodeItems);
        }
        if ((dirtyFlags & 0x5200L) != 0) {
                if (viewModel != null) {
                    viewModelRecommendItems = viewModel.getRecommendItems();
                    viewModelRecommendItemBinding = viewModel.getRecommendItemBinding();
                }
                updateRegistration(9, viewModelRecommendItems);
        }
        // Mask 0x7400 adds the adapter bit 0x2000 to 0x5000 | 0x400, because this is the one list
        // bound with the adapter variable.
        if ((dirtyFlags & 0x7400L) != 0) {
                if (viewModel != null) {
                    viewModelCommentItems = viewModel.getCommentItems();
                    viewModelCommentItemBinding = viewModel.getCommentItemBinding();
                }
                updateRegistration(10, viewModelCommentItems);
        }
        if ((dirtyFlags & 0x5800L) != 0) {
                ObservableField<String> viewModelCommentCount = null;
                if (viewModel != null) {
                    viewModelCommentCount = viewModel.getCommentCount();
                }
                updateRegistration(11, viewModelCommentCount);
                if (viewModelCommentCount != null) {
                    viewModelCommentCountGet = viewModelCommentCount.get();
                }
        }
        // Commands are written under the same 0x5000 mask they were read with, so the locals here
        // are always fresh. A null view model binds null commands.
        if ((dirtyFlags & 0x5000L) != 0) {
            SelectionBindingAdapter.bindCommand(this.imageView6, viewModelBackCommand, false);
            SelectionBindingAdapter.bindCommand(this.button2, viewModelRetryCommand, false);
            SelectionBindingAdapter.bindCommand(this.mboundView6, viewModelEpisodeMoreCommand, false);
            SelectionBindingAdapter.bindCommand(this.iv5, viewModelCollectCommand, false);
            SelectionBindingAdapter.bindCommand(this.iv10, viewModelDownloadCommand, false);
            SelectionBindingAdapter.bindCommand(this.iv1, viewModelShareCommand, false);
            SelectionBindingAdapter.bindCommand(this.imageView61, viewModelFeedbackCommand, false);
            SelectionBindingAdapter.bindCommand(this.rv4, viewModelCommentCommand, false);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelInfoGet);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelBlurbGet);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, viewModelEpisodeTextGet);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            // The collected flag sets iv5's selected state and also chooses one of two fixed
            // labels for tv6.
            this.iv5.setSelected(viewModelCollectedGet);
            TextViewBindingAdapter.setText(this.tv6, viewModelCollectedGet ? "已收藏" : "收藏");
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            // Loading visibility applies to loadingView.
            this.loadingView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            // Error visibility drives llPreview, and the error text below goes to tv4.
            this.llPreview.setVisibility(viewModelErrorVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            TextViewBindingAdapter.setText(this.tv4, viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            // The episode and recommendation lists pass null for the adapter and for every other
            // optional argument.
            BindingRecyclerViewAdapters.setAdapter(this.rvCategory, viewModelEpisodeItemBinding, viewModelEpisodeItems, (BindingRecyclerViewAdapter<VideoSetNumModel>) null, (BindingRecyclerViewAdapter.ItemIds<? super VideoSetNumModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<VideoSetNumModel>) null);
        }
        if ((dirtyFlags & 0x5200L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvRecommend, viewModelRecommendItemBinding, viewModelRecommendItems, (BindingRecyclerViewAdapter<PlotMySourceViewModel>) null, (BindingRecyclerViewAdapter.ItemIds<? super PlotMySourceViewModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<PlotMySourceViewModel>) null);
        }
        if ((dirtyFlags & 0x7400L) != 0) {
            // The comment list is the only one given the adapter variable; if that variable is
            // null, this call also receives null.
            BindingRecyclerViewAdapters.setAdapter(this.rvHot, viewModelCommentItemBinding, viewModelCommentItems, adapter, (BindingRecyclerViewAdapter.ItemIds<? super CommentItem>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<CommentItem>) null);
        }
        if ((dirtyFlags & 0x5800L) != 0) {
            // The comment count text is written only when its own bit, the view model or a full
            // invalidation is set.
            TextViewBindingAdapter.setText(this.tv2, viewModelCommentCountGet);
        }
    }
    /**
     * Starts with all 64 bits set; the constructor's invalidateAll replaces them with 0x4000
     * before any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.info
        flag 2 (0x4L): viewModel.blurb
        flag 3 (0x8L): viewModel.episodeText
        flag 4 (0x10L): viewModel.collected
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel.errorVisible
        flag 7 (0x80L): viewModel.errorText
        flag 8 (0x100L): viewModel.episodeItems
        flag 9 (0x200L): viewModel.recommendItems
        flag 10 (0x400L): viewModel.commentItems
        flag 11 (0x800L): viewModel.commentCount
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): adapter
        flag 14 (0x4000L): null
    flag mapping end*/
}
