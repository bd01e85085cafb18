/*
 * Binds one detail screen's layout to a MyVisualDetailViewModel through a 64-bit dirty mask in
 * which each observable field of the view model owns one bit, set by its change handler, while
 * flag 27 marks a new view model and flag 28 a full rebind. Setting the view model or a field
 * change marks bits and asks for a rebind; executeBindings later takes and clears the mask under
 * the lock, re-reads only the flagged fields, re-registers listeners on them and writes only the
 * views that depend on those bits. Two edit texts also push typed text back into the author and
 * description fields through inverse listeners, so those inputs and fields stay in step both ways.
 * The constructor must finish by tagging the root and calling invalidateAll so the first pass
 * binds everything.
 */
package com.dalrator.chief.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrator.chief.baseui.detailvisual.viewmodel.MyVisualDetailViewModel;
import com.dalrator.chief.widget.ClearableEditTexUtil;
import com.dalrator.chief.widget.image.CircularImageView;
import com.dalrator.chief.widget.scrollview.ObserveScrollView;
import com.exoys.librarys.widget.VideoPlayerView;
import com.edam.floor.binding.viewadapter.recyclerview.LayoutManagerFactories;
import com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import aam.ecn.command.ClickCommand;
import unnamed.CommentItemViewModel;
import aam.ecn.image.ImageBindings;
import unnamed.ItemLayoutBinding;
import unnamed.RecommendItemViewModel;
import unnamed.TagItemViewModel;
import base.binding.adapter.ViewBindings;
import unnamed.VisualItemViewModel;

/**
 * Views that are reached only through this class are kept as mboundView fields named after their
 * slot in the bindings array, so mboundView9 is bindings[9]; views passed to the superclass
 * constructor are exposed there under their own names.
 */
public class ActivityMyVisualDetailBindingImpl extends ActivityMyVisualDetailBinding  {

