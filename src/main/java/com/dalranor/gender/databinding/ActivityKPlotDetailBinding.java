/*
 * Holds typed references to the views of the KPlot detail layout, along with two bindable
 * variables: a KPlotDetailViewModel and a BindingRecyclerViewAdapter. The constructor passes the
 * binding component, root and observable slot count to ViewDataBinding and then stores each view
 * it receives, in parameter order. No binding logic is written here, so a concrete subclass must
 * supply the views and implement the binding methods.
 */
package com.dalranor.gender.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel;
import com.dalranor.gender.widget.ClearableEditTexUtil;
import com.dalranor.gender.widget.image.CircularImageView;
import com.dalranor.gender.widget.scrollview.ObserveScrollView;
import com.calmelia.mnty.widget.VideoPlayerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Being abstract, this class leaves ViewDataBinding's abstract methods, such as executeBindings
 * and setVariable, to a subclass.
 */
public abstract class ActivityKPlotDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final ClearableEditTexUtil cl;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final VideoPlayerView exoPlayPlayer;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView61;

  @NonNull
  public final CircularImageView ivHead;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv9;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rv1;

  @NonNull
  public final RelativeLayout rv2;

  @NonNull
  public final LinearLayout rv3;

  @NonNull
  public final RelativeLayout rv4;

  @NonNull
  public final RelativeLayout rv44;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvPreview;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ObserveScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv44;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final WebView webView;

  /**
   * Public and not final; it stays null until assigned, and no setter is declared in this class.
   */
  @Bindable
  public KPlotDetailViewModel mViewModel;

  /**
   * The adapter used by the layout's recycler views; like mViewModel, it starts as null.
   */
  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  /**
   * The caller must pass the views in exactly this order, since several parameters share a type
   * (for example, fifteen ImageView slots and seven TextView slots) and a swapped argument would
   * still compile.
   */
  public ActivityKPlotDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button2, ClearableEditTexUtil cl, EditText etKeyword,
      VideoPlayerView exoPlayPlayer, ImageView imageView3, ImageView imageView6,
      ImageView imageView61, CircularImageView ivHead, ImageView iv1, ImageView iv10,
      ImageView iv3, ImageView iv4, ImageView iv5, ImageView iv6, ImageView iv9,
      FrameLayout loadingView, LinearLayout llPreview, ProgressBar progressBar,
      SmartRefreshLayout refreshLayout, RelativeLayout rv1, RelativeLayout rv2, LinearLayout rv3,
      RelativeLayout rv4, RelativeLayout rv44, RecyclerView rvCategory, RecyclerView rvHot,
      RecyclerView rvPreview, RecyclerView rvRecommend, ObserveScrollView scrollView, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tv44, TextView tv5, TextView tv6,
      WebView webView) {
    // Must run first; _localFieldCount sets how many observable slots ViewDataBinding tracks for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final view field is assigned exactly once here; @NonNull is only an annotation, so the
    // constructor stores whatever reference it is given.
    this.button = button;
    this.button2 = button2;
    this.cl = cl;
    this.etKeyword = etKeyword;
    this.exoPlayPlayer = exoPlayPlayer;
    this.imageView3 = imageView3;
    this.imageView6 = imageView6;
    this.imageView61 = imageView61;
    this.ivHead = ivHead;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv9 = iv9;
    this.loadingView = loadingView;
    this.llPreview = llPreview;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
    this.rv44 = rv44;
    this.rvCategory = rvCategory;
    this.rvHot = rvHot;
    this.rvPreview = rvPreview;
    this.rvRecommend = rvRecommend;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv44 = tv44;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.webView = webView;
  }
}
