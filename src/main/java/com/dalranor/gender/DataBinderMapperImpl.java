/*
 * Maps this app's layout resources to their data binding classes, so the androidx data binding
 * runtime can build a binding object for an inflated view. A static table turns each R.layout id
 * into a local number from 1 to 99. getDataBinder reads the root view's tag, uses that number to
 * pick one of two switch methods, and constructs the matching binding only when the tag equals the
 * expected "layout/<name>_0" string. getLayoutId runs the other way, from such a tag string back
 * to the R.layout id, and convertBrIdToString turns a small binding variable id into its name.
 * collectDependencies hands the runtime four further mappers for layouts held outside these
 * tables, and the methods here only read the lookup tables, which are filled once in static
 * initializers.
 */
package com.dalranor.gender;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.databinding.ActionbarBackTopBindingImpl;
import com.dalranor.gender.databinding.ActivityBootUpAnotherBindingImpl;
import com.dalranor.gender.databinding.ActivityBootUpBindingImpl;
import com.dalranor.gender.databinding.ActivityBootUpTdBindingImpl;
import com.dalranor.gender.databinding.ActivityDownPossBindingImpl;
import com.dalranor.gender.databinding.ActivityDownPossCompleteSecondBindingImpl;
import com.dalranor.gender.databinding.ActivityExPandPageBindingImpl;
import com.dalranor.gender.databinding.ActivityExPandRecordPageBindingImpl;
import com.dalranor.gender.databinding.ActivityFiltrateContentPageBindingImpl;
import com.dalranor.gender.databinding.ActivityIndexFreeAdBindingImpl;
import com.dalranor.gender.databinding.ActivityIndexMoreListBindingImpl;
import com.dalranor.gender.databinding.ActivityIndexPageBindingImpl;
import com.dalranor.gender.databinding.ActivityKPlotDetailBindingImpl;
import com.dalranor.gender.databinding.ActivityMyDMarchBindingImpl;
import com.dalranor.gender.databinding.ActivityMyDownPossLookCompleteBindingImpl;
import com.dalranor.gender.databinding.ActivityMyJoinBagBindingImpl;
import com.dalranor.gender.databinding.ActivityMyKClipContentBindingImpl;
import com.dalranor.gender.databinding.ActivityMyKPlotSourceBindingImpl;
import com.dalranor.gender.databinding.ActivityMyLookSaveBindingImpl;
import com.dalranor.gender.databinding.ActivityMyRMarchBindingImpl;
import com.dalranor.gender.databinding.ActivityMySeekBindingImpl;
import com.dalranor.gender.databinding.ActivityMySetUpBindingImpl;
import com.dalranor.gender.databinding.ActivityRiposteBindingImpl;
import com.dalranor.gender.databinding.ActivityRiposteiRecordBindingImpl;
import com.dalranor.gender.databinding.ActivityShangChuanUploadBindingImpl;
import com.dalranor.gender.databinding.ActivityXyAgreementBindingImpl;
import com.dalranor.gender.databinding.DialogKPlotAderrorCodeBindingImpl;
import com.dalranor.gender.databinding.DialogKPlotClingOpenFloatBindingImpl;
import com.dalranor.gender.databinding.DialogMySeekHistoryClearBindingImpl;
import com.dalranor.gender.databinding.DialogOwnIsDownloadDeleteBindingImpl;
import com.dalranor.gender.databinding.DialogOwnSetCacheClearBindingImpl;
import com.dalranor.gender.databinding.DialogOwnSetCacheDeleteBindingImpl;
import com.dalranor.gender.databinding.DialogOwnSettingLogoutBindingImpl;
import com.dalranor.gender.databinding.DialogOwnSettingQsnBindingImpl;
import com.dalranor.gender.databinding.ExoPlaybackTopMyNewBindingImpl;
import com.dalranor.gender.databinding.FragmentChartsBindingImpl;
import com.dalranor.gender.databinding.FragmentChartsListBindingImpl;
import com.dalranor.gender.databinding.FragmentExPandBindingImpl;
import com.dalranor.gender.databinding.FragmentFiltrateBindingImpl;
import com.dalranor.gender.databinding.FragmentIndexContentListBindingImpl;
import com.dalranor.gender.databinding.FragmentIndexContentPageBindingImpl;
import com.dalranor.gender.databinding.FragmentIndexRecommListBindingImpl;
import com.dalranor.gender.databinding.FragmentIsingDownPossBindingImpl;
import com.dalranor.gender.databinding.FragmentIsingDownPossCompleteBindingImpl;
import com.dalranor.gender.databinding.FragmentMyJoinBagBindingImpl;
import com.dalranor.gender.databinding.FragmentMyOwnBindingImpl;
import com.dalranor.gender.databinding.FragmentMySeekResultBindingImpl;
import com.dalranor.gender.databinding.ItemChartsListBindingImpl;
import com.dalranor.gender.databinding.ItemExPandRecordListBindingImpl;
import com.dalranor.gender.databinding.ItemFiltrateChannelResultBindingImpl;
import com.dalranor.gender.databinding.ItemFiltrateChannelTypeBindingImpl;
import com.dalranor.gender.databinding.ItemFiltrateChannelTypeCommonBindingImpl;
import com.dalranor.gender.databinding.ItemFiltrateContentResultBindingImpl;
import com.dalranor.gender.databinding.ItemFiltrateContentTypeBindingImpl;
import com.dalranor.gender.databinding.ItemFiltrateContentTypeCommonBindingImpl;
import com.dalranor.gender.databinding.ItemIndexContentHotBindingImpl;
import com.dalranor.gender.databinding.ItemIndexContentListItemHotBindingImpl;
import com.dalranor.gender.databinding.ItemIndexContentListItemNewBindingImpl;
import com.dalranor.gender.databinding.ItemIndexContentListItemNoTitleBindingImpl;
import com.dalranor.gender.databinding.ItemIndexContentNewBindingImpl;
import com.dalranor.gender.databinding.ItemIndexContentNoTitleBindingImpl;
import com.dalranor.gender.databinding.ItemIndexContentSlideBindingImpl;
import com.dalranor.gender.databinding.ItemIndexFreeAdListBindingImpl;
import com.dalranor.gender.databinding.ItemIndexMoreListBindingImpl;
import com.dalranor.gender.databinding.ItemIndexRecommHotBindingImpl;
import com.dalranor.gender.databinding.ItemIndexRecommListItemHotBindingImpl;
import com.dalranor.gender.databinding.ItemIndexRecommListItemMultipleBindingImpl;
import com.dalranor.gender.databinding.ItemIndexRecommListItemNewBindingImpl;
import com.dalranor.gender.databinding.ItemIndexRecommMultipleBindingImpl;
import com.dalranor.gender.databinding.ItemIndexRecommMultipleGusslikeBindingImpl;
import com.dalranor.gender.databinding.ItemIndexRecommMultipleGusslikeTitleBindingImpl;
import com.dalranor.gender.databinding.ItemIndexRecommNewBindingImpl;
import com.dalranor.gender.databinding.ItemIndexRecommSlideBindingImpl;
import com.dalranor.gender.databinding.ItemKPlotCollectionBindingImpl;
import com.dalranor.gender.databinding.ItemKPlotCommentBindingImpl;
import com.dalranor.gender.databinding.ItemKPlotCommentContentBindingImpl;
import com.dalranor.gender.databinding.ItemKPlotMySourceBindingImpl;
import com.dalranor.gender.databinding.ItemKPlotPopDetailTvSetNumCollectionBindingImpl;
import com.dalranor.gender.databinding.ItemKPlotVarietySetNumBindingImpl;
import com.dalranor.gender.databinding.ItemKPlotVideoSetNumBindingImpl;
import com.dalranor.gender.databinding.ItemMyHistoryContentBindingImpl;
import com.dalranor.gender.databinding.ItemMyIsDownloadCompleteBindingImpl;
import com.dalranor.gender.databinding.ItemMyIsDownloadCompleteSecondBindingImpl;
import com.dalranor.gender.databinding.ItemMyIsDownloadingBindingImpl;
import com.dalranor.gender.databinding.ItemMyJoinBagBindingImpl;
import com.dalranor.gender.databinding.ItemMySeekExtendBindingImpl;
import com.dalranor.gender.databinding.ItemMySeekHotBindingImpl;
import com.dalranor.gender.databinding.ItemMySeekResultComicBindingImpl;
import com.dalranor.gender.databinding.ItemMySeekResultMoveBindingImpl;
import com.dalranor.gender.databinding.ItemMySeekResultTvBindingImpl;
import com.dalranor.gender.databinding.ItemMySeekResultVarietyBindingImpl;
import com.dalranor.gender.databinding.ItemPopKClipTvListBindingImpl;
import com.dalranor.gender.databinding.ItemPopKPlotLandTvSetNumBindingImpl;
import com.dalranor.gender.databinding.ItemRiposteContentBindingImpl;
import com.dalranor.gender.databinding.ItemRiposteContentRecordBindingImpl;
import com.dalranor.gender.databinding.ItemRiposteContentRecordFirstBindingImpl;
import com.dalranor.gender.databinding.SimpleExoKPlotPlayAdRewardMyBindingImpl;
import com.dalranor.gender.databinding.SimpleExoKPlotPlayErrorMyBindingImpl;
import com.dalranor.gender.databinding.SimpleVideoFastForwardDialogMyBindingImpl;
import com.magiccity.dragon.qxsp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper. Each override answers only for the 99 layouts listed
 * in layoutIds and returns null or 0 for anything else, so one of the mappers from
 * collectDependencies can answer for those layouts instead. The class holds no instance fields, so
 * every instance behaves identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key is the R.layout resource id and value is the local number 1..99 that selects a switch case
   * below. SparseIntArray returns 0 for a key it does not hold, which is why no layout is given
   * the number 0 and why callers test for a value above zero. The constructor argument 99 is only
   * the starting capacity, equal to the number of entries put in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(99);

  static {
    // Filled once when the class is initialized, before any method can read it. The number stored
    // here must equal the case label that constructs this layout's binding in
    // getDataBinderFirstBatch or getDataBinderSecondBatch. If a layout got a number with no
    // matching case, getDataBinder would pass the tag check and then return null for it.
    layoutIds.put(R.layout.actionbar_back_top, 1);
    layoutIds.put(R.layout.activity_boot_up, 2);
    layoutIds.put(R.layout.activity_boot_up_another, 3);
    layoutIds.put(R.layout.activity_boot_up_td, 4);
    layoutIds.put(R.layout.activity_down_poss, 5);
    layoutIds.put(R.layout.activity_down_poss_complete_second, 6);
    layoutIds.put(R.layout.activity_ex_pand_page, 7);
    layoutIds.put(R.layout.activity_ex_pand_record_page, 8);
    layoutIds.put(R.layout.activity_filtrate_content_page, 9);
    layoutIds.put(R.layout.activity_index_free_ad, 10);
    layoutIds.put(R.layout.activity_index_more_list, 11);
    layoutIds.put(R.layout.activity_index_page, 12);
    layoutIds.put(R.layout.activity_k_plot_detail, 13);
    layoutIds.put(R.layout.activity_my_d_march, 14);
    layoutIds.put(R.layout.activity_my_down_poss_look_complete, 15);
    layoutIds.put(R.layout.activity_my_join_bag, 16);
    layoutIds.put(R.layout.activity_my_k_clip_content, 17);
    layoutIds.put(R.layout.activity_my_k_plot_source, 18);
    layoutIds.put(R.layout.activity_my_look_save, 19);
    layoutIds.put(R.layout.activity_my_r_march, 20);
    layoutIds.put(R.layout.activity_my_seek, 21);
    layoutIds.put(R.layout.activity_my_set_up, 22);
    layoutIds.put(R.layout.activity_riposte, 23);
    layoutIds.put(R.layout.activity_ripostei_record, 24);
    layoutIds.put(R.layout.activity_shang_chuan_upload, 25);
    layoutIds.put(R.layout.activity_xy_agreement, 26);
    // Numbers 27 to 34 cover the dialog_ layouts. Like every number up to 50, they resolve to
    // methodIndex 0 and are handled by getDataBinderFirstBatch.
    layoutIds.put(R.layout.dialog_k_plot_aderror_code, 27);
    layoutIds.put(R.layout.dialog_k_plot_cling_open_float, 28);
    layoutIds.put(R.layout.dialog_my_seek_history_clear, 29);
    layoutIds.put(R.layout.dialog_own_is_download_delete, 30);
    layoutIds.put(R.layout.dialog_own_set_cache_clear, 31);
    layoutIds.put(R.layout.dialog_own_set_cache_delete, 32);
    layoutIds.put(R.layout.dialog_own_setting_logout, 33);
    layoutIds.put(R.layout.dialog_own_setting_qsn, 34);
    layoutIds.put(R.layout.exo_playback_top_my_new, 35);
    // The fragment_ layouts take numbers 36 to 47 and fall entirely in the first batch.
    layoutIds.put(R.layout.fragment_charts, 36);
    layoutIds.put(R.layout.fragment_charts_list, 37);
    layoutIds.put(R.layout.fragment_ex_pand, 38);
    layoutIds.put(R.layout.fragment_filtrate, 39);
    layoutIds.put(R.layout.fragment_index_content_list, 40);
    layoutIds.put(R.layout.fragment_index_content_page, 41);
    layoutIds.put(R.layout.fragment_index_recomm_list, 42);
    layoutIds.put(R.layout.fragment_ising_down_poss, 43);
    layoutIds.put(R.layout.fragment_ising_down_poss_complete, 44);
    layoutIds.put(R.layout.fragment_my_join_bag, 45);
    layoutIds.put(R.layout.fragment_my_own, 46);
    layoutIds.put(R.layout.fragment_my_seek_result, 47);
    // The item_ layouts occupy 48 to 96, so they are split between both batch methods: 48 to 50 go
    // to the first and 51 to 96 to the second.
    layoutIds.put(R.layout.item_charts_list, 48);
    layoutIds.put(R.layout.item_ex_pand_record_list, 49);
    // Value 50 is the last one served by getDataBinderFirstBatch, since (50 - 1) / 50 is 0. Moving
    // an entry across this boundary means moving its case to the other switch method as well, or
    // the lookup would land in a switch with no case for it.
    layoutIds.put(R.layout.item_filtrate_channel_result, 50);
    // Value 51 is the first one served by getDataBinderSecondBatch, since (51 - 1) / 50 is 1. From
    // here through 99, every entry resolves to methodIndex 1.
    layoutIds.put(R.layout.item_filtrate_channel_type, 51);
    layoutIds.put(R.layout.item_filtrate_channel_type_common, 52);
    layoutIds.put(R.layout.item_filtrate_content_result, 53);
    layoutIds.put(R.layout.item_filtrate_content_type, 54);
    layoutIds.put(R.layout.item_filtrate_content_type_common, 55);
    layoutIds.put(R.layout.item_index_content_hot, 56);
    layoutIds.put(R.layout.item_index_content_list_item_hot, 57);
    layoutIds.put(R.layout.item_index_content_list_item_new, 58);
    layoutIds.put(R.layout.item_index_content_list_item_no_title, 59);
    layoutIds.put(R.layout.item_index_content_new, 60);
    layoutIds.put(R.layout.item_index_content_no_title, 61);
    layoutIds.put(R.layout.item_index_content_slide, 62);
    layoutIds.put(R.layout.item_index_free_ad_list, 63);
    layoutIds.put(R.layout.item_index_more_list, 64);
    layoutIds.put(R.layout.item_index_recomm_hot, 65);
    layoutIds.put(R.layout.item_index_recomm_list_item_hot, 66);
    layoutIds.put(R.layout.item_index_recomm_list_item_multiple, 67);
    layoutIds.put(R.layout.item_index_recomm_list_item_new, 68);
    layoutIds.put(R.layout.item_index_recomm_multiple, 69);
    layoutIds.put(R.layout.item_index_recomm_multiple_gusslike, 70);
    layoutIds.put(R.layout.item_index_recomm_multiple_gusslike_title, 71);
    layoutIds.put(R.layout.item_index_recomm_new, 72);
    layoutIds.put(R.layout.item_index_recomm_slide, 73);
    layoutIds.put(R.layout.item_k_plot_collection, 74);
    layoutIds.put(R.layout.item_k_plot_comment, 75);
    layoutIds.put(R.layout.item_k_plot_comment_content, 76);
    layoutIds.put(R.layout.item_k_plot_my_source, 77);
    layoutIds.put(R.layout.item_k_plot_pop_detail_tv_set_num_collection, 78);
    layoutIds.put(R.layout.item_k_plot_variety_set_num, 79);
    layoutIds.put(R.layout.item_k_plot_video_set_num, 80);
    layoutIds.put(R.layout.item_my_history_content, 81);
    layoutIds.put(R.layout.item_my_is_download_complete, 82);
    layoutIds.put(R.layout.item_my_is_download_complete_second, 83);
    layoutIds.put(R.layout.item_my_is_downloading, 84);
    layoutIds.put(R.layout.item_my_join_bag, 85);
    layoutIds.put(R.layout.item_my_seek_extend, 86);
    layoutIds.put(R.layout.item_my_seek_hot, 87);
    layoutIds.put(R.layout.item_my_seek_result_comic, 88);
    layoutIds.put(R.layout.item_my_seek_result_move, 89);
    layoutIds.put(R.layout.item_my_seek_result_tv, 90);
    layoutIds.put(R.layout.item_my_seek_result_variety, 91);
    layoutIds.put(R.layout.item_pop_k_clip_tv_list, 92);
    layoutIds.put(R.layout.item_pop_k_plot_land_tv_set_num, 93);
    layoutIds.put(R.layout.item_riposte_content, 94);
    layoutIds.put(R.layout.item_riposte_content_record, 95);
    layoutIds.put(R.layout.item_riposte_content_record_first, 96);
    layoutIds.put(R.layout.simple_exo_k_plot_play_ad_reward_my, 97);
    layoutIds.put(R.layout.simple_exo_k_plot_play_error_my, 98);
    // 99 is the highest number and matches the initial capacity above; (99 - 1) / 50 is 1. A
    // number of 101 or more would produce methodIndex 2, which getDataBinder has no branch for, so
    // it would answer null.
    layoutIds.put(R.layout.simple_video_fast_forward_dialog_my, 99);
  }

  /**
   * Returns the mappers for layouts that this class does not list, so the data binding runtime can
   * ask them about layout ids that this class answers with null. A new list and new mapper
   * instances are created on every call, and the list keeps the order of the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four add calls, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Mapper of the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from a separate package; the layouts it covers are resolved by its own tables, not by
    // the ones in this class.
    result.add(new com.edam.floor.DataBinderMapperImpl());
    // This and the next entry are the mappers of the bindingcollectionadapter2 library, one for
    // its core module and one for its RecyclerView module.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. Returns null when layoutId
   * is not one of this class's 99 layouts. Throws when the view carries no tag, or carries a tag
   * that does not belong to that layout. Otherwise returns a new binding object tied to component
   * and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local number 1..99, and an unknown id yields 0. For
    // example, the id of R.layout.item_k_plot_comment yields 75, which later reaches
    // getDataBinderSecondBatch.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A value of 0 means the layout belongs to some other mapper, so everything below is skipped
    // and null is returned without the view being touched.
    if(localizedLayoutId > 0) {
      // The tag is read once here because both batch methods compare it with the layout's expected
      // tag string; it records which layout the view was actually inflated from.
      final Object tag = view.getTag();
      // A missing tag is treated as an error rather than a null result, because the layout id did
      // match one of this class's layouts. The RuntimeException stops binding at this point,
      // before any batch method runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in batches of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: localizedLayoutId 13 gives (13 - 1) / 50 = 0 and goes to the first batch,
      // and 50 gives 49 / 50 = 0, still the first batch. Without subtracting 1, 50 / 50 would be 1
      // and number 50 would be sent to the second batch, which has no case for it.
      if (methodIndex == 0) {
        return getDataBinderFirstBatch(component, view, localizedLayoutId, tag);
      }
      // Numbers 51 to 99 arrive here: 51 gives 50 / 50 = 1 and 99 gives 98 / 50 = 1.
      if (methodIndex == 1) {
        return getDataBinderSecondBatch(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layout ids and for any methodIndex other than 0 or 1. When a known
    // number is dispatched, the batch method's own result, or its exception, is what the caller
    // sees instead.
    return null;
  }

  /**
   * Constructs the binding for local numbers 1 to 50. Each case checks that the tag is exactly the
   * "layout/<name>_0" string for its layout, then calls that binding class's constructor with
   * component and view; any other tag throws IllegalArgumentException. The method is public and
   * final, so it can be called directly. In that case a null tag fails the equals test and ends in
   * IllegalArgumentException, not the RuntimeException that getDataBinder raises.
   */
  public final ViewDataBinding getDataBinderFirstBatch(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Case labels move in step with the values stored in layoutIds. Numbers outside 1 to 50 match
    // no case and fall to the null return at the end.
    switch(localizedLayoutId) {
      // Example: a view inflated from actionbar_back_top arrives with localizedLayoutId 1, because
      // that is the value layoutIds stores for R.layout.actionbar_back_top.
      case  1: {
        // The constant string is the receiver of equals, so a tag that is null or not a String
        // just compares unequal, with no NullPointerException or cast error. The _0 suffix is part
        // of the expected tag, and InnerLayoutIdLookup uses these same strings as its keys.
        if ("layout/actionbar_back_top_0".equals(tag)) {
          // A new binding instance is created on every call; nothing is cached or reused here.
          return new ActionbarBackTopBindingImpl(component, view);
        }
        // Thrown when the layout id matched but the tag names a different layout. String
        // concatenation turns the received tag into text for the message, showing which tag was
        // actually found.
        throw new IllegalArgumentException("The tag for actionbar_back_top is invalid. Received: " + tag);
      }
      // Each case block ends in either a return or a throw, so control never falls into the next
      // case even though there are no break statements.
      case  2: {
        if ("layout/activity_boot_up_0".equals(tag)) {
          return new ActivityBootUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boot_up is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_boot_up_another_0".equals(tag)) {
          return new ActivityBootUpAnotherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boot_up_another is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_boot_up_td_0".equals(tag)) {
          return new ActivityBootUpTdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boot_up_td is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_down_poss_0".equals(tag)) {
          return new ActivityDownPossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_down_poss is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_down_poss_complete_second_0".equals(tag)) {
          return new ActivityDownPossCompleteSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_down_poss_complete_second is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_ex_pand_page_0".equals(tag)) {
          return new ActivityExPandPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ex_pand_page is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_ex_pand_record_page_0".equals(tag)) {
          return new ActivityExPandRecordPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ex_pand_record_page is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_filtrate_content_page_0".equals(tag)) {
          return new ActivityFiltrateContentPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filtrate_content_page is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_index_free_ad_0".equals(tag)) {
          return new ActivityIndexFreeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index_free_ad is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_index_more_list_0".equals(tag)) {
          return new ActivityIndexMoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index_more_list is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_index_page_0".equals(tag)) {
          return new ActivityIndexPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index_page is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_k_plot_detail_0".equals(tag)) {
          return new ActivityKPlotDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_k_plot_detail is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_my_d_march_0".equals(tag)) {
          return new ActivityMyDMarchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_d_march is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_my_down_poss_look_complete_0".equals(tag)) {
          return new ActivityMyDownPossLookCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_down_poss_look_complete is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_my_join_bag_0".equals(tag)) {
          return new ActivityMyJoinBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_join_bag is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_my_k_clip_content_0".equals(tag)) {
          return new ActivityMyKClipContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_k_clip_content is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_my_k_plot_source_0".equals(tag)) {
          return new ActivityMyKPlotSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_k_plot_source is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_my_look_save_0".equals(tag)) {
          return new ActivityMyLookSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_look_save is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_my_r_march_0".equals(tag)) {
          return new ActivityMyRMarchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_r_march is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_my_seek_0".equals(tag)) {
          return new ActivityMySeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_seek is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_my_set_up_0".equals(tag)) {
          return new ActivityMySetUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_set_up is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_riposte_0".equals(tag)) {
          return new ActivityRiposteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_riposte is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_ripostei_record_0".equals(tag)) {
          return new ActivityRiposteiRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ripostei_record is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_shang_chuan_upload_0".equals(tag)) {
          return new ActivityShangChuanUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shang_chuan_upload is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_xy_agreement_0".equals(tag)) {
          return new ActivityXyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xy_agreement is invalid. Received: " + tag);
      }
      // The dialog_ layouts start here with number 27, following the same check-then-construct
      // pattern as the activity_ cases above.
      case  27: {
        if ("layout/dialog_k_plot_aderror_code_0".equals(tag)) {
          return new DialogKPlotAderrorCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_k_plot_aderror_code is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/dialog_k_plot_cling_open_float_0".equals(tag)) {
          return new DialogKPlotClingOpenFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_k_plot_cling_open_float is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/dialog_my_seek_history_clear_0".equals(tag)) {
          return new DialogMySeekHistoryClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_seek_history_clear is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_own_is_download_delete_0".equals(tag)) {
          return new DialogOwnIsDownloadDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_own_is_download_delete is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_own_set_cache_clear_0".equals(tag)) {
          return new DialogOwnSetCacheClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_own_set_cache_clear is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_own_set_cache_delete_0".equals(tag)) {
          return new DialogOwnSetCacheDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_own_set_cache_delete is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/dialog_own_setting_logout_0".equals(tag)) {
          return new DialogOwnSettingLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_own_setting_logout is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dialog_own_setting_qsn_0".equals(tag)) {
          return new DialogOwnSettingQsnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_own_setting_qsn is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/exo_playback_top_my_new_0".equals(tag)) {
          return new ExoPlaybackTopMyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exo_playback_top_my_new is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_charts_0".equals(tag)) {
          return new FragmentChartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charts is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_charts_list_0".equals(tag)) {
          return new FragmentChartsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charts_list is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_ex_pand_0".equals(tag)) {
          return new FragmentExPandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ex_pand is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_filtrate_0".equals(tag)) {
          return new FragmentFiltrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filtrate is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_index_content_list_0".equals(tag)) {
          return new FragmentIndexContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_content_list is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_index_content_page_0".equals(tag)) {
          return new FragmentIndexContentPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_content_page is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_index_recomm_list_0".equals(tag)) {
          return new FragmentIndexRecommListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_recomm_list is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_ising_down_poss_0".equals(tag)) {
          return new FragmentIsingDownPossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ising_down_poss is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_ising_down_poss_complete_0".equals(tag)) {
          return new FragmentIsingDownPossCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ising_down_poss_complete is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_my_join_bag_0".equals(tag)) {
          return new FragmentMyJoinBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_join_bag is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_my_own_0".equals(tag)) {
          return new FragmentMyOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_own is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_my_seek_result_0".equals(tag)) {
          return new FragmentMySeekResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_seek_result is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/item_charts_list_0".equals(tag)) {
          return new ItemChartsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charts_list is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/item_ex_pand_record_list_0".equals(tag)) {
          return new ItemExPandRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ex_pand_record_list is invalid. Received: " + tag);
      }
      // Last case of this method. It must stay in step with the boundary computed in
      // getDataBinder, because numbers 51 and above are never sent here.
      case  50: {
        if ("layout/item_filtrate_channel_result_0".equals(tag)) {
          return new ItemFiltrateChannelResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filtrate_channel_result is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers this switch has no case for, such as 0 or 51 and above when the
    // method is called directly; getDataBinder only sends 1 to 50 here.
    return null;
  }

  /**
   * Same pattern as getDataBinderFirstBatch, for local numbers 51 to 99, reached from
   * getDataBinder when (localizedLayoutId - 1) / 50 equals 1. Numbers of 50 or below match no case
   * here and fall to the null return.
   */
  public final ViewDataBinding getDataBinderSecondBatch(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      // First case of the second batch; 51 is the number layoutIds stores for
      // R.layout.item_filtrate_channel_type.
      case  51: {
        // A tag from another layout, such as "layout/item_filtrate_channel_result_0" belonging to
        // number 50, fails this comparison. It leads to the exception below rather than to that
        // other layout's binding.
        if ("layout/item_filtrate_channel_type_0".equals(tag)) {
          return new ItemFiltrateChannelTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filtrate_channel_type is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/item_filtrate_channel_type_common_0".equals(tag)) {
          return new ItemFiltrateChannelTypeCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filtrate_channel_type_common is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/item_filtrate_content_result_0".equals(tag)) {
          return new ItemFiltrateContentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filtrate_content_result is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/item_filtrate_content_type_0".equals(tag)) {
          return new ItemFiltrateContentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filtrate_content_type is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/item_filtrate_content_type_common_0".equals(tag)) {
          return new ItemFiltrateContentTypeCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filtrate_content_type_common is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/item_index_content_hot_0".equals(tag)) {
          return new ItemIndexContentHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_content_hot is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/item_index_content_list_item_hot_0".equals(tag)) {
          return new ItemIndexContentListItemHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_content_list_item_hot is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/item_index_content_list_item_new_0".equals(tag)) {
          return new ItemIndexContentListItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_content_list_item_new is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/item_index_content_list_item_no_title_0".equals(tag)) {
          return new ItemIndexContentListItemNoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_content_list_item_no_title is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/item_index_content_new_0".equals(tag)) {
          return new ItemIndexContentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_content_new is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/item_index_content_no_title_0".equals(tag)) {
          return new ItemIndexContentNoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_content_no_title is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/item_index_content_slide_0".equals(tag)) {
          return new ItemIndexContentSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_content_slide is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/item_index_free_ad_list_0".equals(tag)) {
          return new ItemIndexFreeAdListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_free_ad_list is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/item_index_more_list_0".equals(tag)) {
          return new ItemIndexMoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_more_list is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/item_index_recomm_hot_0".equals(tag)) {
          return new ItemIndexRecommHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_recomm_hot is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/item_index_recomm_list_item_hot_0".equals(tag)) {
          return new ItemIndexRecommListItemHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_recomm_list_item_hot is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/item_index_recomm_list_item_multiple_0".equals(tag)) {
          return new ItemIndexRecommListItemMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_recomm_list_item_multiple is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/item_index_recomm_list_item_new_0".equals(tag)) {
          return new ItemIndexRecommListItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_recomm_list_item_new is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/item_index_recomm_multiple_0".equals(tag)) {
          return new ItemIndexRecommMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_recomm_multiple is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/item_index_recomm_multiple_gusslike_0".equals(tag)) {
          return new ItemIndexRecommMultipleGusslikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_recomm_multiple_gusslike is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/item_index_recomm_multiple_gusslike_title_0".equals(tag)) {
          return new ItemIndexRecommMultipleGusslikeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_recomm_multiple_gusslike_title is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/item_index_recomm_new_0".equals(tag)) {
          return new ItemIndexRecommNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_recomm_new is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/item_index_recomm_slide_0".equals(tag)) {
          return new ItemIndexRecommSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_recomm_slide is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/item_k_plot_collection_0".equals(tag)) {
          return new ItemKPlotCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_k_plot_collection is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/item_k_plot_comment_0".equals(tag)) {
          return new ItemKPlotCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_k_plot_comment is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/item_k_plot_comment_content_0".equals(tag)) {
          return new ItemKPlotCommentContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_k_plot_comment_content is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/item_k_plot_my_source_0".equals(tag)) {
          return new ItemKPlotMySourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_k_plot_my_source is invalid. Received: " + tag);
      }
      // Tags are compared in full, so a similarly named layout such as item_k_plot_collection
      // (number 74) cannot match this case, even though both names end in collection.
      case  78: {
        if ("layout/item_k_plot_pop_detail_tv_set_num_collection_0".equals(tag)) {
          return new ItemKPlotPopDetailTvSetNumCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_k_plot_pop_detail_tv_set_num_collection is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/item_k_plot_variety_set_num_0".equals(tag)) {
          return new ItemKPlotVarietySetNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_k_plot_variety_set_num is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/item_k_plot_video_set_num_0".equals(tag)) {
          return new ItemKPlotVideoSetNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_k_plot_video_set_num is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/item_my_history_content_0".equals(tag)) {
          return new ItemMyHistoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_history_content is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/item_my_is_download_complete_0".equals(tag)) {
          return new ItemMyIsDownloadCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_is_download_complete is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/item_my_is_download_complete_second_0".equals(tag)) {
          return new ItemMyIsDownloadCompleteSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_is_download_complete_second is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/item_my_is_downloading_0".equals(tag)) {
          return new ItemMyIsDownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_is_downloading is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/item_my_join_bag_0".equals(tag)) {
          return new ItemMyJoinBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_join_bag is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/item_my_seek_extend_0".equals(tag)) {
          return new ItemMySeekExtendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_seek_extend is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/item_my_seek_hot_0".equals(tag)) {
          return new ItemMySeekHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_seek_hot is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/item_my_seek_result_comic_0".equals(tag)) {
          return new ItemMySeekResultComicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_seek_result_comic is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/item_my_seek_result_move_0".equals(tag)) {
          return new ItemMySeekResultMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_seek_result_move is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/item_my_seek_result_tv_0".equals(tag)) {
          return new ItemMySeekResultTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_seek_result_tv is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/item_my_seek_result_variety_0".equals(tag)) {
          return new ItemMySeekResultVarietyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_seek_result_variety is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/item_pop_k_clip_tv_list_0".equals(tag)) {
          return new ItemPopKClipTvListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_k_clip_tv_list is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/item_pop_k_plot_land_tv_set_num_0".equals(tag)) {
          return new ItemPopKPlotLandTvSetNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_k_plot_land_tv_set_num is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/item_riposte_content_0".equals(tag)) {
          return new ItemRiposteContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_riposte_content is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/item_riposte_content_record_0".equals(tag)) {
          return new ItemRiposteContentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_riposte_content_record is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/item_riposte_content_record_first_0".equals(tag)) {
          return new ItemRiposteContentRecordFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_riposte_content_record_first is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/simple_exo_k_plot_play_ad_reward_my_0".equals(tag)) {
          return new SimpleExoKPlotPlayAdRewardMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_exo_k_plot_play_ad_reward_my is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/simple_exo_k_plot_play_error_my_0".equals(tag)) {
          return new SimpleExoKPlotPlayErrorMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_exo_k_plot_play_error_my is invalid. Received: " + tag);
      }
      // Highest case, paired with the value 99 stored in layoutIds for
      // R.layout.simple_video_fast_forward_dialog_my.
      case  99: {
        if ("layout/simple_video_fast_forward_dialog_my_0".equals(tag)) {
          return new SimpleVideoFastForwardDialogMyBindingImpl(component, view);
        }
        // As in every case, the message uses the bare layout name, without the layout/ prefix and
        // _0 suffix that the tag check expects.
        throw new IllegalArgumentException("The tag for simple_video_fast_forward_dialog_my is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 99.
    return null;
  }

  /**
   * Overload for a layout that arrives as several root views. It checks only that the first view
   * of a known layout has a tag; no layout in this class is built from an array of views, so every
   * call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unknown id gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails here, just as in the single-view case.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts with a tagged first view, since
    // nothing here constructs a binding from several views.
    return null;
  }

  /**
   * Reverse lookup that turns a view tag such as "layout/activity_my_seek_0" into the R.layout id
   * the view came from. Returns 0 for a null tag and for any string that is not one of the 99 keys
   * in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered here with 0, so it is never used as a key in the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class, which fills the
    // map; later calls reuse the same filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed, and 0 stands for not found, the same convention layoutIds uses for
    // missing keys.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id; for example, 5 yields "viewModel" and 1 yields
   * "adapter". Ids that are not stored come back as null, passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and no default value is substituted here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from binding variable ids 0..5 to their names. It is loaded the first time
   * convertBrIdToString reads sKeys.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 6, equal to the six entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is stored under the name "_all". Ids 1 to 5 follow their names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "mAdapter");
      sKeys.put(3, "toolbarViewModel");
      sKeys.put(4, "typeAdapter");
      // Highest id stored, so convertBrIdToString(6) or any larger id returns null.
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Map from the tag strings that getDataBinder expects back to R.layout ids, read only by
   * getLayoutId. It is initialized the first time sKeys is accessed, not when DataBinderMapperImpl
   * itself is loaded.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 99 is an initial capacity, not a limit; with HashMap's default load factor the table may
     * still be enlarged while the 99 entries are added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Each key is the exact string compared in the matching switch case, and each value is the
      // R.layout id used as a key in layoutIds. Both tables must list the same layouts so that tag
      // to layout id to local number leads back to the same binding. Example:
      // "layout/actionbar_back_top_0" maps to R.layout.actionbar_back_top, whose local number is
      // 1.
      sKeys.put("layout/actionbar_back_top_0", R.layout.actionbar_back_top);
      sKeys.put("layout/activity_boot_up_0", R.layout.activity_boot_up);
      sKeys.put("layout/activity_boot_up_another_0", R.layout.activity_boot_up_another);
      sKeys.put("layout/activity_boot_up_td_0", R.layout.activity_boot_up_td);
      sKeys.put("layout/activity_down_poss_0", R.layout.activity_down_poss);
      sKeys.put("layout/activity_down_poss_complete_second_0", R.layout.activity_down_poss_complete_second);
      sKeys.put("layout/activity_ex_pand_page_0", R.layout.activity_ex_pand_page);
      sKeys.put("layout/activity_ex_pand_record_page_0", R.layout.activity_ex_pand_record_page);
      sKeys.put("layout/activity_filtrate_content_page_0", R.layout.activity_filtrate_content_page);
      sKeys.put("layout/activity_index_free_ad_0", R.layout.activity_index_free_ad);
      sKeys.put("layout/activity_index_more_list_0", R.layout.activity_index_more_list);
      sKeys.put("layout/activity_index_page_0", R.layout.activity_index_page);
      sKeys.put("layout/activity_k_plot_detail_0", R.layout.activity_k_plot_detail);
      sKeys.put("layout/activity_my_d_march_0", R.layout.activity_my_d_march);
      sKeys.put("layout/activity_my_down_poss_look_complete_0", R.layout.activity_my_down_poss_look_complete);
      sKeys.put("layout/activity_my_join_bag_0", R.layout.activity_my_join_bag);
      sKeys.put("layout/activity_my_k_clip_content_0", R.layout.activity_my_k_clip_content);
      sKeys.put("layout/activity_my_k_plot_source_0", R.layout.activity_my_k_plot_source);
      sKeys.put("layout/activity_my_look_save_0", R.layout.activity_my_look_save);
      sKeys.put("layout/activity_my_r_march_0", R.layout.activity_my_r_march);
      sKeys.put("layout/activity_my_seek_0", R.layout.activity_my_seek);
      sKeys.put("layout/activity_my_set_up_0", R.layout.activity_my_set_up);
      sKeys.put("layout/activity_riposte_0", R.layout.activity_riposte);
      sKeys.put("layout/activity_ripostei_record_0", R.layout.activity_ripostei_record);
      sKeys.put("layout/activity_shang_chuan_upload_0", R.layout.activity_shang_chuan_upload);
      sKeys.put("layout/activity_xy_agreement_0", R.layout.activity_xy_agreement);
      sKeys.put("layout/dialog_k_plot_aderror_code_0", R.layout.dialog_k_plot_aderror_code);
      sKeys.put("layout/dialog_k_plot_cling_open_float_0", R.layout.dialog_k_plot_cling_open_float);
      sKeys.put("layout/dialog_my_seek_history_clear_0", R.layout.dialog_my_seek_history_clear);
      sKeys.put("layout/dialog_own_is_download_delete_0", R.layout.dialog_own_is_download_delete);
      sKeys.put("layout/dialog_own_set_cache_clear_0", R.layout.dialog_own_set_cache_clear);
      sKeys.put("layout/dialog_own_set_cache_delete_0", R.layout.dialog_own_set_cache_delete);
      sKeys.put("layout/dialog_own_setting_logout_0", R.layout.dialog_own_setting_logout);
      sKeys.put("layout/dialog_own_setting_qsn_0", R.layout.dialog_own_setting_qsn);
      sKeys.put("layout/exo_playback_top_my_new_0", R.layout.exo_playback_top_my_new);
      sKeys.put("layout/fragment_charts_0", R.layout.fragment_charts);
      sKeys.put("layout/fragment_charts_list_0", R.layout.fragment_charts_list);
      sKeys.put("layout/fragment_ex_pand_0", R.layout.fragment_ex_pand);
      sKeys.put("layout/fragment_filtrate_0", R.layout.fragment_filtrate);
      sKeys.put("layout/fragment_index_content_list_0", R.layout.fragment_index_content_list);
      sKeys.put("layout/fragment_index_content_page_0", R.layout.fragment_index_content_page);
      sKeys.put("layout/fragment_index_recomm_list_0", R.layout.fragment_index_recomm_list);
      sKeys.put("layout/fragment_ising_down_poss_0", R.layout.fragment_ising_down_poss);
      sKeys.put("layout/fragment_ising_down_poss_complete_0", R.layout.fragment_ising_down_poss_complete);
      sKeys.put("layout/fragment_my_join_bag_0", R.layout.fragment_my_join_bag);
      sKeys.put("layout/fragment_my_own_0", R.layout.fragment_my_own);
      sKeys.put("layout/fragment_my_seek_result_0", R.layout.fragment_my_seek_result);
      sKeys.put("layout/item_charts_list_0", R.layout.item_charts_list);
      sKeys.put("layout/item_ex_pand_record_list_0", R.layout.item_ex_pand_record_list);
      sKeys.put("layout/item_filtrate_channel_result_0", R.layout.item_filtrate_channel_result);
      // Entries here are not split into batches; the boundary between 50 and 51 applies only to
      // the local numbers in layoutIds.
      sKeys.put("layout/item_filtrate_channel_type_0", R.layout.item_filtrate_channel_type);
      sKeys.put("layout/item_filtrate_channel_type_common_0", R.layout.item_filtrate_channel_type_common);
      sKeys.put("layout/item_filtrate_content_result_0", R.layout.item_filtrate_content_result);
      sKeys.put("layout/item_filtrate_content_type_0", R.layout.item_filtrate_content_type);
      sKeys.put("layout/item_filtrate_content_type_common_0", R.layout.item_filtrate_content_type_common);
      sKeys.put("layout/item_index_content_hot_0", R.layout.item_index_content_hot);
      sKeys.put("layout/item_index_content_list_item_hot_0", R.layout.item_index_content_list_item_hot);
      sKeys.put("layout/item_index_content_list_item_new_0", R.layout.item_index_content_list_item_new);
      sKeys.put("layout/item_index_content_list_item_no_title_0", R.layout.item_index_content_list_item_no_title);
      sKeys.put("layout/item_index_content_new_0", R.layout.item_index_content_new);
      sKeys.put("layout/item_index_content_no_title_0", R.layout.item_index_content_no_title);
      sKeys.put("layout/item_index_content_slide_0", R.layout.item_index_content_slide);
      sKeys.put("layout/item_index_free_ad_list_0", R.layout.item_index_free_ad_list);
      sKeys.put("layout/item_index_more_list_0", R.layout.item_index_more_list);
      sKeys.put("layout/item_index_recomm_hot_0", R.layout.item_index_recomm_hot);
      sKeys.put("layout/item_index_recomm_list_item_hot_0", R.layout.item_index_recomm_list_item_hot);
      sKeys.put("layout/item_index_recomm_list_item_multiple_0", R.layout.item_index_recomm_list_item_multiple);
      sKeys.put("layout/item_index_recomm_list_item_new_0", R.layout.item_index_recomm_list_item_new);
      sKeys.put("layout/item_index_recomm_multiple_0", R.layout.item_index_recomm_multiple);
      sKeys.put("layout/item_index_recomm_multiple_gusslike_0", R.layout.item_index_recomm_multiple_gusslike);
      sKeys.put("layout/item_index_recomm_multiple_gusslike_title_0", R.layout.item_index_recomm_multiple_gusslike_title);
      sKeys.put("layout/item_index_recomm_new_0", R.layout.item_index_recomm_new);
      sKeys.put("layout/item_index_recomm_slide_0", R.layout.item_index_recomm_slide);
      sKeys.put("layout/item_k_plot_collection_0", R.layout.item_k_plot_collection);
      sKeys.put("layout/item_k_plot_comment_0", R.layout.item_k_plot_comment);
      sKeys.put("layout/item_k_plot_comment_content_0", R.layout.item_k_plot_comment_content);
      sKeys.put("layout/item_k_plot_my_source_0", R.layout.item_k_plot_my_source);
      sKeys.put("layout/item_k_plot_pop_detail_tv_set_num_collection_0", R.layout.item_k_plot_pop_detail_tv_set_num_collection);
      sKeys.put("layout/item_k_plot_variety_set_num_0", R.layout.item_k_plot_variety_set_num);
      sKeys.put("layout/item_k_plot_video_set_num_0", R.layout.item_k_plot_video_set_num);
      sKeys.put("layout/item_my_history_content_0", R.layout.item_my_history_content);
      sKeys.put("layout/item_my_is_download_complete_0", R.layout.item_my_is_download_complete);
      sKeys.put("layout/item_my_is_download_complete_second_0", R.layout.item_my_is_download_complete_second);
      sKeys.put("layout/item_my_is_downloading_0", R.layout.item_my_is_downloading);
      sKeys.put("layout/item_my_join_bag_0", R.layout.item_my_join_bag);
      sKeys.put("layout/item_my_seek_extend_0", R.layout.item_my_seek_extend);
      sKeys.put("layout/item_my_seek_hot_0", R.layout.item_my_seek_hot);
      sKeys.put("layout/item_my_seek_result_comic_0", R.layout.item_my_seek_result_comic);
      sKeys.put("layout/item_my_seek_result_move_0", R.layout.item_my_seek_result_move);
      sKeys.put("layout/item_my_seek_result_tv_0", R.layout.item_my_seek_result_tv);
      sKeys.put("layout/item_my_seek_result_variety_0", R.layout.item_my_seek_result_variety);
      sKeys.put("layout/item_pop_k_clip_tv_list_0", R.layout.item_pop_k_clip_tv_list);
      sKeys.put("layout/item_pop_k_plot_land_tv_set_num_0", R.layout.item_pop_k_plot_land_tv_set_num);
      sKeys.put("layout/item_riposte_content_0", R.layout.item_riposte_content);
      sKeys.put("layout/item_riposte_content_record_0", R.layout.item_riposte_content_record);
      sKeys.put("layout/item_riposte_content_record_first_0", R.layout.item_riposte_content_record_first);
      sKeys.put("layout/simple_exo_k_plot_play_ad_reward_my_0", R.layout.simple_exo_k_plot_play_ad_reward_my);
      sKeys.put("layout/simple_exo_k_plot_play_error_my_0", R.layout.simple_exo_k_plot_play_error_my);
      // Last of the 99 keys. A layout added to layoutIds and to a switch method also needs its tag
      // entered here, or getLayoutId returns 0 for that tag.
      sKeys.put("layout/simple_video_fast_forward_dialog_my_0", R.layout.simple_video_fast_forward_dialog_my);
    }
  }
}