    /**
     * No layouts are included, so mapBindings receives null for includes and hasPendingBindings
     * has no child binding to ask.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to fixed slots 40 to 60 of the
     * bindings array, after the tagged views that fill slots 0 to 39; mapBindings fills those
     * slots by finding views with these ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.tv_no_net, 40);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.ll_error_page, 41);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.rl_video_top, 42);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.exo_play_context_id, 43);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.iv_back, 44);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.refresh_layout, 45);
        // This id comes from a different R class than its neighbours; it still lands in slot 46,
        // which the constructor casts to ObserveScrollView, so the view with that id must be of
        // that type.
        sViewsWithIds.put(com.beizi.ad.R.id.scrollView, 46);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.tv_source_name, 47);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.iv_image_share, 48);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.iv_video_set_right, 49);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.iv_video_set_right_variety, 50);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.rl_comment, 51);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.tv1, 52);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.img_loading, 53);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.iv_comment_head, 54);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.rl_content, 55);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.progressBar1, 56);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.wb_verify, 57);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.rl_content1, 58);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.tv_verify_getcode, 59);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.bt_verify_submit, 60);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final CircularImageView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final RelativeLayout mboundView20;
    @NonNull
    public final TextView mboundView21;
    @NonNull
    public final RelativeLayout mboundView22;
    @NonNull
    public final TextView mboundView27;
    @NonNull
    public final Button mboundView3;
    @NonNull
    public final RelativeLayout mboundView31;
    @NonNull
    public final RelativeLayout mboundView32;
    @NonNull
    public final RelativeLayout mboundView33;
    @NonNull
    public final RelativeLayout mboundView34;
    @NonNull
    public final ImageView mboundView35;
    @NonNull
    public final RelativeLayout mboundView36;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final RelativeLayout mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;

    /**
     * Sizes the bindings array at 61, one slot for each index 0 to 60 that the other constructor
     * reads; a smaller size would make those reads go out of range.
     */
    public ActivityMyVisualDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands views to the superclass by slot; the 26 is the count of
     * observable local fields, which must match the ids 0 to 25 used with updateRegistration and
     * routed by onFieldChange.
     */
    public ActivityMyVisualDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26
            , (Button) bindings[60]
            , (Button) bindings[4]
            , (ClearableEditTexUtil) bindings[37]
            , (EditText) bindings[38]
            , (VideoPlayerView) bindings[43]
            , (ImageView) bindings[53]
            , (ImageView) bindings[44]
            , (ImageView) bindings[17]
            , (CircularImageView) bindings[54]
            , (ImageView) bindings[16]
            , (ImageView) bindings[15]
            , (ImageView) bindings[39]
            , (ImageView) bindings[48]
            , (ImageView) bindings[14]
            , (ImageView) bindings[49]
            , (ImageView) bindings[50]
            , (FrameLayout) bindings[26]
            , (LinearLayout) bindings[41]
            , (ProgressBar) bindings[56]
            , (SmartRefreshLayout) bindings[45]
            , (RelativeLayout) bindings[51]
            , (RelativeLayout) bindings[55]
            , (LinearLayout) bindings[58]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[42]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[30]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[25]
            , (ObserveScrollView) bindings[46]
            , (TextView) bindings[52]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[40]
            , (TextView) bindings[47]
            , (TextView) bindings[59]
            , (TextView) bindings[19]
            , (WebView) bindings[57]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the
        // view's tag free once the binding is built.
        this.btCompile.setTag(null);
        this.etClearInput.setTag(null);
        this.etInput.setTag(null);
        this.ivIcon.setTag(null);
        this.ivVideoPlay.setTag(null);
        this.ivVideoPause.setTag(null);
        this.ivVideoTheme.setTag(null);
        this.ivVideoform.setTag(null);
        this.flTop.setTag(null);
        // Each mboundView field takes the slot of the same number; the cast type must agree with
        // the view in the layout or construction fails with ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CircularImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (RelativeLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (RelativeLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (RelativeLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (RelativeLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (RelativeLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlOption.setTag(null);
        this.rvResurrection.setTag(null);
        this.rvVerify.setTag(null);
        this.rvlisthor.setTag(null);
        this.rvthemeList.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvPause.setTag(null);
        this.tvPlay.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts the first pass: the all-ones start value of mDirtyFlags is replaced here by the
        // single full-rebind bit, which every read and write guard in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several marks
        // in a row are served by one pass.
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
        if (1 == variableId) {
            setRecyclerAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((MyVisualDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter in mRecyclerAdapter only; unlike setViewModel it sets no dirty bit and
     * requests no rebind.
     */
    public void setRecyclerAdapter(@Nullable BindingRecyclerViewAdapter RecyclerAdapter) {
        this.mRecyclerAdapter = RecyclerAdapter;
    }
    /**
     * Replacing the view model sets flag 27, which every read guard includes, so the next pass
     * re-reads each field and command from the new object and moves all 26 registrations to its
     * fields.
     */
    public void setViewModel(@Nullable MyVisualDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Id 5 is the same id setVariable maps to the view model, so property listeners on this
        // binding hear of the swap.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModelFollowed((ObservableField<Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelName((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeViewModelChecked((ObservableField<Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelPlaceholder((ObservableField<Drawable>) object, fieldId);
        case 5 :
            return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
        case 6 :
            return onChangeViewModelItems((ObservableArrayList<VisualItemViewModel>) object, fieldId);
        case 7 :
            return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
        case 8 :
            return onChangeViewModelTags((ObservableArrayList<TagItemViewModel>) object, fieldId);
        case 9 :
            return onChangeViewModelPlaying((ObservableField<Boolean>) object, fieldId);
        case 10 :
            return onChangeViewModelSummary((ObservableField<String>) object, fieldId);
        case 11 :
            return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
        case 12 :
            return onChangeViewModelRecommends((ObservableArrayList<RecommendItemViewModel>) object, fieldId);
        case 13 :
            return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        case 14 :
            return onChangeViewModelCollected((ObservableField<Boolean>) object, fieldId);
        case 15 :
            return onChangeViewModelCoverText((ObservableField<String>) object, fieldId);
        case 16 :
            return onChangeViewModelTotal((ObservableField<String>) object, fieldId);
        case 17 :
            return onChangeViewModelComments((ObservableArrayList<CommentItemViewModel>) object, fieldId);
        case 18 :
            return onChangeViewModelExpanded((ObservableField<Boolean>) object, fieldId);
        case 19 :
            return onChangeViewModelLiked((ObservableField<Boolean>) object, fieldId);
        case 20 :
            return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
        case 21 :
            return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
        case 22 :
            return onChangeViewModelAuthor((ObservableField<String>) object, fieldId);
        case 23 :
            return onChangeViewModelStatusText((ObservableField<String>) object, fieldId);
        case 24 :
            return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
        case 25 :
            return onChangeViewModelReady((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change an ObservableField reports from set, marks bit 0
     * (0x1), which later rewrites mboundView9; any other id returns false and marks nothing.
     */
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2); the next pass re-reads followed and shows or hides rvResurrection.
     */
    public final boolean onChangeViewModelFollowed(ObservableField<Boolean> ViewModelFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which leads to name being rewritten into mboundView27.
     */
    public final boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which later passes the checked value to setVisible for mboundView31.
     */
    public final boolean onChangeViewModelChecked(ObservableField<Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10); the next pass re-reads the Drawable and puts it into ivIcon.
     */
    public final boolean onChangeViewModelPlaceholder(ObservableField<Drawable> ViewModelPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which reloads the avatar URL into mboundView11.
     */
    public final boolean onChangeViewModelAvatarUrl(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Lists report changes with field id 0 as well, so adding, removing or replacing items marks
     * bit 6 (0x40) and re-runs the rvResurrection call with the current item binding and list.
     */
    public final boolean onChangeViewModelItems(ObservableArrayList<VisualItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which later passes enabled to setVisible for mboundView36.
     */
    public final boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which re-runs the rvlisthor call with the tags list.
     */
    public final boolean onChangeViewModelTags(ObservableArrayList<TagItemViewModel> ViewModelTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200), which later passes playing to setVisible for rlOption.
     */
    public final boolean onChangeViewModelPlaying(ObservableField<Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400); one read of summary then feeds both mboundView5 and tvPlay.
     */
    public final boolean onChangeViewModelSummary(ObservableField<String> ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800), which rewrites etInput; descriptionChangeListener also sets this field,
     * so typing ends up here too.
     */
    public final boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000), which re-runs the rvthemeList call with the recommends list.
     */
    public final boolean onChangeViewModelRecommends(ObservableArrayList<RecommendItemViewModel> ViewModelRecommends, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000), which rewrites the mboundView13 text.
     */
    public final boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000), which later passes collected to setVisible for btCompile.
     */
    public final boolean onChangeViewModelCollected(ObservableField<Boolean> ViewModelCollected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000), which rewrites mboundView21.
     */
    public final boolean onChangeViewModelCoverText(ObservableField<String> ViewModelCoverText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000), which rewrites mboundView12.
     */
    public final boolean onChangeViewModelTotal(ObservableField<String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17 gives bit 1 << 17 = 0x20000; it re-runs the rvVerify call with the comments
     * list.
     */
    public final boolean onChangeViewModelComments(ObservableArrayList<CommentItemViewModel> ViewModelComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 (0x40000), which later passes expanded to setVisible for mboundView34.
     */
    public final boolean onChangeViewModelExpanded(ObservableField<Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 (0x80000), which later passes liked to setVisible for mboundView32.
     */
    public final boolean onChangeViewModelLiked(ObservableField<Boolean> ViewModelLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 (0x100000); selected then shows or hides mboundView22 and rvthemeList together.
     */
    public final boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21 (0x200000); loading then shows or hides flTop.
     */
    public final boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 22 (0x400000), which rewrites etClearInput; authorChangeListener sets this field
     * when the user types, so typing marks this bit as well.
     */
    public final boolean onChangeViewModelAuthor(ObservableField<String> ViewModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 23 (0x800000), which rewrites mboundView8.
     */
    public final boolean onChangeViewModelStatusText(ObservableField<String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 24 (0x1000000), which later passes visible to setVisible for mboundView1.
     */
    public final boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 25 (0x2000000); ready then shows or hides mboundView20 and rvlisthor together.
     */
    public final boolean onChangeViewModelReady(ObservableField<Boolean> ViewModelReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The local copy is what every guard below tests; mDirtyFlags itself is not read again
        // during the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a change that arrives while views
            // are being written sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so every lookup in this pass uses the same object, even if
        // setViewModel runs meanwhile.
        MyVisualDetailViewModel viewModel = mViewModel;
        // Locals start as null, 0 or false and keep those values when their block is skipped; each
        // view write below uses the same mask as the block that fills its local, so a default
        // reaches a view only when the view model or its field is null.
        ClickCommand viewModelFormCommand = null;
        ClickCommand viewModelReadyPanelCommand = null;
        ClickCommand viewModelThemeCommand = null;
        ClickCommand viewModelSummaryCommand = null;
        ClickCommand viewModelSelectedPanelCommand = null;
        ClickCommand viewModelOptionCommand = null;
        ClickCommand viewModelSubtitleCommand = null;
        ClickCommand viewModelUserCommand = null;
        ClickCommand viewModelDescribeCommand = null;
        ClickCommand viewModelPauseLabelCommand = null;
        ClickCommand viewModelButtonCommand = null;
        ClickCommand viewModelRowCommand = null;
        ClickCommand viewModelPlayCommand = null;
        ClickCommand viewModelInfoCommand = null;
        ClickCommand viewModelPauseCommand = null;
        ClickCommand viewModelIconCommand = null;
        String viewModelTitleGet = null;
        int viewModelFollowedViewVISIBLEViewGONE = 0;
        ItemLayoutBinding viewModelItemBinding = null;
        ObservableArrayList<VisualItemViewModel> viewModelItems = null;
        String viewModelNameGet = null;
        ItemLayoutBinding viewModelCommentItemBinding = null;
        ObservableArrayList<CommentItemViewModel> viewModelComments = null;
        Boolean viewModelCheckedGet = null;
        Drawable viewModelPlaceholderGet = null;
        String viewModelAvatarUrlGet = null;
        Boolean viewModelEnabledGet = null;
        ObservableArrayList<TagItemViewModel> viewModelTags = null;
        ItemLayoutBinding viewModelTagItemBinding = null;
        Boolean viewModelPlayingGet = null;
        String viewModelSummaryGet = null;
        String viewModelDescriptionGet = null;
        ObservableArrayList<RecommendItemViewModel> viewModelRecommends = null;
        ItemLayoutBinding viewModelRecommendItemBinding = null;
        String viewModelSubtitleGet = null;
        Boolean viewModelCollectedGet = null;
        String viewModelCoverTextGet = null;
        String viewModelTotalGet = null;
        Boolean viewModelExpandedGet = null;
        Boolean viewModelLikedGet = null;
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        String viewModelAuthorGet = null;
        String viewModelStatusTextGet = null;
        Boolean viewModelVisibleGet = null;
        int viewModelReadyViewVISIBLEViewGONE = 0;

        // Mask 0x1bffffff covers flags 0 to 25 plus 27 and 28; bit 26 has no field. Example: after
        // only title.set, dirtyFlags is 0x1, this block runs, only the title block inside matches
        // 0x18000001, and afterwards only mboundView9 gets new text.
        if ((dirtyFlags & 0x1bffffffL) != 0) {


            // Click commands are read only on a view model swap or a full rebind because they are
            // plain getters with no registration; a null view model leaves all sixteen null and
            // they are bound as null.
            if ((dirtyFlags & 0x18000000L) != 0 && viewModel != null) {
                // read viewModel's click commands
                viewModelFormCommand = viewModel.getFormCommand();
                viewModelReadyPanelCommand = viewModel.getReadyPanelCommand();
                viewModelThemeCommand = viewModel.getThemeCommand();
                viewModelSummaryCommand = viewModel.getSummaryCommand();
                viewModelSelectedPanelCommand = viewModel.getSelectedPanelCommand();
                viewModelOptionCommand = viewModel.getOptionCommand();
                viewModelSubtitleCommand = viewModel.getSubtitleCommand();
                viewModelUserCommand = viewModel.getUserCommand();
                viewModelDescribeCommand = viewModel.getDescribeCommand();
                viewModelPauseLabelCommand = viewModel.getPauseLabelCommand();
                viewModelButtonCommand = viewModel.getButtonCommand();
                viewModelRowCommand = viewModel.getRowCommand();
                viewModelPlayCommand = viewModel.getPlayCommand();
                viewModelInfoCommand = viewModel.getInfoCommand();
                viewModelPauseCommand = viewModel.getPauseCommand();
                viewModelIconCommand = viewModel.getIconCommand();
            }
            // Runs for bit 0, a new view model or a full rebind, as every field block does with
            // its own bit plus 0x18000000.
            if ((dirtyFlags & 0x18000001L) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registers local id 0 on the current title field and drops any earlier
                    // registration; passing null also drops it, so a field from a replaced view
                    // model stops causing rebinds.
                    updateRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x18000002L) != 0) {
                    ObservableField<Boolean> viewModelFollowed = null;
                    if (viewModel != null) {
                        // read viewModel.followed
                        viewModelFollowed = viewModel.getFollowed();
                    }
                    updateRegistration(1, viewModelFollowed);
                    // safeUnbox yields false for a null field or a null value, so a missing
                    // followed value hides rvResurrection with View.GONE instead of failing on
                    // unboxing.
                    boolean viewModelFollowedGet = ViewDataBinding.safeUnbox(viewModelFollowed != null ? viewModelFollowed.get() : null);
                if((dirtyFlags & 0x18000002L) != 0) {
                    if(viewModelFollowedGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewModel.followed ? View.VISIBLE : View.GONE
                    viewModelFollowedViewVISIBLEViewGONE = ((viewModelFollowedGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Reads the item binding and the list together, but only the list is registered under
            // local id 6; the item binding is re-read each time this block runs.
            if ((dirtyFlags & 0x18000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItemBinding = viewModel.getItemBinding();
                        viewModelItems = viewModel.getItems();
                    }
                    // With a null view model this registers null, dropping the old list listener,
                    // and the list view is later given null for both binding and items.
                    updateRegistration(6, viewModelItems);
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                    ObservableField<String> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(2, viewModelName);
                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // Comments follow the same pattern under bit 17 (0x20000), registered as local id 17
            // to match case 17 in onFieldChange.
            if ((dirtyFlags & 0x18020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comments
                        viewModelCommentItemBinding = viewModel.getCommentItemBinding();
                        viewModelComments = viewModel.getComments();
                    }
                    updateRegistration(17, viewModelComments);
            }
            if ((dirtyFlags & 0x18000008L) != 0) {
                    ObservableField<Boolean> viewModelChecked = null;
                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.getChecked();
                    }
                    updateRegistration(3, viewModelChecked);
                    if (viewModelChecked != null) {
                        viewModelCheckedGet = viewModelChecked.get();
                    }
            }
            // The placeholder field holds a Drawable, not a resource id, so the value goes
            // straight to ivIcon.
            if ((dirtyFlags & 0x18000010L) != 0) {
                    ObservableField<Drawable> viewModelPlaceholder = null;
                    if (viewModel != null) {
                        // read viewModel.placeholder
                        viewModelPlaceholder = viewModel.getPlaceholder();
                    }
                    updateRegistration(4, viewModelPlaceholder);
                    if (viewModelPlaceholder != null) {
                        viewModelPlaceholderGet = viewModelPlaceholder.get();
                    }
            }
            // The URL may stay null when the field or view model is missing; that null is still
            // handed to loadImage with the default head drawable.
            if ((dirtyFlags & 0x18000020L) != 0) {
                    ObservableField<String> viewModelAvatarUrl = null;
                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                    updateRegistration(5, viewModelAvatarUrl);
                    if (viewModelAvatarUrl != null) {
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                    ObservableField<Boolean> viewModelEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateRegistration(7, viewModelEnabled);
                    if (viewModelEnabled != null) {
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            // Tags use bit 8 and local id 8; only the list is registered, the tag item binding is
            // re-read alongside it.
            if ((dirtyFlags & 0x18000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tags
                        viewModelTags = viewModel.getTags();
                        viewModelTagItemBinding = viewModel.getTagItemBinding();
                    }
                    updateRegistration(8, viewModelTags);
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                    ObservableField<Boolean> viewModelPlaying = null;
                    if (viewModel != null) {
                        // read viewModel.playing
                        viewModelPlaying = viewModel.getPlaying();
                    }
                    updateRegistration(9, viewModelPlaying);
                    if (viewModelPlaying != null) {
                        viewModelPlayingGet = viewModelPlaying.get();
                    }
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                    ObservableField<String> viewModelSummary = null;
                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary = viewModel.getSummary();
                    }
                    updateRegistration(10, viewModelSummary);
                    if (viewModelSummary != null) {
                        viewModelSummaryGet = viewModelSummary.get();
                    }
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                    ObservableField<String> viewModelDescription = null;
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(11, viewModelDescription);
                    if (viewModelDescription != null) {
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            // Recommends use bit 12 and local id 12, registered the same way as the other three
            // lists.
            if ((dirtyFlags & 0x18001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recommends
                        viewModelRecommends = viewModel.getRecommends();
                        viewModelRecommendItemBinding = viewModel.getRecommendItemBinding();
                    }
                    updateRegistration(12, viewModelRecommends);
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                    ObservableField<String> viewModelSubtitle = null;
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(13, viewModelSubtitle);
                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                    ObservableField<Boolean> viewModelCollected = null;
                    if (viewModel != null) {
                        // read viewModel.collected
                        viewModelCollected = viewModel.getCollected();
                    }
                    updateRegistration(14, viewModelCollected);
                    if (viewModelCollected != null) {
                        viewModelCollectedGet = viewModelCollected.get();
                    }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                    ObservableField<String> viewModelCoverText = null;
                    if (viewModel != null) {
                        // read viewModel.coverText
                        viewModelCoverText = viewModel.getCoverText();
                    }
                    updateRegistration(15, viewModelCoverText);
                    if (viewModelCoverText != null) {
                        viewModelCoverTextGet = viewModelCoverText.get();
                    }
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                    ObservableField<String> viewModelTotal = null;
                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.getTotal();
                    }
                    updateRegistration(16, viewModelTotal);
                    if (viewModelTotal != null) {
                        viewModelTotalGet = viewModelTotal.get();
                    }
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                    ObservableField<Boolean> viewModelExpanded = null;
                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.getExpanded();
                    }
                    updateRegistration(18, viewModelExpanded);
                    if (viewModelExpanded != null) {
                        viewModelExpandedGet = viewModelExpanded.get();
                    }
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                    ObservableField<Boolean> viewModelLiked = null;
                    if (viewModel != null) {
                        // read viewModel.liked
                        viewModelLiked = viewModel.getLiked();
                    }
                    updateRegistration(19, viewModelLiked);
                    if (viewModelLiked != null) {
                        viewModelLikedGet = viewModelLiked.get();
                    }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                    ObservableField<Boolean> viewModelSelected = null;
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    updateRegistration(20, viewModelSelected);
                    // Same null-to-false rule as followed: a missing selected value hides both
                    // mboundView22 and rvthemeList.
                    boolean viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
                if((dirtyFlags & 0x18100000L) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewModel.selected ? View.VISIBLE : View.GONE
                    viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelectedGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                    ObservableField<Boolean> viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(21, viewModelLoading);
                    // A null loading field or value counts as false, so flTop stays GONE until
                    // loading holds true.
                    boolean viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if((dirtyFlags & 0x18200000L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                    ObservableField<String> viewModelAuthor = null;
                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthor = viewModel.getAuthor();
                    }
                    updateRegistration(22, viewModelAuthor);
                    if (viewModelAuthor != null) {
                        viewModelAuthorGet = viewModelAuthor.get();
                    }
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                    ObservableField<String> viewModelStatusText = null;
                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    updateRegistration(23, viewModelStatusText);
                    if (viewModelStatusText != null) {
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            // Visible is kept boxed, unlike selected or loading, and the Boolean, null included,
            // goes to setVisible for mboundView1.
            if ((dirtyFlags & 0x19000000L) != 0) {
                    ObservableField<Boolean> viewModelVisible = null;
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateRegistration(24, viewModelVisible);
                    if (viewModelVisible != null) {
                        viewModelVisibleGet = viewModelVisible.get();
                    }
            }
            // Mask 0x1a000000 is flag 25 (0x2000000) plus the view model and full-rebind flags,
            // the same pattern as every other field.
            if ((dirtyFlags & 0x1a000000L) != 0) {
                    ObservableField<Boolean> viewModelReady = null;
                    if (viewModel != null) {
                        // read viewModel.ready
                        viewModelReady = viewModel.getReady();
                    }
                    updateRegistration(25, viewModelReady);
                    // A null ready field or value counts as false, hiding both mboundView20 and
                    // rvlisthor.
                    boolean viewModelReadyGet = ViewDataBinding.safeUnbox(viewModelReady != null ? viewModelReady.get() : null);
                if((dirtyFlags & 0x1a000000L) != 0) {
                    if(viewModelReadyGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read viewModel.ready ? View.VISIBLE : View.GONE
                    viewModelReadyViewVISIBLEViewGONE = ((viewModelReadyGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The collected value goes to btCompile as a boxed Boolean, null when the field or view
        // model is missing; how null is shown is left to ViewBindings.setVisible.
        if ((dirtyFlags & 0x18004000L) != 0) {
            ViewBindings.setVisible(this.btCompile, viewModelCollectedGet);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when its text already matches,
        // which ends the cycle where typing sets author, author marks bit 22, and this write runs
        // again with the same text.
        if ((dirtyFlags & 0x18400000L) != 0) {
            TextViewBindingAdapter.setText(this.etClearInput, viewModelAuthorGet);
        }
        // Runs only under flag 28, so after invalidateAll but not after setViewModel. The last
        // argument of each setTextWatcher is called after the text changes and feeds it back to
        // author and description; layout managers are set here once because they do not depend on
        // the view model.
        if ((dirtyFlags & 0x10000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etClearInput, null, null, null, authorChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, descriptionChangeListener);
            // rvResurrection, rvlisthor and rvthemeList get the same factory arguments, while
            // rvVerify gets the default factory.
            ViewAdapter.setLayoutManager(this.rvResurrection, LayoutManagerFactories.create(0, false));
            ViewAdapter.setLayoutManager(this.rvVerify, LayoutManagerFactories.createDefault());
            ViewAdapter.setLayoutManager(this.rvlisthor, LayoutManagerFactories.create(0, false));
            ViewAdapter.setLayoutManager(this.rvthemeList, LayoutManagerFactories.create(0, false));
        }
        // Description text goes to etInput under bit 11, the other half of the two-way pair with
        // descriptionChangeListener.
        if ((dirtyFlags & 0x18000800L) != 0) {
            TextViewBindingAdapter.setText(this.etInput, viewModelDescriptionGet);
        }
        // ivIcon gets the drawable itself; when the placeholder is missing, null is passed.
        if ((dirtyFlags & 0x18000010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, viewModelPlaceholderGet);
        }
        // Every click handler is rebound together from the commands read above; the theme command
        // goes to three views (ivVideoTheme, mboundView2, mboundView35) and the summary command to
        // two (mboundView5, mboundView7), so changing either command on the view model affects
        // each of those views.
        if ((dirtyFlags & 0x18000000L) != 0) {
            ViewBindings.setOnClickCommand(this.ivIcon, viewModelIconCommand, false);
            ViewBindings.setOnClickCommand(this.ivVideoPlay, viewModelPlayCommand, false);
            ViewBindings.setOnClickCommand(this.ivVideoPause, viewModelPauseCommand, false);
            ViewBindings.setOnClickCommand(this.ivVideoTheme, viewModelThemeCommand, false);
            ViewBindings.setOnClickCommand(this.ivVideoform, viewModelFormCommand, false);
            ViewBindings.setOnClickCommand(this.mboundView10, viewModelUserCommand, false);
            ViewBindings.setOnClickCommand(this.mboundView13, viewModelSubtitleCommand, false);
            ViewBindings.setOnClickCommand(this.mboundView2, viewModelThemeCommand, false);
            ViewBindings.setOnClickCommand(this.mboundView20, viewModelReadyPanelCommand, false);
            ViewBindings.setOnClickCommand(this.mboundView22, viewModelSelectedPanelCommand, false);
            ViewBindings.setOnClickCommand(this.mboundView3, viewModelButtonCommand, false);
            ViewBindings.setOnClickCommand(this.mboundView33, viewModelRowCommand, false);
            ViewBindings.setOnClickCommand(this.mboundView35, viewModelThemeCommand, false);
            ViewBindings.setOnClickCommand(this.mboundView5, viewModelSummaryCommand, false);
            ViewBindings.setOnClickCommand(this.mboundView6, viewModelInfoCommand, false);
            ViewBindings.setOnClickCommand(this.mboundView7, viewModelSummaryCommand, false);
            ViewBindings.setOnClickCommand(this.rlOption, viewModelOptionCommand, false);
            ViewBindings.setOnClickCommand(this.tvDescribe, viewModelDescribeCommand, false);
            ViewBindings.setOnClickCommand(this.tvPause, viewModelPauseLabelCommand, false);
        }
        // flTop takes the visibility computed from loading, VISIBLE or GONE.
        if ((dirtyFlags & 0x18200000L) != 0) {
            this.flTop.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
            ViewBindings.setVisible(this.mboundView1, viewModelVisibleGet);
        }
        // Passes a default head drawable resource as the third argument, next to an avatar URL
        // that may be null.
        if ((dirtyFlags & 0x18000020L) != 0) {
            ImageBindings.loadImage(this.mboundView11, viewModelAvatarUrlGet, com.magiccity.dragon.qxsp.R.drawable.ic_wode_head_default);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelTotalGet);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelSubtitleGet);
        }
        // One ready value drives two views, so mboundView20 and rvlisthor always show or hide
        // together.
        if ((dirtyFlags & 0x1a000000L) != 0) {
            this.mboundView20.setVisibility(viewModelReadyViewVISIBLEViewGONE);
            this.rvlisthor.setVisibility(viewModelReadyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, viewModelCoverTextGet);
        }
        // One selected value drives mboundView22 and rvthemeList together in the same way.
        if ((dirtyFlags & 0x18100000L) != 0) {
            this.mboundView22.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            this.rvthemeList.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, viewModelNameGet);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            ViewBindings.setVisible(this.mboundView31, viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            ViewBindings.setVisible(this.mboundView32, viewModelLikedGet);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            ViewBindings.setVisible(this.mboundView34, viewModelExpandedGet);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            ViewBindings.setVisible(this.mboundView36, viewModelEnabledGet);
        }
        // Summary text is written to both mboundView5 and tvPlay from the single read above.
        if ((dirtyFlags & 0x18000400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSummaryGet);
            TextViewBindingAdapter.setText(this.tvPlay, viewModelSummaryGet);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelTitleGet);
        }
        // The boxed playing value, null included, controls rlOption through setVisible.
        if ((dirtyFlags & 0x18000200L) != 0) {
            ViewBindings.setVisible(this.rlOption, viewModelPlayingGet);
        }
        // Visibility of rvResurrection follows followed under bit 1, while its contents follow
        // items under bit 6, so the two change independently.
        if ((dirtyFlags & 0x18000002L) != 0) {
            this.rvResurrection.setVisibility(viewModelFollowedViewVISIBLEViewGONE);
        }
        // Each list view gets the item binding and list from its own block above, under its own
        // bit: items 0x40, comments 0x20000, tags 0x100, recommends 0x1000; the four trailing
        // nulls are the same in every call.
        if ((dirtyFlags & 0x18000040L) != 0) {
            me.tatarka.bindingcollectionadapter2.a.a(this.rvResurrection, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            me.tatarka.bindingcollectionadapter2.a.a(this.rvVerify, viewModelCommentItemBinding, viewModelComments, null, null, null, null);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            me.tatarka.bindingcollectionadapter2.a.a(this.rvlisthor, viewModelTagItemBinding, viewModelTags, null, null, null, null);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            me.tatarka.bindingcollectionadapter2.a.a(this.rvthemeList, viewModelRecommendItemBinding, viewModelRecommends, null, null, null, null);
        }
    }
    /**
     * Inverse half of the author two-way binding: after etClearInput's text changes it writes the
     * current text into viewModel.author. That set makes author report a change, which marks bit
     * 22 and schedules a pass whose setText finds the same text; with a null view model or author
     * field the typed text is not stored anywhere.
     */
    public InverseBindingListener authorChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.author
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etClearInput);
            // localize variables for thread safety
            MyVisualDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAuthor = viewModel.getAuthor();
                if (viewModelAuthor != null) {
                    viewModelAuthor.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse half of the description binding, wired to etInput: typed text is set into
     * viewModel.description, which marks bit 11 (0x800) and schedules a pass that writes the same
     * text back without altering it.
     */
    public InverseBindingListener descriptionChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            MyVisualDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDescription = viewModel.getDescription();
                if (viewModelDescription != null) {
                    viewModelDescription.set(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.followed
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.checked
        flag 4 (0x10L): viewModel.placeholder
        flag 5 (0x20L): viewModel.avatarUrl
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): viewModel.enabled
        flag 8 (0x100L): viewModel.tags
        flag 9 (0x200L): viewModel.playing
        flag 10 (0x400L): viewModel.summary
        flag 11 (0x800L): viewModel.description
        flag 12 (0x1000L): viewModel.recommends
        flag 13 (0x2000L): viewModel.subtitle
        flag 14 (0x4000L): viewModel.collected
        flag 15 (0x8000L): viewModel.coverText
        flag 16 (0x10000L): viewModel.total
        flag 17 (0x20000L): viewModel.comments
        flag 18 (0x40000L): viewModel.expanded
        flag 19 (0x80000L): viewModel.liked
        flag 20 (0x100000L): viewModel.selected
        flag 21 (0x200000L): viewModel.loading
        flag 22 (0x400000L): viewModel.author
        flag 23 (0x800000L): viewModel.statusText
        flag 24 (0x1000000L): viewModel.visible
        flag 25 (0x2000000L): viewModel.ready
        flag 27 (0x8000000L): viewModel
        flag 28 (0x10000000L): rebind everything
        flag 29 (0x20000000L): viewModel.loading is false
        flag 30 (0x40000000L): viewModel.loading is true
        flag 31 (0x80000000L): viewModel.ready is false
        flag 32 (0x100000000L): viewModel.ready is true
        flag 33 (0x200000000L): viewModel.followed is false
        flag 34 (0x400000000L): viewModel.followed is true
        flag 35 (0x800000000L): viewModel.selected is false
        flag 36 (0x1000000000L): viewModel.selected is true
    flag mapping end*/
}
