/*
 * Maps layout resource ids and view tags to typed binding classes for the 67 layouts listed here,
 * so a caller holding an inflated root view can get its binding object. First,
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout id into a dense internal number from 1 to 67. Then
 * getDataBinder checks the root view's tag against the one string expected for that layout and
 * builds the matching binding, sending numbers above 50 to internalGetViewDataBinding1.
 * getLayoutId goes the other way, from tag string to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns small bindable ids into names through InnerBrLookup. Static
 * initialisers fill the tables once and the methods here only read them, while collectDependencies
 * supplies three further mappers.
 */
package com.prirovik.obnoren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.databinding.ActivityBankCardAddBindingImpl;
import com.prirovik.obnoren.databinding.ActivityBankCardHomeBindingImpl;
import com.prirovik.obnoren.databinding.ActivityComplainAddBindingImpl;
import com.prirovik.obnoren.databinding.ActivityComplainDetailsBindingImpl;
import com.prirovik.obnoren.databinding.ActivityComplainListBindingImpl;
import com.prirovik.obnoren.databinding.ActivityComplainSelectOrderBindingImpl;
import com.prirovik.obnoren.databinding.ActivityDDAddressHomeBindingImpl;
import com.prirovik.obnoren.databinding.ActivityDDAddressMapSelectBindingImpl;
import com.prirovik.obnoren.databinding.ActivityDDAddressSearchBindingImpl;
import com.prirovik.obnoren.databinding.ActivityDDAddressSetUserBindingImpl;
import com.prirovik.obnoren.databinding.ActivityDDAddresseditBindingImpl;
import com.prirovik.obnoren.databinding.ActivityDabanRoutesBindingImpl;
import com.prirovik.obnoren.databinding.ActivityJiuyuankehuBindingImpl;
import com.prirovik.obnoren.databinding.ActivityLogintipBindingImpl;
import com.prirovik.obnoren.databinding.ActivityOrderDabanInfoBindingImpl;
import com.prirovik.obnoren.databinding.ActivityOrderDetailDBBindingImpl;
import com.prirovik.obnoren.databinding.ActivitySettingBindingImpl;
import com.prirovik.obnoren.databinding.ActivityUserTagSetBindingImpl;
import com.prirovik.obnoren.databinding.ActivityWithdrawHomeBindingImpl;
import com.prirovik.obnoren.databinding.ActivityWithdrawRecordBindingImpl;
import com.prirovik.obnoren.databinding.ActivityWithdrawResultBindingImpl;
import com.prirovik.obnoren.databinding.DialogCashierBindingImpl;
import com.prirovik.obnoren.databinding.DialogDDFeeAppealBindingImpl;
import com.prirovik.obnoren.databinding.DialogDDFeeConfirmBindingImpl;
import com.prirovik.obnoren.databinding.DialogDDFeeDoubtBindingImpl;
import com.prirovik.obnoren.databinding.DialogDDFeeVoucherBindingImpl;
import com.prirovik.obnoren.databinding.DialogExchangeDriverBindingImpl;
import com.prirovik.obnoren.databinding.DialogMapSuggestionBindingImpl;
import com.prirovik.obnoren.databinding.DialogSelectAreaBindingImpl;
import com.prirovik.obnoren.databinding.DialogSelectAreaCommonBindingImpl;
import com.prirovik.obnoren.databinding.DialogSelectDDUserAddressActionBindingImpl;
import com.prirovik.obnoren.databinding.FragmentComplainListBindingImpl;
import com.prirovik.obnoren.databinding.FragmentComplainSelectDjOrderListBindingImpl;
import com.prirovik.obnoren.databinding.FragmentComplainSelectOrderDBHomeFragmentBindingImpl;
import com.prirovik.obnoren.databinding.FragmentComplainSelectOrderDBListBindingImpl;
import com.prirovik.obnoren.databinding.FragmentComplainSelectOrderDJHomeBindingImpl;
import com.prirovik.obnoren.databinding.FragmentComplainSelectOrderJYHomeBindingImpl;
import com.prirovik.obnoren.databinding.FragmentComplainSelectOrderXBHomeBindingImpl;
import com.prirovik.obnoren.databinding.FragmentDabanCheckBindingImpl;
import com.prirovik.obnoren.databinding.FragmentDabanHomeBindingImpl;
import com.prirovik.obnoren.databinding.FragmentDabanHomeV2BindingImpl;
import com.prirovik.obnoren.databinding.ItemBankCardBindingImpl;
import com.prirovik.obnoren.databinding.ItemCarInsureInfoBindingImpl;
import com.prirovik.obnoren.databinding.ItemCarInsureInfoChildBindingImpl;
import com.prirovik.obnoren.databinding.ItemCashierPayTypeBindingImpl;
import com.prirovik.obnoren.databinding.ItemComplainDJBindingImpl;
import com.prirovik.obnoren.databinding.ItemComplainDetailsStatusBindingImpl;
import com.prirovik.obnoren.databinding.ItemComplainSelectDjOrderBindingImpl;
import com.prirovik.obnoren.databinding.ItemComplainTCBindingImpl;
import com.prirovik.obnoren.databinding.ItemDDAddressMapSelectBindingImpl;
import com.prirovik.obnoren.databinding.ItemDDAddressSearchHistoryBindingImpl;
import com.prirovik.obnoren.databinding.ItemDDAddressSearchHistoryEmptyBindingImpl;
import com.prirovik.obnoren.databinding.ItemDabanLineV2BindingImpl;
import com.prirovik.obnoren.databinding.ItemDabanRoutesBindingImpl;
import com.prirovik.obnoren.databinding.ItemDabanRoutesEmptyBindingImpl;
import com.prirovik.obnoren.databinding.ItemDbCarInfoBindingImpl;
import com.prirovik.obnoren.databinding.ItemDbLocationBindingImpl;
import com.prirovik.obnoren.databinding.ItemDbLocationEmptyBindingImpl;
import com.prirovik.obnoren.databinding.ItemEmptyBankCardBindingImpl;
import com.prirovik.obnoren.databinding.ItemEmptyJiuyuankehuBindingImpl;
import com.prirovik.obnoren.databinding.ItemEmptyWithdrawRecordBindingImpl;
import com.prirovik.obnoren.databinding.ItemExchangeDriverItemBindingImpl;
import com.prirovik.obnoren.databinding.ItemJiuyuankehuBindingImpl;
import com.prirovik.obnoren.databinding.ItemMapSuggestionBindingImpl;
import com.prirovik.obnoren.databinding.ItemSelectAreaBindingImpl;
import com.prirovik.obnoren.databinding.ItemSelectAreaCommonBindingImpl;
import com.prirovik.obnoren.databinding.ItemWithdrawRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so any number of instances behave the same and
 * share the same lookups. Answers binding requests for this module's layouts through the androidx
 * DataBinderMapper contract.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run densely from 1 to 67 in the order of the case labels below. 0 is never
   * assigned because SparseIntArray.get returns 0 for an absent key, and getDataBinder treats
   * anything not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBANKCARDADD = 1;

  private static final int LAYOUT_ACTIVITYBANKCARDHOME = 2;

  private static final int LAYOUT_ACTIVITYCOMPLAINADD = 3;

  private static final int LAYOUT_ACTIVITYCOMPLAINDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCOMPLAINLIST = 5;

  private static final int LAYOUT_ACTIVITYCOMPLAINSELECTORDER = 6;

  private static final int LAYOUT_ACTIVITYDDADDRESSHOME = 7;

  private static final int LAYOUT_ACTIVITYDDADDRESSMAPSELECT = 8;

  private static final int LAYOUT_ACTIVITYDDADDRESSSEARCH = 9;

  private static final int LAYOUT_ACTIVITYDDADDRESSSETUSER = 10;

  private static final int LAYOUT_ACTIVITYDDADDRESSEDIT = 11;

  private static final int LAYOUT_ACTIVITYDABANROUTES = 12;

  private static final int LAYOUT_ACTIVITYJIUYUANKEHU = 13;

  private static final int LAYOUT_ACTIVITYLOGINTIP = 14;

  private static final int LAYOUT_ACTIVITYORDERDABANINFO = 15;

  private static final int LAYOUT_ACTIVITYORDERDETAILDB = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYUSERTAGSET = 18;

  private static final int LAYOUT_ACTIVITYWITHDRAWHOME = 19;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 20;

  private static final int LAYOUT_ACTIVITYWITHDRAWRESULT = 21;

  /**
   * Dialog layouts take 22 to 31. A number's only effect on lookup comes from its value, since the
   * split at 50 decides which switch must hold its case.
   */
  private static final int LAYOUT_DIALOGCASHIER = 22;

  private static final int LAYOUT_DIALOGDDFEEAPPEAL = 23;

  private static final int LAYOUT_DIALOGDDFEECONFIRM = 24;

  private static final int LAYOUT_DIALOGDDFEEDOUBT = 25;

  private static final int LAYOUT_DIALOGDDFEEVOUCHER = 26;

  private static final int LAYOUT_DIALOGEXCHANGEDRIVER = 27;

  private static final int LAYOUT_DIALOGMAPSUGGESTION = 28;

  private static final int LAYOUT_DIALOGSELECTAREA = 29;

  private static final int LAYOUT_DIALOGSELECTAREACOMMON = 30;

  private static final int LAYOUT_DIALOGSELECTDDUSERADDRESSACTION = 31;

  /**
   * Fragment layouts take 32 to 41, all below the split, so all their cases live in the first
   * switch of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTCOMPLAINLIST = 32;

  private static final int LAYOUT_FRAGMENTCOMPLAINSELECTDJORDERLIST = 33;

  private static final int LAYOUT_FRAGMENTCOMPLAINSELECTORDERDBHOMEFRAGMENT = 34;

  private static final int LAYOUT_FRAGMENTCOMPLAINSELECTORDERDBLIST = 35;

  private static final int LAYOUT_FRAGMENTCOMPLAINSELECTORDERDJHOME = 36;

  private static final int LAYOUT_FRAGMENTCOMPLAINSELECTORDERJYHOME = 37;

  private static final int LAYOUT_FRAGMENTCOMPLAINSELECTORDERXBHOME = 38;

  private static final int LAYOUT_FRAGMENTDABANCHECK = 39;

  private static final int LAYOUT_FRAGMENTDABANHOME = 40;

  private static final int LAYOUT_FRAGMENTDABANHOMEV2 = 41;

  /**
   * Item layouts start at 42. 42 to 50 are handled in the first switch and 51 to 67 in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMBANKCARD = 42;

  private static final int LAYOUT_ITEMCARINSUREINFO = 43;

  private static final int LAYOUT_ITEMCARINSUREINFOCHILD = 44;

  private static final int LAYOUT_ITEMCASHIERPAYTYPE = 45;

  private static final int LAYOUT_ITEMCOMPLAINDJ = 46;

  private static final int LAYOUT_ITEMCOMPLAINDETAILSSTATUS = 47;

  private static final int LAYOUT_ITEMCOMPLAINSELECTDJORDER = 48;

  private static final int LAYOUT_ITEMCOMPLAINTC = 49;

  /**
   * 50 is the last number the first switch handles, because (50 - 1) / 50 is 0 and so fails the
   * division test that sends ids to the second switch.
   */
  private static final int LAYOUT_ITEMDDADDRESSMAPSELECT = 50;

  /**
   * 51 is the first number sent to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Renumbering a layout across this boundary means moving its case to the other switch as well.
   */
  private static final int LAYOUT_ITEMDDADDRESSSEARCHHISTORY = 51;

  private static final int LAYOUT_ITEMDDADDRESSSEARCHHISTORYEMPTY = 52;

  private static final int LAYOUT_ITEMDABANLINEV2 = 53;

  private static final int LAYOUT_ITEMDABANROUTES = 54;

  private static final int LAYOUT_ITEMDABANROUTESEMPTY = 55;

  private static final int LAYOUT_ITEMDBCARINFO = 56;

  private static final int LAYOUT_ITEMDBLOCATION = 57;

  private static final int LAYOUT_ITEMDBLOCATIONEMPTY = 58;

  private static final int LAYOUT_ITEMEMPTYBANKCARD = 59;

  private static final int LAYOUT_ITEMEMPTYJIUYUANKEHU = 60;

  private static final int LAYOUT_ITEMEMPTYWITHDRAWRECORD = 61;

  private static final int LAYOUT_ITEMEXCHANGEDRIVERITEM = 62;

  private static final int LAYOUT_ITEMJIUYUANKEHU = 63;

  private static final int LAYOUT_ITEMMAPSUGGESTION = 64;

  private static final int LAYOUT_ITEMSELECTAREA = 65;

  private static final int LAYOUT_ITEMSELECTAREACOMMON = 66;

  /**
   * 67 is the highest number and matches the entry count of both lookup tables and the capacity
   * given to each. A new layout would take 68, which still gives (68 - 1) / 50 = 1 and therefore
   * belongs in the second switch.
   */
  private static final int LAYOUT_ITEMWITHDRAWRECORD = 67;

  /**
   * Keys are layout resource ids from R.layout and values are the internal numbers above. The
   * static block fills it before any method can run, because class initialisation completes before
   * first use. Any id not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Each put pairs one R.layout id with its internal number. A layout must appear here, have a
    // case in the switch for its number range and have a tag entry in InnerLayoutIdLookup, or
    // getDataBinder and getLayoutId will disagree about it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_bank_card_add, LAYOUT_ACTIVITYBANKCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_bank_card_home, LAYOUT_ACTIVITYBANKCARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_complain_add, LAYOUT_ACTIVITYCOMPLAINADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_complain_details, LAYOUT_ACTIVITYCOMPLAINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_complain_list, LAYOUT_ACTIVITYCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_complain_select_order, LAYOUT_ACTIVITYCOMPLAINSELECTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_d_d_address_home, LAYOUT_ACTIVITYDDADDRESSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_d_d_address_map_select, LAYOUT_ACTIVITYDDADDRESSMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_d_d_address_search, LAYOUT_ACTIVITYDDADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_d_d_address_set_user, LAYOUT_ACTIVITYDDADDRESSSETUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_d_d_addressedit, LAYOUT_ACTIVITYDDADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_daban_routes, LAYOUT_ACTIVITYDABANROUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_jiuyuankehu, LAYOUT_ACTIVITYJIUYUANKEHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_logintip, LAYOUT_ACTIVITYLOGINTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_order_daban_info, LAYOUT_ACTIVITYORDERDABANINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_order_detail_d_b, LAYOUT_ACTIVITYORDERDETAILDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_user_tag_set, LAYOUT_ACTIVITYUSERTAGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_withdraw_home, LAYOUT_ACTIVITYWITHDRAWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.activity_withdraw_result, LAYOUT_ACTIVITYWITHDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.dialog_cashier, LAYOUT_DIALOGCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.dialog_d_d_fee_appeal, LAYOUT_DIALOGDDFEEAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.dialog_d_d_fee_confirm, LAYOUT_DIALOGDDFEECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.dialog_d_d_fee_doubt, LAYOUT_DIALOGDDFEEDOUBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.dialog_d_d_fee_voucher, LAYOUT_DIALOGDDFEEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.dialog_exchange_driver, LAYOUT_DIALOGEXCHANGEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.dialog_map_suggestion, LAYOUT_DIALOGMAPSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.dialog_select_area, LAYOUT_DIALOGSELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.dialog_select_area_common, LAYOUT_DIALOGSELECTAREACOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.dialog_select_d_d_user_address_action, LAYOUT_DIALOGSELECTDDUSERADDRESSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.fragment_complain_list, LAYOUT_FRAGMENTCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.fragment_complain_select_dj_order_list, LAYOUT_FRAGMENTCOMPLAINSELECTDJORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.fragment_complain_select_order_d_b_home_fragment, LAYOUT_FRAGMENTCOMPLAINSELECTORDERDBHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.fragment_complain_select_order_d_b_list, LAYOUT_FRAGMENTCOMPLAINSELECTORDERDBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.fragment_complain_select_order_d_j_home, LAYOUT_FRAGMENTCOMPLAINSELECTORDERDJHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.fragment_complain_select_order_j_y_home, LAYOUT_FRAGMENTCOMPLAINSELECTORDERJYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.fragment_complain_select_order_x_b_home, LAYOUT_FRAGMENTCOMPLAINSELECTORDERXBHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.fragment_daban_check, LAYOUT_FRAGMENTDABANCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.fragment_daban_home, LAYOUT_FRAGMENTDABANHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.fragment_daban_home_v2, LAYOUT_FRAGMENTDABANHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_bank_card, LAYOUT_ITEMBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_car_insure_info, LAYOUT_ITEMCARINSUREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_car_insure_info_child, LAYOUT_ITEMCARINSUREINFOCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_cashier_pay_type, LAYOUT_ITEMCASHIERPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_complain_d_j, LAYOUT_ITEMCOMPLAINDJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_complain_details_status, LAYOUT_ITEMCOMPLAINDETAILSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_complain_select_dj_order, LAYOUT_ITEMCOMPLAINSELECTDJORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_complain_t_c, LAYOUT_ITEMCOMPLAINTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_d_d_address_map_select, LAYOUT_ITEMDDADDRESSMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_d_d_address_search_history, LAYOUT_ITEMDDADDRESSSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_d_d_address_search_history_empty, LAYOUT_ITEMDDADDRESSSEARCHHISTORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_daban_line_v2, LAYOUT_ITEMDABANLINEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_daban_routes, LAYOUT_ITEMDABANROUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_daban_routes_empty, LAYOUT_ITEMDABANROUTESEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_db_car_info, LAYOUT_ITEMDBCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_db_location, LAYOUT_ITEMDBLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_db_location_empty, LAYOUT_ITEMDBLOCATIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_empty_bank_card, LAYOUT_ITEMEMPTYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_empty_jiuyuankehu, LAYOUT_ITEMEMPTYJIUYUANKEHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_empty_withdraw_record, LAYOUT_ITEMEMPTYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_exchange_driver_item, LAYOUT_ITEMEXCHANGEDRIVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_jiuyuankehu, LAYOUT_ITEMJIUYUANKEHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_map_suggestion, LAYOUT_ITEMMAPSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_select_area, LAYOUT_ITEMSELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_select_area_common, LAYOUT_ITEMSELECTAREACOMMON);
    // Last of the 67 puts, matching the capacity passed to the constructor, so the array never has
    // to grow while this block runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirovik.obnoren.R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
  }

  /**
   * Builds the binding for a single root view. It returns a new binding when the layout belongs to
   * this module and the tag matches, null when the layout id is unknown here, and throws when the
   * layout is known but the tag is missing or wrong. Example: R.layout.item_bank_card maps to 42,
   * the view's tag must be exactly "layout/item_bank_card_0", and an ItemBankCardBindingImpl is
   * then built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id, whether 0 or an id from another module, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on. For the rest the method drops straight to the null return, which
    // leaves the layout to whatever other mapper the caller consults.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case, then passed to the second lookup, so both
      // switches compare against the same value.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to its expected string. This
      // throws so that the failure is not mistaken for an unknown layout, which is what a null
      // return would signal.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. Control leaves this switch normally
      // only when the number has no case here, which, for values the lookup can hold, means 51 to
      // 67.
      switch(localizedLayoutId) {
        // All cases share one shape: equals is called on the expected literal, so a non-String tag
        // or a tag for another layout simply fails the comparison. It then reaches the throw,
        // whose message includes the received tag's string form.
        case  LAYOUT_ACTIVITYBANKCARDADD: {
          // Only the _0 form of the tag is accepted here; a view tagged
          // "layout/activity_bank_card_add_1", for example, would reach the throw below.
          if ("layout/activity_bank_card_add_0".equals(tag)) {
            // The component and view are handed to the binding constructor exactly as received;
            // this method adds nothing to either.
            return new ActivityBankCardAddBindingImpl(component, view);
          }
          // Throwing here rather than breaking out keeps a mismatched view from reaching the
          // division test and the null return, where it would look like an unknown layout.
          throw new IllegalArgumentException("The tag for activity_bank_card_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARDHOME: {
          if ("layout/activity_bank_card_home_0".equals(tag)) {
            return new ActivityBankCardHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINADD: {
          if ("layout/activity_complain_add_0".equals(tag)) {
            return new ActivityComplainAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINDETAILS: {
          if ("layout/activity_complain_details_0".equals(tag)) {
            return new ActivityComplainDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINLIST: {
          if ("layout/activity_complain_list_0".equals(tag)) {
            return new ActivityComplainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINSELECTORDER: {
          if ("layout/activity_complain_select_order_0".equals(tag)) {
            return new ActivityComplainSelectOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_select_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDDADDRESSHOME: {
          if ("layout/activity_d_d_address_home_0".equals(tag)) {
            return new ActivityDDAddressHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_d_d_address_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDDADDRESSMAPSELECT: {
          if ("layout/activity_d_d_address_map_select_0".equals(tag)) {
            return new ActivityDDAddressMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_d_d_address_map_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDDADDRESSSEARCH: {
          if ("layout/activity_d_d_address_search_0".equals(tag)) {
            return new ActivityDDAddressSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_d_d_address_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDDADDRESSSETUSER: {
          if ("layout/activity_d_d_address_set_user_0".equals(tag)) {
            return new ActivityDDAddressSetUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_d_d_address_set_user is invalid. Received: " + tag);
        }
        // The tag literal follows the resource name exactly, activity_d_d_addressedit with no
        // separator before edit, not the spelling of the constant or the binding class.
        case  LAYOUT_ACTIVITYDDADDRESSEDIT: {
          if ("layout/activity_d_d_addressedit_0".equals(tag)) {
            return new ActivityDDAddresseditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_d_d_addressedit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDABANROUTES: {
          if ("layout/activity_daban_routes_0".equals(tag)) {
            return new ActivityDabanRoutesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daban_routes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIUYUANKEHU: {
          if ("layout/activity_jiuyuankehu_0".equals(tag)) {
            return new ActivityJiuyuankehuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jiuyuankehu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINTIP: {
          if ("layout/activity_logintip_0".equals(tag)) {
            return new ActivityLogintipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logintip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDABANINFO: {
          if ("layout/activity_order_daban_info_0".equals(tag)) {
            return new ActivityOrderDabanInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_daban_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILDB: {
          if ("layout/activity_order_detail_d_b_0".equals(tag)) {
            return new ActivityOrderDetailDBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_d_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERTAGSET: {
          if ("layout/activity_user_tag_set_0".equals(tag)) {
            return new ActivityUserTagSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_tag_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWHOME: {
          if ("layout/activity_withdraw_home_0".equals(tag)) {
            return new ActivityWithdrawHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
          if ("layout/activity_withdraw_record_0".equals(tag)) {
            return new ActivityWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRESULT: {
          if ("layout/activity_withdraw_result_0".equals(tag)) {
            return new ActivityWithdrawResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCASHIER: {
          if ("layout/dialog_cashier_0".equals(tag)) {
            return new DialogCashierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cashier is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDDFEEAPPEAL: {
          if ("layout/dialog_d_d_fee_appeal_0".equals(tag)) {
            return new DialogDDFeeAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_d_d_fee_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDDFEECONFIRM: {
          if ("layout/dialog_d_d_fee_confirm_0".equals(tag)) {
            return new DialogDDFeeConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_d_d_fee_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDDFEEDOUBT: {
          if ("layout/dialog_d_d_fee_doubt_0".equals(tag)) {
            return new DialogDDFeeDoubtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_d_d_fee_doubt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDDFEEVOUCHER: {
          if ("layout/dialog_d_d_fee_voucher_0".equals(tag)) {
            return new DialogDDFeeVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_d_d_fee_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCHANGEDRIVER: {
          if ("layout/dialog_exchange_driver_0".equals(tag)) {
            return new DialogExchangeDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAPSUGGESTION: {
          if ("layout/dialog_map_suggestion_0".equals(tag)) {
            return new DialogMapSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTAREA: {
          if ("layout/dialog_select_area_0".equals(tag)) {
            return new DialogSelectAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_area is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTAREACOMMON: {
          if ("layout/dialog_select_area_common_0".equals(tag)) {
            return new DialogSelectAreaCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_area_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTDDUSERADDRESSACTION: {
          if ("layout/dialog_select_d_d_user_address_action_0".equals(tag)) {
            return new DialogSelectDDUserAddressActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_d_d_user_address_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINLIST: {
          if ("layout/fragment_complain_list_0".equals(tag)) {
            return new FragmentComplainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINSELECTDJORDERLIST: {
          if ("layout/fragment_complain_select_dj_order_list_0".equals(tag)) {
            return new FragmentComplainSelectDjOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain_select_dj_order_list is invalid. Received: " + tag);
        }
        // Tags are compared whole, so the _0 suffix goes after the full resource name even when
        // that name already ends in fragment.
        case  LAYOUT_FRAGMENTCOMPLAINSELECTORDERDBHOMEFRAGMENT: {
          if ("layout/fragment_complain_select_order_d_b_home_fragment_0".equals(tag)) {
            return new FragmentComplainSelectOrderDBHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain_select_order_d_b_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINSELECTORDERDBLIST: {
          if ("layout/fragment_complain_select_order_d_b_list_0".equals(tag)) {
            return new FragmentComplainSelectOrderDBListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain_select_order_d_b_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINSELECTORDERDJHOME: {
          if ("layout/fragment_complain_select_order_d_j_home_0".equals(tag)) {
            return new FragmentComplainSelectOrderDJHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain_select_order_d_j_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINSELECTORDERJYHOME: {
          if ("layout/fragment_complain_select_order_j_y_home_0".equals(tag)) {
            return new FragmentComplainSelectOrderJYHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain_select_order_j_y_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINSELECTORDERXBHOME: {
          if ("layout/fragment_complain_select_order_x_b_home_0".equals(tag)) {
            return new FragmentComplainSelectOrderXBHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain_select_order_x_b_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDABANCHECK: {
          if ("layout/fragment_daban_check_0".equals(tag)) {
            return new FragmentDabanCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daban_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDABANHOME: {
          if ("layout/fragment_daban_home_0".equals(tag)) {
            return new FragmentDabanHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daban_home is invalid. Received: " + tag);
        }
        // fragment_daban_home and fragment_daban_home_v2 are separate layouts with their own
        // numbers, 40 and 41, and their own binding classes; a view inflated from one cannot pass
        // the tag check of the other.
        case  LAYOUT_FRAGMENTDABANHOMEV2: {
          if ("layout/fragment_daban_home_v2_0".equals(tag)) {
            return new FragmentDabanHomeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daban_home_v2 is invalid. Received: " + tag);
        }
        // First item layout, number 42; item layouts up to 50 stay in this switch and the rest are
        // handled by the second one.
        case  LAYOUT_ITEMBANKCARD: {
          if ("layout/item_bank_card_0".equals(tag)) {
            return new ItemBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARINSUREINFO: {
          if ("layout/item_car_insure_info_0".equals(tag)) {
            return new ItemCarInsureInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_insure_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARINSUREINFOCHILD: {
          if ("layout/item_car_insure_info_child_0".equals(tag)) {
            return new ItemCarInsureInfoChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_insure_info_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHIERPAYTYPE: {
          if ("layout/item_cashier_pay_type_0".equals(tag)) {
            return new ItemCashierPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashier_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINDJ: {
          if ("layout/item_complain_d_j_0".equals(tag)) {
            return new ItemComplainDJBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_d_j is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINDETAILSSTATUS: {
          if ("layout/item_complain_details_status_0".equals(tag)) {
            return new ItemComplainDetailsStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_details_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINSELECTDJORDER: {
          if ("layout/item_complain_select_dj_order_0".equals(tag)) {
            return new ItemComplainSelectDjOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_select_dj_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINTC: {
          if ("layout/item_complain_t_c_0".equals(tag)) {
            return new ItemComplainTCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_t_c is invalid. Received: " + tag);
        }
        // Last case of the first switch, number 50; every case above it also falls within 1 to 50.
        case  LAYOUT_ITEMDDADDRESSMAPSELECT: {
          if ("layout/item_d_d_address_map_select_0".equals(tag)) {
            return new ItemDDAddressMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_d_d_address_map_select is invalid. Received: " + tag);
        }
      }
      // Internal ids 51 and above are resolved by the second lookup.
      if ((localizedLayoutId - 1) / 50 == 1) {
        // Numbers 51 to 100 pass this test. With 67 the highest number assigned, only 51 to 67 can
        // arrive, and 101 or more would compute 2 and fall to the null return. Example:
        // item_db_location maps to 57, and (57 - 1) / 50 = 1, so it is handled there.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layout ids, and for any known number that neither switch has a case for.
    return null;
  }

  /**
   * Second half of the layout switch, taking internal numbers 51 to 67. getDataBinder has already
   * read the tag and checked it for null, so there is no null check here. Each case uses the same
   * return-or-throw shape as the first switch, and any number without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The caller passes the internal number, not the resource id, so the case labels are the
    // constants declared above.
    switch(internalId) {
      // First case here, number 51, the smallest value that passes the division test in
      // getDataBinder.
      case  LAYOUT_ITEMDDADDRESSSEARCHHISTORY: {
        if ("layout/item_d_d_address_search_history_0".equals(tag)) {
          return new ItemDDAddressSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_d_d_address_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDDADDRESSSEARCHHISTORYEMPTY: {
        if ("layout/item_d_d_address_search_history_empty_0".equals(tag)) {
          return new ItemDDAddressSearchHistoryEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_d_d_address_search_history_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDABANLINEV2: {
        if ("layout/item_daban_line_v2_0".equals(tag)) {
          return new ItemDabanLineV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daban_line_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDABANROUTES: {
        if ("layout/item_daban_routes_0".equals(tag)) {
          return new ItemDabanRoutesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daban_routes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDABANROUTESEMPTY: {
        if ("layout/item_daban_routes_empty_0".equals(tag)) {
          return new ItemDabanRoutesEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daban_routes_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBCARINFO: {
        if ("layout/item_db_car_info_0".equals(tag)) {
          return new ItemDbCarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBLOCATION: {
        if ("layout/item_db_location_0".equals(tag)) {
          return new ItemDbLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_location is invalid. Received: " + tag);
      }
      // item_db_location and item_db_location_empty, numbers 57 and 58, are separate cases with
      // distinct tags; the empty layout's tag adds _empty before the _0 suffix.
      case  LAYOUT_ITEMDBLOCATIONEMPTY: {
        if ("layout/item_db_location_empty_0".equals(tag)) {
          return new ItemDbLocationEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_location_empty is invalid. Received: " + tag);
      }
      // An empty-state item layout gets its own binding class like any other; it shares no case or
      // fallback with the non-empty layout of a similar name.
      case  LAYOUT_ITEMEMPTYBANKCARD: {
        if ("layout/item_empty_bank_card_0".equals(tag)) {
          return new ItemEmptyBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYJIUYUANKEHU: {
        if ("layout/item_empty_jiuyuankehu_0".equals(tag)) {
          return new ItemEmptyJiuyuankehuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_jiuyuankehu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYWITHDRAWRECORD: {
        if ("layout/item_empty_withdraw_record_0".equals(tag)) {
          return new ItemEmptyWithdrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_withdraw_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGEDRIVERITEM: {
        if ("layout/item_exchange_driver_item_0".equals(tag)) {
          return new ItemExchangeDriverItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_driver_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJIUYUANKEHU: {
        if ("layout/item_jiuyuankehu_0".equals(tag)) {
          return new ItemJiuyuankehuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jiuyuankehu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPSUGGESTION: {
        if ("layout/item_map_suggestion_0".equals(tag)) {
          return new ItemMapSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTAREA: {
        if ("layout/item_select_area_0".equals(tag)) {
          return new ItemSelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTAREACOMMON: {
        if ("layout/item_select_area_common_0".equals(tag)) {
          return new ItemSelectAreaCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_area_common is invalid. Received: " + tag);
      }
      // Number 67, the last case. A layout added after it needs a case here as well as a constant
      // and entries in both lookup tables.
      case  LAYOUT_ITEMWITHDRAWRECORD: {
        if ("layout/item_withdraw_record_0".equals(tag)) {
          return new ItemWithdrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers 68 to 100, which no current table entry produces.
    return null;
  }

  /**
   * Multi-view variant. For a layout known here it requires the first view to carry a tag, but it
   * then returns null in every case, as it also does for empty input and unknown layouts, so this
   * mapper builds no binding from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise fail.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first element's tag is checked; later elements are never examined.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the binding lookup: maps a tag string such as "layout/item_withdraw_record_0" to
   * R.layout.item_withdraw_record. It returns 0 for null and for any string not in the table,
   * including this module's tags with a suffix other than _0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 before the map is touched; the table holds no entry for a null key in
    // any case.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id from 0 to 6 into its name; for example, 4 gives "model". Any
   * other id gives null, because SparseArray.get returns null for absent keys; there is no 0-like
   * default here, unlike getLayoutId.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned as found, null included, so callers must handle a missing name
    // themselves.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the further mappers consulted alongside this one. Each call makes a new list and new
   * mapper instances in a fixed order, with three entries matching the initial capacity; nothing
   * is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The baseAdapters mapper from the androidx data binding library comes first, followed by the
    // mappers of the two other packages named below.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalriza.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString. As a nested class, its static
   * block runs on first access to sKeys, so the table is built only when a name is first
   * requested.
   */
  private static class InnerBrLookup {
    /**
     * Seven entries, ids 0 to 6, matching the capacity so the array is not resized while it is
     * filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Keys run densely from 0 to 6, with _all at 0; a lookup of 7 or of a negative id finds
      // nothing and yields null.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "checked");
      sKeys.put(3, "key");
      sKeys.put(4, "model");
      sKeys.put(5, "value");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId, initialised on first access in the
   * same way as InnerBrLookup. It covers the same 67 layouts as INTERNAL_LAYOUT_ID_LOOKUP but is
   * keyed by the tag strings that the binding switches compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 67 gives 128 buckets with a resize threshold of 96 at the default
     * load factor, so the 67 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key must match, character for character, the literal in the corresponding case of
      // getDataBinder or internalGetViewDataBinding1; otherwise a view's tag could resolve to a
      // layout here yet be rejected there.
      sKeys.put("layout/activity_bank_card_add_0", com.prirovik.obnoren.R.layout.activity_bank_card_add);
      sKeys.put("layout/activity_bank_card_home_0", com.prirovik.obnoren.R.layout.activity_bank_card_home);
      sKeys.put("layout/activity_complain_add_0", com.prirovik.obnoren.R.layout.activity_complain_add);
      sKeys.put("layout/activity_complain_details_0", com.prirovik.obnoren.R.layout.activity_complain_details);
      sKeys.put("layout/activity_complain_list_0", com.prirovik.obnoren.R.layout.activity_complain_list);
      sKeys.put("layout/activity_complain_select_order_0", com.prirovik.obnoren.R.layout.activity_complain_select_order);
      sKeys.put("layout/activity_d_d_address_home_0", com.prirovik.obnoren.R.layout.activity_d_d_address_home);
      sKeys.put("layout/activity_d_d_address_map_select_0", com.prirovik.obnoren.R.layout.activity_d_d_address_map_select);
      sKeys.put("layout/activity_d_d_address_search_0", com.prirovik.obnoren.R.layout.activity_d_d_address_search);
      sKeys.put("layout/activity_d_d_address_set_user_0", com.prirovik.obnoren.R.layout.activity_d_d_address_set_user);
      sKeys.put("layout/activity_d_d_addressedit_0", com.prirovik.obnoren.R.layout.activity_d_d_addressedit);
      sKeys.put("layout/activity_daban_routes_0", com.prirovik.obnoren.R.layout.activity_daban_routes);
      sKeys.put("layout/activity_jiuyuankehu_0", com.prirovik.obnoren.R.layout.activity_jiuyuankehu);
      sKeys.put("layout/activity_logintip_0", com.prirovik.obnoren.R.layout.activity_logintip);
      sKeys.put("layout/activity_order_daban_info_0", com.prirovik.obnoren.R.layout.activity_order_daban_info);
      sKeys.put("layout/activity_order_detail_d_b_0", com.prirovik.obnoren.R.layout.activity_order_detail_d_b);
      sKeys.put("layout/activity_setting_0", com.prirovik.obnoren.R.layout.activity_setting);
      sKeys.put("layout/activity_user_tag_set_0", com.prirovik.obnoren.R.layout.activity_user_tag_set);
      sKeys.put("layout/activity_withdraw_home_0", com.prirovik.obnoren.R.layout.activity_withdraw_home);
      sKeys.put("layout/activity_withdraw_record_0", com.prirovik.obnoren.R.layout.activity_withdraw_record);
      sKeys.put("layout/activity_withdraw_result_0", com.prirovik.obnoren.R.layout.activity_withdraw_result);
      sKeys.put("layout/dialog_cashier_0", com.prirovik.obnoren.R.layout.dialog_cashier);
      sKeys.put("layout/dialog_d_d_fee_appeal_0", com.prirovik.obnoren.R.layout.dialog_d_d_fee_appeal);
      sKeys.put("layout/dialog_d_d_fee_confirm_0", com.prirovik.obnoren.R.layout.dialog_d_d_fee_confirm);
      sKeys.put("layout/dialog_d_d_fee_doubt_0", com.prirovik.obnoren.R.layout.dialog_d_d_fee_doubt);
      sKeys.put("layout/dialog_d_d_fee_voucher_0", com.prirovik.obnoren.R.layout.dialog_d_d_fee_voucher);
      sKeys.put("layout/dialog_exchange_driver_0", com.prirovik.obnoren.R.layout.dialog_exchange_driver);
      sKeys.put("layout/dialog_map_suggestion_0", com.prirovik.obnoren.R.layout.dialog_map_suggestion);
      sKeys.put("layout/dialog_select_area_0", com.prirovik.obnoren.R.layout.dialog_select_area);
      sKeys.put("layout/dialog_select_area_common_0", com.prirovik.obnoren.R.layout.dialog_select_area_common);
      sKeys.put("layout/dialog_select_d_d_user_address_action_0", com.prirovik.obnoren.R.layout.dialog_select_d_d_user_address_action);
      sKeys.put("layout/fragment_complain_list_0", com.prirovik.obnoren.R.layout.fragment_complain_list);
      sKeys.put("layout/fragment_complain_select_dj_order_list_0", com.prirovik.obnoren.R.layout.fragment_complain_select_dj_order_list);
      sKeys.put("layout/fragment_complain_select_order_d_b_home_fragment_0", com.prirovik.obnoren.R.layout.fragment_complain_select_order_d_b_home_fragment);
      sKeys.put("layout/fragment_complain_select_order_d_b_list_0", com.prirovik.obnoren.R.layout.fragment_complain_select_order_d_b_list);
      sKeys.put("layout/fragment_complain_select_order_d_j_home_0", com.prirovik.obnoren.R.layout.fragment_complain_select_order_d_j_home);
      sKeys.put("layout/fragment_complain_select_order_j_y_home_0", com.prirovik.obnoren.R.layout.fragment_complain_select_order_j_y_home);
      sKeys.put("layout/fragment_complain_select_order_x_b_home_0", com.prirovik.obnoren.R.layout.fragment_complain_select_order_x_b_home);
      sKeys.put("layout/fragment_daban_check_0", com.prirovik.obnoren.R.layout.fragment_daban_check);
      sKeys.put("layout/fragment_daban_home_0", com.prirovik.obnoren.R.layout.fragment_daban_home);
      sKeys.put("layout/fragment_daban_home_v2_0", com.prirovik.obnoren.R.layout.fragment_daban_home_v2);
      sKeys.put("layout/item_bank_card_0", com.prirovik.obnoren.R.layout.item_bank_card);
      sKeys.put("layout/item_car_insure_info_0", com.prirovik.obnoren.R.layout.item_car_insure_info);
      sKeys.put("layout/item_car_insure_info_child_0", com.prirovik.obnoren.R.layout.item_car_insure_info_child);
      sKeys.put("layout/item_cashier_pay_type_0", com.prirovik.obnoren.R.layout.item_cashier_pay_type);
      sKeys.put("layout/item_complain_d_j_0", com.prirovik.obnoren.R.layout.item_complain_d_j);
      sKeys.put("layout/item_complain_details_status_0", com.prirovik.obnoren.R.layout.item_complain_details_status);
      sKeys.put("layout/item_complain_select_dj_order_0", com.prirovik.obnoren.R.layout.item_complain_select_dj_order);
      sKeys.put("layout/item_complain_t_c_0", com.prirovik.obnoren.R.layout.item_complain_t_c);
      sKeys.put("layout/item_d_d_address_map_select_0", com.prirovik.obnoren.R.layout.item_d_d_address_map_select);
      sKeys.put("layout/item_d_d_address_search_history_0", com.prirovik.obnoren.R.layout.item_d_d_address_search_history);
      sKeys.put("layout/item_d_d_address_search_history_empty_0", com.prirovik.obnoren.R.layout.item_d_d_address_search_history_empty);
      sKeys.put("layout/item_daban_line_v2_0", com.prirovik.obnoren.R.layout.item_daban_line_v2);
      sKeys.put("layout/item_daban_routes_0", com.prirovik.obnoren.R.layout.item_daban_routes);
      sKeys.put("layout/item_daban_routes_empty_0", com.prirovik.obnoren.R.layout.item_daban_routes_empty);
      sKeys.put("layout/item_db_car_info_0", com.prirovik.obnoren.R.layout.item_db_car_info);
      sKeys.put("layout/item_db_location_0", com.prirovik.obnoren.R.layout.item_db_location);
      sKeys.put("layout/item_db_location_empty_0", com.prirovik.obnoren.R.layout.item_db_location_empty);
      sKeys.put("layout/item_empty_bank_card_0", com.prirovik.obnoren.R.layout.item_empty_bank_card);
      sKeys.put("layout/item_empty_jiuyuankehu_0", com.prirovik.obnoren.R.layout.item_empty_jiuyuankehu);
      sKeys.put("layout/item_empty_withdraw_record_0", com.prirovik.obnoren.R.layout.item_empty_withdraw_record);
      sKeys.put("layout/item_exchange_driver_item_0", com.prirovik.obnoren.R.layout.item_exchange_driver_item);
      sKeys.put("layout/item_jiuyuankehu_0", com.prirovik.obnoren.R.layout.item_jiuyuankehu);
      sKeys.put("layout/item_map_suggestion_0", com.prirovik.obnoren.R.layout.item_map_suggestion);
      sKeys.put("layout/item_select_area_0", com.prirovik.obnoren.R.layout.item_select_area);
      sKeys.put("layout/item_select_area_common_0", com.prirovik.obnoren.R.layout.item_select_area_common);
      // Final entry, mirroring the last put into INTERNAL_LAYOUT_ID_LOOKUP; both tables end with
      // item_withdraw_record and hold 67 keys each.
      sKeys.put("layout/item_withdraw_record_0", com.prirovik.obnoren.R.layout.item_withdraw_record);
    }
  }
}
