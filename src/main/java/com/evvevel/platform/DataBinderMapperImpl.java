/*
 * Builds Android data binding objects for this module's 72 layouts and answers the reverse
 * question of which layout a root-view tag belongs to. A SparseIntArray turns each R.layout
 * resource id into a dense internal id from 1 to 72. getDataBinder uses that id to pick one of two
 * switch helpers, one for each block of ids. The helper checks the view's tag against the exact
 * string for that layout and constructs the matching binding class. A HashMap held in a lazily
 * loaded nested class maps tag strings back to R.layout ids for getLayoutId. Layouts or tags
 * missing from these tables give null or 0 rather than an exception.
 */
package com.evvevel.platform;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.evvevel.platform.databinding.ActivityCllotteryBindingImpl;
import com.evvevel.platform.databinding.ActivityConvertMoneyBindingImpl;
import com.evvevel.platform.databinding.ActivityDayReportBindingImpl;
import com.evvevel.platform.databinding.ActivityLoginBindingImpl;
import com.evvevel.platform.databinding.ActivityRenewBindingImpl;
import com.evvevel.platform.databinding.CellBet2BindingImpl;
import com.evvevel.platform.databinding.CellBetBindingImpl;
import com.evvevel.platform.databinding.CellClBetBindingImpl;
import com.evvevel.platform.databinding.CellConvertHistoryBindingImpl;
import com.evvevel.platform.databinding.CellCrossLabelBindingImpl;
import com.evvevel.platform.databinding.CellGxk3AnimalBindingImpl;
import com.evvevel.platform.databinding.CellHeaderClBetBindingImpl;
import com.evvevel.platform.databinding.CellHeaderF3dBindingImpl;
import com.evvevel.platform.databinding.CellHeaderOddsBindingImpl;
import com.evvevel.platform.databinding.CellHeaderOnlyBindingImpl;
import com.evvevel.platform.databinding.CellHeaderRadioBindingImpl;
import com.evvevel.platform.databinding.CellHeaderSscOddsBindingImpl;
import com.evvevel.platform.databinding.CellHeaderSscTitleOddsBindingImpl;
import com.evvevel.platform.databinding.CellHeaderYlBetBindingImpl;
import com.evvevel.platform.databinding.CellHk6AnimalBindingImpl;
import com.evvevel.platform.databinding.CellHk6AnimalDiffoddBindingImpl;
import com.evvevel.platform.databinding.CellHk6ColorBindingImpl;
import com.evvevel.platform.databinding.CellImageOddsBindingImpl;
import com.evvevel.platform.databinding.CellImageOddsOddsBindingImpl;
import com.evvevel.platform.databinding.CellImageOnlyBindingImpl;
import com.evvevel.platform.databinding.CellImageSccOnlyBindingImpl;
import com.evvevel.platform.databinding.CellLianMaHead2BindingImpl;
import com.evvevel.platform.databinding.CellLianMaHeadBindingImpl;
import com.evvevel.platform.databinding.CellLianmaDoubleBindingImpl;
import com.evvevel.platform.databinding.CellLotteryGroupBindingImpl;
import com.evvevel.platform.databinding.CellLotteryGroupListBindingImpl;
import com.evvevel.platform.databinding.CellLotterySubTypeBindingImpl;
import com.evvevel.platform.databinding.CellLuzhuBindingImpl;
import com.evvevel.platform.databinding.CellLuzhuDataBindingImpl;
import com.evvevel.platform.databinding.CellLuzhuRankDataBindingImpl;
import com.evvevel.platform.databinding.CellLuzhuTitleBindingImpl;
import com.evvevel.platform.databinding.CellNewNotesBindingImpl;
import com.evvevel.platform.databinding.CellPeriodResultBindingImpl;
import com.evvevel.platform.databinding.CellResultsBindingImpl;
import com.evvevel.platform.databinding.CellSubCatBindingImpl;
import com.evvevel.platform.databinding.CellTemaBindingImpl;
import com.evvevel.platform.databinding.CellTitleAlignOddsBindingImpl;
import com.evvevel.platform.databinding.CellTitleBindingImpl;
import com.evvevel.platform.databinding.CellTitleF3dOnlyBindingImpl;
import com.evvevel.platform.databinding.CellTitleOddsBindingImpl;
import com.evvevel.platform.databinding.CellTitleOddsUdBindingImpl;
import com.evvevel.platform.databinding.CellTitleOnlyBindingImpl;
import com.evvevel.platform.databinding.CellTripleImageOddsBindingImpl;
import com.evvevel.platform.databinding.CellYlBetBindingImpl;
import com.evvevel.platform.databinding.DialogBetCreditDetailBindingImpl;
import com.evvevel.platform.databinding.DialogClAmountBindingImpl;
import com.evvevel.platform.databinding.DialogLotterySubTypeBindingImpl;
import com.evvevel.platform.databinding.DialogNetworkInfoBindingImpl;
import com.evvevel.platform.databinding.DialogNewNotesBindingImpl;
import com.evvevel.platform.databinding.DialogNiuniuOddsBindingImpl;
import com.evvevel.platform.databinding.DialogNoNetworkBindingImpl;
import com.evvevel.platform.databinding.DialogSuccessBindingImpl;
import com.evvevel.platform.databinding.DialogWinStartBindingImpl;
import com.evvevel.platform.databinding.FragmentBetListBindingImpl;
import com.evvevel.platform.databinding.FragmentClBettingBindingImpl;
import com.evvevel.platform.databinding.FragmentConvertHistoryDetailedBindingImpl;
import com.evvevel.platform.databinding.FragmentConvertMoneyBindingImpl;
import com.evvevel.platform.databinding.FragmentGameBindingImpl;
import com.evvevel.platform.databinding.FragmentLuzhuBindingImpl;
import com.evvevel.platform.databinding.FragmentOrderBottomBindingImpl;
import com.evvevel.platform.databinding.FragmentSimpleLotteryBindingImpl;
import com.evvevel.platform.databinding.FragmentSubCatBettingBindingImpl;
import com.evvevel.platform.databinding.LotteryResultNiuniuListViewBindingImpl;
import com.evvevel.platform.databinding.ViewBetHeadBindingImpl;
import com.evvevel.platform.databinding.ViewBetplanHeadBindingImpl;
import com.evvevel.platform.databinding.ViewNumberItemBindingImpl;
import com.evvevel.platform.databinding.ViewPersonalHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper lookups for the layouts listed below. Each supported layout
 * appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that covers its block of ids, and a key in
 * InnerLayoutIdLookup. A missing lookup entry makes getDataBinder return null. A case in the wrong
 * helper also returns null. A case literal that differs from the real tag throws
 * IllegalArgumentException. A missing tag key makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids count up from 1 with no gaps, one per layout, in alphabetical order of the layout
   * names. 0 is never used, because SparseIntArray.get reports a missing key as 0 and
   * getDataBinder treats 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYCLLOTTERY = 1;

  private static final int LAYOUT_ACTIVITYCONVERTMONEY = 2;

  private static final int LAYOUT_ACTIVITYDAYREPORT = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYRENEW = 5;

  /**
   * cell_bet sorts before cell_bet2 because it is a prefix of it, so the shorter name takes 6 and
   * the longer takes 7, even though the import list orders the two classes the other way.
   */
  private static final int LAYOUT_CELLBET = 6;

  private static final int LAYOUT_CELLBET2 = 7;

  private static final int LAYOUT_CELLCLBET = 8;

  private static final int LAYOUT_CELLCONVERTHISTORY = 9;

  private static final int LAYOUT_CELLCROSSLABEL = 10;

  private static final int LAYOUT_CELLGXK3ANIMAL = 11;

  private static final int LAYOUT_CELLHEADERCLBET = 12;

  private static final int LAYOUT_CELLHEADERF3D = 13;

  private static final int LAYOUT_CELLHEADERODDS = 14;

  private static final int LAYOUT_CELLHEADERONLY = 15;

  private static final int LAYOUT_CELLHEADERRADIO = 16;

  private static final int LAYOUT_CELLHEADERSSCODDS = 17;

  private static final int LAYOUT_CELLHEADERSSCTITLEODDS = 18;

  private static final int LAYOUT_CELLHEADERYLBET = 19;

  private static final int LAYOUT_CELLHK6ANIMAL = 20;

  private static final int LAYOUT_CELLHK6ANIMALDIFFODD = 21;

  private static final int LAYOUT_CELLHK6COLOR = 22;

  private static final int LAYOUT_CELLIMAGEODDS = 23;

  private static final int LAYOUT_CELLIMAGEODDSODDS = 24;

  private static final int LAYOUT_CELLIMAGEONLY = 25;

  private static final int LAYOUT_CELLIMAGESCCONLY = 26;

  private static final int LAYOUT_CELLLIANMAHEAD = 27;

  private static final int LAYOUT_CELLLIANMAHEAD2 = 28;

  private static final int LAYOUT_CELLLIANMADOUBLE = 29;

  private static final int LAYOUT_CELLLOTTERYGROUP = 30;

  private static final int LAYOUT_CELLLOTTERYGROUPLIST = 31;

  private static final int LAYOUT_CELLLOTTERYSUBTYPE = 32;

  private static final int LAYOUT_CELLLUZHU = 33;

  private static final int LAYOUT_CELLLUZHUDATA = 34;

  private static final int LAYOUT_CELLLUZHURANKDATA = 35;

  private static final int LAYOUT_CELLLUZHUTITLE = 36;

  private static final int LAYOUT_CELLNEWNOTES = 37;

  private static final int LAYOUT_CELLPERIODRESULT = 38;

  private static final int LAYOUT_CELLRESULTS = 39;

  private static final int LAYOUT_CELLSUBCAT = 40;

  private static final int LAYOUT_CELLTEMA = 41;

  private static final int LAYOUT_CELLTITLE = 42;

  private static final int LAYOUT_CELLTITLEALIGNODDS = 43;

  private static final int LAYOUT_CELLTITLEF3DONLY = 44;

  private static final int LAYOUT_CELLTITLEODDS = 45;

  private static final int LAYOUT_CELLTITLEODDSUD = 46;

  private static final int LAYOUT_CELLTITLEONLY = 47;

  private static final int LAYOUT_CELLTRIPLEIMAGEODDS = 48;

  private static final int LAYOUT_CELLYLBET = 49;

  /**
   * 50 is the last id routed to internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGBETCREDITDETAIL = 50;

  /**
   * 51 opens the second block, since (51 - 1) / 50 = 1, so this layout's case lives in
   * internalGetViewDataBinding1. Inserting a layout earlier in the order would renumber everything
   * after it and move this boundary, so a case would then have to move between helpers.
   */
  private static final int LAYOUT_DIALOGCLAMOUNT = 51;

  private static final int LAYOUT_DIALOGLOTTERYSUBTYPE = 52;

  private static final int LAYOUT_DIALOGNETWORKINFO = 53;

  private static final int LAYOUT_DIALOGNEWNOTES = 54;

  private static final int LAYOUT_DIALOGNIUNIUODDS = 55;

  private static final int LAYOUT_DIALOGNONETWORK = 56;

  private static final int LAYOUT_DIALOGSUCCESS = 57;

  private static final int LAYOUT_DIALOGWINSTART = 58;

  private static final int LAYOUT_FRAGMENTBETLIST = 59;

  private static final int LAYOUT_FRAGMENTCLBETTING = 60;

  private static final int LAYOUT_FRAGMENTCONVERTHISTORYDETAILED = 61;

  private static final int LAYOUT_FRAGMENTCONVERTMONEY = 62;

  private static final int LAYOUT_FRAGMENTGAME = 63;

  private static final int LAYOUT_FRAGMENTLUZHU = 64;

  private static final int LAYOUT_FRAGMENTORDERBOTTOM = 65;

  private static final int LAYOUT_FRAGMENTSIMPLELOTTERY = 66;

  private static final int LAYOUT_FRAGMENTSUBCATBETTING = 67;

  private static final int LAYOUT_LOTTERYRESULTNIUNIULISTVIEW = 68;

  private static final int LAYOUT_VIEWBETHEAD = 69;

  private static final int LAYOUT_VIEWBETPLANHEAD = 70;

  private static final int LAYOUT_VIEWNUMBERITEM = 71;

  /**
   * 72 is the highest id, and it matches the capacity passed to both lookup tables. An id of 101
   * or above would give a helper index of 2, which getDataBinder has no case for, so such a layout
   * would resolve to null.
   */
  private static final int LAYOUT_VIEWPERSONALHEAD = 72;

  /**
   * Maps R.layout resource ids, which are large and scattered, to the small dense constants above
   * so the helpers can switch on them. SparseIntArray keeps its keys sorted and finds them by
   * binary search. A capacity of 72 lets all entries fit without the arrays regrowing. Looking up
   * a resource id that is not listed returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Runs once during class initialisation, so the table is complete before any getDataBinder
    // call reads it. The order of the puts does not matter, because SparseIntArray inserts each
    // key at its sorted position. Putting the same resource id twice would overwrite the earlier
    // internal id, so each layout must appear only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cllottery, LAYOUT_ACTIVITYCLLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_money, LAYOUT_ACTIVITYCONVERTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_report, LAYOUT_ACTIVITYDAYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renew, LAYOUT_ACTIVITYRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bet, LAYOUT_CELLBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bet2, LAYOUT_CELLBET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cl_bet, LAYOUT_CELLCLBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_convert_history, LAYOUT_CELLCONVERTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cross_label, LAYOUT_CELLCROSSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gxk3_animal, LAYOUT_CELLGXK3ANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_header_cl_bet, LAYOUT_CELLHEADERCLBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_header_f3d, LAYOUT_CELLHEADERF3D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_header_odds, LAYOUT_CELLHEADERODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_header_only, LAYOUT_CELLHEADERONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_header_radio, LAYOUT_CELLHEADERRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_header_ssc_odds, LAYOUT_CELLHEADERSSCODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_header_ssc_title_odds, LAYOUT_CELLHEADERSSCTITLEODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_header_yl_bet, LAYOUT_CELLHEADERYLBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_hk6_animal, LAYOUT_CELLHK6ANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_hk6_animal_diffodd, LAYOUT_CELLHK6ANIMALDIFFODD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_hk6_color, LAYOUT_CELLHK6COLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_image_odds, LAYOUT_CELLIMAGEODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_image_odds_odds, LAYOUT_CELLIMAGEODDSODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_image_only, LAYOUT_CELLIMAGEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_image_scc_only, LAYOUT_CELLIMAGESCCONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_lian_ma_head, LAYOUT_CELLLIANMAHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_lian_ma_head2, LAYOUT_CELLLIANMAHEAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_lianma_double, LAYOUT_CELLLIANMADOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_lottery_group, LAYOUT_CELLLOTTERYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_lottery_group_list, LAYOUT_CELLLOTTERYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_lottery_sub_type, LAYOUT_CELLLOTTERYSUBTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_luzhu, LAYOUT_CELLLUZHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_luzhu_data, LAYOUT_CELLLUZHUDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_luzhu_rank_data, LAYOUT_CELLLUZHURANKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_luzhu_title, LAYOUT_CELLLUZHUTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_notes, LAYOUT_CELLNEWNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_period_result, LAYOUT_CELLPERIODRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_results, LAYOUT_CELLRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_sub_cat, LAYOUT_CELLSUBCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tema, LAYOUT_CELLTEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_title, LAYOUT_CELLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_title_align_odds, LAYOUT_CELLTITLEALIGNODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_title_f3d_only, LAYOUT_CELLTITLEF3DONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_title_odds, LAYOUT_CELLTITLEODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_title_odds_ud, LAYOUT_CELLTITLEODDSUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_title_only, LAYOUT_CELLTITLEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_triple_image_odds, LAYOUT_CELLTRIPLEIMAGEODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_yl_bet, LAYOUT_CELLYLBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bet_credit_detail, LAYOUT_DIALOGBETCREDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cl_amount, LAYOUT_DIALOGCLAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_sub_type, LAYOUT_DIALOGLOTTERYSUBTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_network_info, LAYOUT_DIALOGNETWORKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_notes, LAYOUT_DIALOGNEWNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_niuniu_odds, LAYOUT_DIALOGNIUNIUODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_network, LAYOUT_DIALOGNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success, LAYOUT_DIALOGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_win_start, LAYOUT_DIALOGWINSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_list, LAYOUT_FRAGMENTBETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cl_betting, LAYOUT_FRAGMENTCLBETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convert_history_detailed, LAYOUT_FRAGMENTCONVERTHISTORYDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convert_money, LAYOUT_FRAGMENTCONVERTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_luzhu, LAYOUT_FRAGMENTLUZHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_bottom, LAYOUT_FRAGMENTORDERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_lottery, LAYOUT_FRAGMENTSIMPLELOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_cat_betting, LAYOUT_FRAGMENTSUBCATBETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_result_niuniu_list_view, LAYOUT_LOTTERYRESULTNIUNIULISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bet_head, LAYOUT_VIEWBETHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_betplan_head, LAYOUT_VIEWBETPLANHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_number_item, LAYOUT_VIEWNUMBERITEM);
    // Last of the 72 puts, one for each LAYOUT_ constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_personal_head, LAYOUT_VIEWPERSONALHEAD);
  }

  /**
   * Builds the binding for internal ids 1 to 50. It is private and called only from getDataBinder,
   * which has already rejected a null tag. Each case compares the tag with the exact string for
   * its layout and, on a match, constructs that layout's binding class from the component and
   * view. On a mismatch it throws IllegalArgumentException naming the layout and echoing the
   * received tag. An id outside this block matches no case and falls through to null.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
        // Worked example: internal id 1 reaches this helper because getDataBinder computes (1 - 1)
        // / 50 = 0. The string literal is the receiver of equals, so a tag of any non-String type
        // just compares false and lands in the throw below instead of failing with a
        // ClassCastException.
        case  LAYOUT_ACTIVITYCLLOTTERY: {
          if ("layout/activity_cllottery_0".equals(tag)) {
            // Reached only after the tag matched, so every binding built here is paired with a
            // view that carries this layout's own tag.
            return new ActivityCllotteryBindingImpl(component, view);
          }
          // Concatenation renders the tag through its toString, so the message shows whatever
          // object the view actually held. Because null was ruled out by the caller, the message
          // never reads "Received: null".
          throw new IllegalArgumentException("The tag for activity_cllottery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTMONEY: {
          if ("layout/activity_convert_money_0".equals(tag)) {
            return new ActivityConvertMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYREPORT: {
          if ("layout/activity_day_report_0".equals(tag)) {
            return new ActivityDayReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENEW: {
          if ("layout/activity_renew_0".equals(tag)) {
            return new ActivityRenewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_renew is invalid. Received: " + tag);
        }
        // The equals check compares the whole string, so layout/cell_bet_0 and layout/cell_bet2_0
        // each select exactly one binding class despite the shared prefix.
        case  LAYOUT_CELLBET: {
          if ("layout/cell_bet_0".equals(tag)) {
            return new CellBetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBET2: {
          if ("layout/cell_bet2_0".equals(tag)) {
            return new CellBet2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bet2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCLBET: {
          if ("layout/cell_cl_bet_0".equals(tag)) {
            return new CellClBetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_cl_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONVERTHISTORY: {
          if ("layout/cell_convert_history_0".equals(tag)) {
            return new CellConvertHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_convert_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCROSSLABEL: {
          if ("layout/cell_cross_label_0".equals(tag)) {
            return new CellCrossLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_cross_label is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLGXK3ANIMAL: {
          if ("layout/cell_gxk3_animal_0".equals(tag)) {
            return new CellGxk3AnimalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_gxk3_animal is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHEADERCLBET: {
          if ("layout/cell_header_cl_bet_0".equals(tag)) {
            return new CellHeaderClBetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_header_cl_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHEADERF3D: {
          if ("layout/cell_header_f3d_0".equals(tag)) {
            return new CellHeaderF3dBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_header_f3d is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHEADERODDS: {
          if ("layout/cell_header_odds_0".equals(tag)) {
            return new CellHeaderOddsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_header_odds is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHEADERONLY: {
          if ("layout/cell_header_only_0".equals(tag)) {
            return new CellHeaderOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_header_only is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHEADERRADIO: {
          if ("layout/cell_header_radio_0".equals(tag)) {
            return new CellHeaderRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_header_radio is invalid. Received: " + tag);
        }
        // cell_header_ssc_odds (17) and cell_header_ssc_title_odds (18) sit next to each other but
        // carry distinct tags. A view inflated from one of them is rejected by the other's case.
        case  LAYOUT_CELLHEADERSSCODDS: {
          if ("layout/cell_header_ssc_odds_0".equals(tag)) {
            return new CellHeaderSscOddsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_header_ssc_odds is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHEADERSSCTITLEODDS: {
          if ("layout/cell_header_ssc_title_odds_0".equals(tag)) {
            return new CellHeaderSscTitleOddsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_header_ssc_title_odds is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHEADERYLBET: {
          if ("layout/cell_header_yl_bet_0".equals(tag)) {
            return new CellHeaderYlBetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_header_yl_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHK6ANIMAL: {
          if ("layout/cell_hk6_animal_0".equals(tag)) {
            return new CellHk6AnimalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_hk6_animal is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHK6ANIMALDIFFODD: {
          if ("layout/cell_hk6_animal_diffodd_0".equals(tag)) {
            return new CellHk6AnimalDiffoddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_hk6_animal_diffodd is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHK6COLOR: {
          if ("layout/cell_hk6_color_0".equals(tag)) {
            return new CellHk6ColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_hk6_color is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLIMAGEODDS: {
          if ("layout/cell_image_odds_0".equals(tag)) {
            return new CellImageOddsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_image_odds is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLIMAGEODDSODDS: {
          if ("layout/cell_image_odds_odds_0".equals(tag)) {
            return new CellImageOddsOddsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_image_odds_odds is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLIMAGEONLY: {
          if ("layout/cell_image_only_0".equals(tag)) {
            return new CellImageOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_image_only is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLIMAGESCCONLY: {
          if ("layout/cell_image_scc_only_0".equals(tag)) {
            return new CellImageSccOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_image_scc_only is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLIANMAHEAD: {
          if ("layout/cell_lian_ma_head_0".equals(tag)) {
            return new CellLianMaHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_lian_ma_head is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLIANMAHEAD2: {
          if ("layout/cell_lian_ma_head2_0".equals(tag)) {
            return new CellLianMaHead2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_lian_ma_head2 is invalid. Received: " + tag);
        }
        // Each literal must equal, character for character, the key that InnerLayoutIdLookup
        // stores for the same layout. Otherwise getLayoutId would accept a tag that this check
        // then rejects.
        case  LAYOUT_CELLLIANMADOUBLE: {
          if ("layout/cell_lianma_double_0".equals(tag)) {
            return new CellLianmaDoubleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_lianma_double is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLOTTERYGROUP: {
          if ("layout/cell_lottery_group_0".equals(tag)) {
            return new CellLotteryGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_lottery_group is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLOTTERYGROUPLIST: {
          if ("layout/cell_lottery_group_list_0".equals(tag)) {
            return new CellLotteryGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_lottery_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLOTTERYSUBTYPE: {
          if ("layout/cell_lottery_sub_type_0".equals(tag)) {
            return new CellLotterySubTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_lottery_sub_type is invalid. Received: " + tag);
        }
        // Ids 33 to 36 are the four cell_luzhu layouts, all in this helper because (36 - 1) / 50 =
        // 0. Each has its own tag, so a view from one cannot be bound as another.
        case  LAYOUT_CELLLUZHU: {
          if ("layout/cell_luzhu_0".equals(tag)) {
            return new CellLuzhuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_luzhu is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLUZHUDATA: {
          if ("layout/cell_luzhu_data_0".equals(tag)) {
            return new CellLuzhuDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_luzhu_data is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLUZHURANKDATA: {
          if ("layout/cell_luzhu_rank_data_0".equals(tag)) {
            return new CellLuzhuRankDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_luzhu_rank_data is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLUZHUTITLE: {
          if ("layout/cell_luzhu_title_0".equals(tag)) {
            return new CellLuzhuTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_luzhu_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNEWNOTES: {
          if ("layout/cell_new_notes_0".equals(tag)) {
            return new CellNewNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_new_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPERIODRESULT: {
          if ("layout/cell_period_result_0".equals(tag)) {
            return new CellPeriodResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_period_result is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRESULTS: {
          if ("layout/cell_results_0".equals(tag)) {
            return new CellResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_results is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSUBCAT: {
          if ("layout/cell_sub_cat_0".equals(tag)) {
            return new CellSubCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_sub_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTEMA: {
          if ("layout/cell_tema_0".equals(tag)) {
            return new CellTemaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_tema is invalid. Received: " + tag);
        }
        // cell_title is 42 and the longer cell_title_ names follow it at 43 to 47. Because equals
        // does no prefix matching, layout/cell_title_0 never selects one of those longer layouts.
        case  LAYOUT_CELLTITLE: {
          if ("layout/cell_title_0".equals(tag)) {
            return new CellTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTITLEALIGNODDS: {
          if ("layout/cell_title_align_odds_0".equals(tag)) {
            return new CellTitleAlignOddsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_title_align_odds is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTITLEF3DONLY: {
          if ("layout/cell_title_f3d_only_0".equals(tag)) {
            return new CellTitleF3dOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_title_f3d_only is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTITLEODDS: {
          if ("layout/cell_title_odds_0".equals(tag)) {
            return new CellTitleOddsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_title_odds is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTITLEODDSUD: {
          if ("layout/cell_title_odds_ud_0".equals(tag)) {
            return new CellTitleOddsUdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_title_odds_ud is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTITLEONLY: {
          if ("layout/cell_title_only_0".equals(tag)) {
            return new CellTitleOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_title_only is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTRIPLEIMAGEODDS: {
          if ("layout/cell_triple_image_odds_0".equals(tag)) {
            return new CellTripleImageOddsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_triple_image_odds is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLYLBET: {
          if ("layout/cell_yl_bet_0".equals(tag)) {
            return new CellYlBetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_yl_bet is invalid. Received: " + tag);
        }
        // Internal id 50 is the last case in this helper. (50 - 1) / 50 = 0 is what routes it here
        // rather than to internalGetViewDataBinding1.
        case  LAYOUT_DIALOGBETCREDITDETAIL: {
          if ("layout/dialog_bet_credit_detail_0".equals(tag)) {
            return new DialogBetCreditDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bet_credit_detail is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId is not among the 50 cases above. getDataBinder passes this null
    // straight back to its caller.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 72, with the same tag comparison and exception
   * behaviour as internalGetViewDataBinding0. getDataBinder chooses the helper from the id alone,
   * so a case placed in the other helper would never be reached and its layout would come back as
   * null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
        // Id 51 is the first id sent here, since (51 - 1) / 50 = 1.
        case LAYOUT_DIALOGCLAMOUNT: {
          if ("layout/dialog_cl_amount_0".equals(tag)) {
            return new DialogClAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cl_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOTTERYSUBTYPE: {
          if ("layout/dialog_lottery_sub_type_0".equals(tag)) {
            return new DialogLotterySubTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lottery_sub_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNETWORKINFO: {
          if ("layout/dialog_network_info_0".equals(tag)) {
            return new DialogNetworkInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_network_info is invalid. Received: " + tag);
        }
        // dialog_new_notes (54) and cell_new_notes (37) have different tags and different binding
        // classes, and they are handled by different helpers: (54 - 1) / 50 = 1 versus (37 - 1) /
        // 50 = 0.
        case  LAYOUT_DIALOGNEWNOTES: {
          if ("layout/dialog_new_notes_0".equals(tag)) {
            return new DialogNewNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNIUNIUODDS: {
          if ("layout/dialog_niuniu_odds_0".equals(tag)) {
            return new DialogNiuniuOddsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_niuniu_odds is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNONETWORK: {
          if ("layout/dialog_no_network_0".equals(tag)) {
            return new DialogNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_network is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUCCESS: {
          if ("layout/dialog_success_0".equals(tag)) {
            return new DialogSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWINSTART: {
          if ("layout/dialog_win_start_0".equals(tag)) {
            return new DialogWinStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_win_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBETLIST: {
          if ("layout/fragment_bet_list_0".equals(tag)) {
            return new FragmentBetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLBETTING: {
          if ("layout/fragment_cl_betting_0".equals(tag)) {
            return new FragmentClBettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cl_betting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERTHISTORYDETAILED: {
          if ("layout/fragment_convert_history_detailed_0".equals(tag)) {
            return new FragmentConvertHistoryDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_convert_history_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERTMONEY: {
          if ("layout/fragment_convert_money_0".equals(tag)) {
            return new FragmentConvertMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_convert_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAME: {
          if ("layout/fragment_game_0".equals(tag)) {
            return new FragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        // fragment_luzhu has id 64, so (64 - 1) / 50 = 1 sends it here. cell_luzhu, id 33, gives
        // (33 - 1) / 50 = 0 and stays in the first helper. Only the number decides the helper, not
        // the similarity of the names.
        case  LAYOUT_FRAGMENTLUZHU: {
          if ("layout/fragment_luzhu_0".equals(tag)) {
            return new FragmentLuzhuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_luzhu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERBOTTOM: {
          if ("layout/fragment_order_bottom_0".equals(tag)) {
            return new FragmentOrderBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLELOTTERY: {
          if ("layout/fragment_simple_lottery_0".equals(tag)) {
            return new FragmentSimpleLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCATBETTING: {
          if ("layout/fragment_sub_cat_betting_0".equals(tag)) {
            return new FragmentSubCatBettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_cat_betting is invalid. Received: " + tag);
        }
        // This layout's name has none of the activity, cell, dialog, fragment or view prefixes.
        // Its place in the alphabetical order still gives it id 68, which lands in this helper.
        case  LAYOUT_LOTTERYRESULTNIUNIULISTVIEW: {
          if ("layout/lottery_result_niuniu_list_view_0".equals(tag)) {
            return new LotteryResultNiuniuListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_result_niuniu_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBETHEAD: {
          if ("layout/view_bet_head_0".equals(tag)) {
            return new ViewBetHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bet_head is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBETPLANHEAD: {
          if ("layout/view_betplan_head_0".equals(tag)) {
            return new ViewBetplanHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_betplan_head is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNUMBERITEM: {
          if ("layout/view_number_item_0".equals(tag)) {
            return new ViewNumberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_number_item is invalid. Received: " + tag);
        }
        // Id 72 is the final case. Ids 73 to 100 would also be sent here by getDataBinder and
        // would fall through to null.
        case  LAYOUT_VIEWPERSONALHEAD: {
          if ("layout/view_personal_head_0".equals(tag)) {
            return new ViewPersonalHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_personal_head is invalid. Received: " + tag);
        }
    }
    // Unmatched ids return null, as in the first helper.
    return null;
  }

  /**
   * Single-view form. It translates the resource id, rejects an untagged view, picks a helper by
   * block, and returns the binding or null. Worked example: fragment_game maps to 63, (63 - 1) /
   * 50 = 1, so internalGetViewDataBinding1 builds FragmentGameBindingImpl. A resource id absent
   * from the table maps to 0, and the method returns null without ever reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any key that was not put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This relies on internal ids starting at 1, so that 0 can only mean the lookup missed.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed down, so the helper compares the same object this null
      // check inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose view has no tag cannot be matched to a binding, so this is treated
        // as an error rather than a null result. Unlisted layouts never get this far.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1 and are split across helpers in blocks of 50.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indices 0 and 1 have helpers. With ids capped at 72, the largest index reached is (72
      // - 1) / 50 = 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unlisted resource ids and for any helper index without a case; both come back as
    // null.
    return null;
  }

  /**
   * Multi-view form, taking an array of views for one layout. A null or empty array returns null
   * before any lookup. For a listed layout the first view's tag must be non-null, but the switch
   * below has no case labels, so every layout in this mapper still yields null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form; 0 again means the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control leaves the switch at once for every internal id.
      switch(localizedLayoutId) {
      }
    }
    // Reached for every input that did not throw above.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. A null or unrecognised tag
   * gives 0, which is not a valid Android resource id, so callers can test for it.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null first means a null tag never touches InnerLayoutIdLookup, so it does not
    // trigger building that map.
    if (tag == null) {
      return 0;
    }
    // The first call here initialises InnerLayoutIdLookup and builds its 72-entry map; later calls
    // reuse it. The match is exact, so the whole tag, for example layout/cell_bet_0, must be
    // passed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local BR id to its name. Only id 0 is registered, as _all. Any other id returns null,
   * because SparseArray.get returns null for keys it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. Each call returns a new list holding one new instance
   * of the base adapters library's mapper, and the initial capacity of 1 matches that single
   * entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id to name table. Java initialises a nested static class only when one of
   * its static members is first used, so this SparseArray is built on the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 mapped to _all is the only entry, so the capacity of 1 given above is exact.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, built lazily on first access in the
   * same way as InnerBrLookup. Its values are R.layout ids, not internal ids, so a result from
   * getLayoutId can be passed straight to getDataBinder, which translates it again.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 72 makes HashMap allocate 128 buckets. At the default load factor
     * the resize threshold is 128 × 0.75 = 96, so all 72 entries go in without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Every key has the same shape: layout, a slash, the layout name, then _0. A layout added to
      // the helpers needs its key here spelled exactly as in its case literal.
      sKeys.put("layout/activity_cllottery_0", R.layout.activity_cllottery);
      sKeys.put("layout/activity_convert_money_0", R.layout.activity_convert_money);
      sKeys.put("layout/activity_day_report_0", R.layout.activity_day_report);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_renew_0", R.layout.activity_renew);
      sKeys.put("layout/cell_bet_0", R.layout.cell_bet);
      sKeys.put("layout/cell_bet2_0", R.layout.cell_bet2);
      sKeys.put("layout/cell_cl_bet_0", R.layout.cell_cl_bet);
      sKeys.put("layout/cell_convert_history_0", R.layout.cell_convert_history);
      sKeys.put("layout/cell_cross_label_0", R.layout.cell_cross_label);
      sKeys.put("layout/cell_gxk3_animal_0", R.layout.cell_gxk3_animal);
      sKeys.put("layout/cell_header_cl_bet_0", R.layout.cell_header_cl_bet);
      sKeys.put("layout/cell_header_f3d_0", R.layout.cell_header_f3d);
      sKeys.put("layout/cell_header_odds_0", R.layout.cell_header_odds);
      sKeys.put("layout/cell_header_only_0", R.layout.cell_header_only);
      sKeys.put("layout/cell_header_radio_0", R.layout.cell_header_radio);
      sKeys.put("layout/cell_header_ssc_odds_0", R.layout.cell_header_ssc_odds);
      sKeys.put("layout/cell_header_ssc_title_odds_0", R.layout.cell_header_ssc_title_odds);
      sKeys.put("layout/cell_header_yl_bet_0", R.layout.cell_header_yl_bet);
      sKeys.put("layout/cell_hk6_animal_0", R.layout.cell_hk6_animal);
      sKeys.put("layout/cell_hk6_animal_diffodd_0", R.layout.cell_hk6_animal_diffodd);
      sKeys.put("layout/cell_hk6_color_0", R.layout.cell_hk6_color);
      sKeys.put("layout/cell_image_odds_0", R.layout.cell_image_odds);
      sKeys.put("layout/cell_image_odds_odds_0", R.layout.cell_image_odds_odds);
      sKeys.put("layout/cell_image_only_0", R.layout.cell_image_only);
      sKeys.put("layout/cell_image_scc_only_0", R.layout.cell_image_scc_only);
      sKeys.put("layout/cell_lian_ma_head_0", R.layout.cell_lian_ma_head);
      sKeys.put("layout/cell_lian_ma_head2_0", R.layout.cell_lian_ma_head2);
      sKeys.put("layout/cell_lianma_double_0", R.layout.cell_lianma_double);
      sKeys.put("layout/cell_lottery_group_0", R.layout.cell_lottery_group);
      sKeys.put("layout/cell_lottery_group_list_0", R.layout.cell_lottery_group_list);
      sKeys.put("layout/cell_lottery_sub_type_0", R.layout.cell_lottery_sub_type);
      sKeys.put("layout/cell_luzhu_0", R.layout.cell_luzhu);
      sKeys.put("layout/cell_luzhu_data_0", R.layout.cell_luzhu_data);
      sKeys.put("layout/cell_luzhu_rank_data_0", R.layout.cell_luzhu_rank_data);
      sKeys.put("layout/cell_luzhu_title_0", R.layout.cell_luzhu_title);
      sKeys.put("layout/cell_new_notes_0", R.layout.cell_new_notes);
      sKeys.put("layout/cell_period_result_0", R.layout.cell_period_result);
      sKeys.put("layout/cell_results_0", R.layout.cell_results);
      sKeys.put("layout/cell_sub_cat_0", R.layout.cell_sub_cat);
      sKeys.put("layout/cell_tema_0", R.layout.cell_tema);
      sKeys.put("layout/cell_title_0", R.layout.cell_title);
      sKeys.put("layout/cell_title_align_odds_0", R.layout.cell_title_align_odds);
      sKeys.put("layout/cell_title_f3d_only_0", R.layout.cell_title_f3d_only);
      sKeys.put("layout/cell_title_odds_0", R.layout.cell_title_odds);
      sKeys.put("layout/cell_title_odds_ud_0", R.layout.cell_title_odds_ud);
      sKeys.put("layout/cell_title_only_0", R.layout.cell_title_only);
      sKeys.put("layout/cell_triple_image_odds_0", R.layout.cell_triple_image_odds);
      sKeys.put("layout/cell_yl_bet_0", R.layout.cell_yl_bet);
      sKeys.put("layout/dialog_bet_credit_detail_0", R.layout.dialog_bet_credit_detail);
      sKeys.put("layout/dialog_cl_amount_0", R.layout.dialog_cl_amount);
      sKeys.put("layout/dialog_lottery_sub_type_0", R.layout.dialog_lottery_sub_type);
      sKeys.put("layout/dialog_network_info_0", R.layout.dialog_network_info);
      sKeys.put("layout/dialog_new_notes_0", R.layout.dialog_new_notes);
      sKeys.put("layout/dialog_niuniu_odds_0", R.layout.dialog_niuniu_odds);
      sKeys.put("layout/dialog_no_network_0", R.layout.dialog_no_network);
      sKeys.put("layout/dialog_success_0", R.layout.dialog_success);
      sKeys.put("layout/dialog_win_start_0", R.layout.dialog_win_start);
      sKeys.put("layout/fragment_bet_list_0", R.layout.fragment_bet_list);
      sKeys.put("layout/fragment_cl_betting_0", R.layout.fragment_cl_betting);
      sKeys.put("layout/fragment_convert_history_detailed_0", R.layout.fragment_convert_history_detailed);
      sKeys.put("layout/fragment_convert_money_0", R.layout.fragment_convert_money);
      sKeys.put("layout/fragment_game_0", R.layout.fragment_game);
      sKeys.put("layout/fragment_luzhu_0", R.layout.fragment_luzhu);
      sKeys.put("layout/fragment_order_bottom_0", R.layout.fragment_order_bottom);
      sKeys.put("layout/fragment_simple_lottery_0", R.layout.fragment_simple_lottery);
      sKeys.put("layout/fragment_sub_cat_betting_0", R.layout.fragment_sub_cat_betting);
      sKeys.put("layout/lottery_result_niuniu_list_view_0", R.layout.lottery_result_niuniu_list_view);
      sKeys.put("layout/view_bet_head_0", R.layout.view_bet_head);
      sKeys.put("layout/view_betplan_head_0", R.layout.view_betplan_head);
      sKeys.put("layout/view_number_item_0", R.layout.view_number_item);
      // Last of 72 keys, matching the 72 cases split across the two helpers and the 72 entries in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_personal_head_0", R.layout.view_personal_head);
    }
  }
}
