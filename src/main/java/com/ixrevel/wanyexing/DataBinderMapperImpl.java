/*
 * Resolves Android data binding requests for this module's 48 layouts into concrete binding
 * objects, and answers the reverse lookups the data binding runtime needs. A layout resource id is
 * first turned into a dense index from 1 to 48 through layoutIdToIndex. getDataBinder then
 * switches on that index, checks that the root view carries the expected "layout/<name>_0" tag and
 * constructs the matching binding class. getLayoutId goes the other way, from a tag string back to
 * a resource id through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id
 * into its name through InnerBrLookup. All three tables are filled in static initializers when
 * their class loads, and the methods here only read them, so the lookups need no particular call
 * order.
 */
package com.ixrevel.wanyexing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.wanyexing.databinding.ActivityAddAddressBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityAddPayWayBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityAddressListBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityBuyOrderDetailBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityCitySelectListBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityConfirmOrderBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityForgetPwdBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityLoginBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityMainBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityPaymentFlowBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityPrivacyPolicyBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityRealNameAuthBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityRegisterBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityShopDetailBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityShopListMainBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityShowVoucherBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivitySplashBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityUpdatePwdBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityUploadPayVoucherBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityUserBuyOrderMainBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityUserCollectListBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityUserGoldSilverRecordBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityUserInfoBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityUserPayLinkBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityUserSaleOrderMainBindingImpl;
import com.ixrevel.wanyexing.databinding.ActivityWebViewBindingImpl;
import com.ixrevel.wanyexing.databinding.AdapterAddressItemBindingImpl;
import com.ixrevel.wanyexing.databinding.AdapterCityListItemBindingImpl;
import com.ixrevel.wanyexing.databinding.AdapterGoldSilverRecordItemBindingImpl;
import com.ixrevel.wanyexing.databinding.AdapterHomeCustomItemBindingImpl;
import com.ixrevel.wanyexing.databinding.AdapterHomeOftenBuyBindingImpl;
import com.ixrevel.wanyexing.databinding.AdapterMyBuyOrderItemBindingImpl;
import com.ixrevel.wanyexing.databinding.AdapterMySaleOrderItemBindingImpl;
import com.ixrevel.wanyexing.databinding.AdapterPayLinkItemBindingImpl;
import com.ixrevel.wanyexing.databinding.AdapterPayVoucherItemBindingImpl;
import com.ixrevel.wanyexing.databinding.AdapterPaymentFlowItemBindingImpl;
import com.ixrevel.wanyexing.databinding.AdapterShopListItemBindingImpl;
import com.ixrevel.wanyexing.databinding.AdapterUserBuyGoodsPayItemBindingImpl;
import com.ixrevel.wanyexing.databinding.AdapterUserCollectItemBindingImpl;
import com.ixrevel.wanyexing.databinding.DialogBuyVoucherBindingImpl;
import com.ixrevel.wanyexing.databinding.DialogPayQrcodeBindingImpl;
import com.ixrevel.wanyexing.databinding.DialogSelectReasonBindingImpl;
import com.ixrevel.wanyexing.databinding.FragmentHomeBindingImpl;
import com.ixrevel.wanyexing.databinding.FragmentShoppingMallBindingImpl;
import com.ixrevel.wanyexing.databinding.FragmentShoppingMallGoodsBindingImpl;
import com.ixrevel.wanyexing.databinding.FragmentUserBuyOrderBindingImpl;
import com.ixrevel.wanyexing.databinding.FragmentUserCenterBindingImpl;
import com.ixrevel.wanyexing.databinding.FragmentUserSaleOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper the data binding runtime calls for layouts in this module. Each lookup method answers
 * null or 0 for an id or tag it does not know, which leaves such layouts to the mappers returned
 * by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to an index from 1 to 48, so getDataBinder can switch on a fixed set of
   * small numbers. Index 0 is never stored, because SparseIntArray.get returns 0 for a missing key
   * and the callers treat 0 as a layout that is not in this module. The 48 is only an initial
   * capacity.
   */
  public static final SparseIntArray layoutIdToIndex= new SparseIntArray(48);

  static {
    // Each index here must equal the case label that builds the same layout's binding in
    // getDataBinder. Adding a layout means adding an entry here, a case there and a tag in
    // InnerLayoutIdLookup. If these disagree, its views get null or the wrong binding class.
    layoutIdToIndex.put(R.layout.activity_add_address, 1);
    layoutIdToIndex.put(R.layout.activity_add_pay_way, 2);
    layoutIdToIndex.put(R.layout.activity_address_list, 3);
    layoutIdToIndex.put(R.layout.activity_buy_order_detail, 4);
    layoutIdToIndex.put(R.layout.activity_city_select_list, 5);
    layoutIdToIndex.put(R.layout.activity_confirm_order, 6);
    layoutIdToIndex.put(R.layout.activity_forget_pwd, 7);
    layoutIdToIndex.put(R.layout.activity_login, 8);
    layoutIdToIndex.put(R.layout.activity_main, 9);
    layoutIdToIndex.put(R.layout.activity_payment_flow, 10);
    layoutIdToIndex.put(R.layout.activity_privacy_policy, 11);
    layoutIdToIndex.put(R.layout.activity_real_name_auth, 12);
    layoutIdToIndex.put(R.layout.activity_register, 13);
    layoutIdToIndex.put(R.layout.activity_shop_detail, 14);
    layoutIdToIndex.put(R.layout.activity_shop_list_main, 15);
    layoutIdToIndex.put(R.layout.activity_show_voucher, 16);
    layoutIdToIndex.put(R.layout.activity_splash, 17);
    layoutIdToIndex.put(R.layout.activity_update_pwd, 18);
    layoutIdToIndex.put(R.layout.activity_upload_pay_voucher, 19);
    layoutIdToIndex.put(R.layout.activity_user_buy_order_main, 20);
    layoutIdToIndex.put(R.layout.activity_user_collect_list, 21);
    layoutIdToIndex.put(R.layout.activity_user_gold_silver_record, 22);
    layoutIdToIndex.put(R.layout.activity_user_info, 23);
    layoutIdToIndex.put(R.layout.activity_user_pay_link, 24);
    layoutIdToIndex.put(R.layout.activity_user_sale_order_main, 25);
    layoutIdToIndex.put(R.layout.activity_web_view, 26);
    layoutIdToIndex.put(R.layout.adapter_address_item, 27);
    layoutIdToIndex.put(R.layout.adapter_city_list_item, 28);
    layoutIdToIndex.put(R.layout.adapter_gold_silver_record_item, 29);
    layoutIdToIndex.put(R.layout.adapter_home_custom_item, 30);
    layoutIdToIndex.put(R.layout.adapter_home_often_buy, 31);
    layoutIdToIndex.put(R.layout.adapter_my_buy_order_item, 32);
    layoutIdToIndex.put(R.layout.adapter_my_sale_order_item, 33);
    layoutIdToIndex.put(R.layout.adapter_pay_link_item, 34);
    layoutIdToIndex.put(R.layout.adapter_pay_voucher_item, 35);
    layoutIdToIndex.put(R.layout.adapter_payment_flow_item, 36);
    layoutIdToIndex.put(R.layout.adapter_shop_list_item, 37);
    layoutIdToIndex.put(R.layout.adapter_user_buy_goods_pay_item, 38);
    layoutIdToIndex.put(R.layout.adapter_user_collect_item, 39);
    layoutIdToIndex.put(R.layout.dialog_buy_voucher, 40);
    layoutIdToIndex.put(R.layout.dialog_pay_qrcode, 41);
    layoutIdToIndex.put(R.layout.dialog_select_reason, 42);
    layoutIdToIndex.put(R.layout.fragment_home, 43);
    layoutIdToIndex.put(R.layout.fragment_shopping_mall, 44);
    layoutIdToIndex.put(R.layout.fragment_shopping_mall_goods, 45);
    layoutIdToIndex.put(R.layout.fragment_user_buy_order, 46);
    layoutIdToIndex.put(R.layout.fragment_user_center, 47);
    layoutIdToIndex.put(R.layout.fragment_user_sale_order, 48);
  }

  /**
   * Returns new instances of two further mappers, the data binding base adapters one and the one
   * from the common library module. The runtime uses them to resolve layouts and variable ids
   * defined in those modules, which this class answers with null or 0. A new list of capacity 2,
   * one slot per entry, is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id selects the case, and the view's tag
   * must then name that same layout, so a view inflated from a different layout is not bound with
   * the wrong class. For example, R.layout.activity_login maps to 8. Case 8 compares the tag with
   * "layout/activity_login_0" and, on a match, returns a new ActivityLoginBindingImpl wrapping the
   * view and the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 from the SparseIntArray, which skips the whole block and
    // reaches the final return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts listed here, so a view from another module's layout is
      // never required to have one.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected name, so
      // this throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws. Control falls out of this switch only if
      // localizedLayoutId is positive but has no case, which cannot happen while layoutIdToIndex
      // holds only the values 1 to 48.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison calls equals on the literal, so a tag that is not a String never
          // matches and leads to the exception below. The "_0" suffix is part of the exact string
          // required.
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch shows which tag the view actually
          // carried.
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_add_pay_way_0".equals(tag)) {
            return new ActivityAddPayWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_pay_way is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_buy_order_detail_0".equals(tag)) {
            return new ActivityBuyOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_order_detail is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_city_select_list_0".equals(tag)) {
            return new ActivityCitySelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_select_list is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_payment_flow_0".equals(tag)) {
            return new ActivityPaymentFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_flow is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_real_name_auth_0".equals(tag)) {
            return new ActivityRealNameAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name_auth is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_shop_detail_0".equals(tag)) {
            return new ActivityShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_shop_list_main_0".equals(tag)) {
            return new ActivityShopListMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_list_main is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_show_voucher_0".equals(tag)) {
            return new ActivityShowVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_voucher is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_update_pwd_0".equals(tag)) {
            return new ActivityUpdatePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_upload_pay_voucher_0".equals(tag)) {
            return new ActivityUploadPayVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_pay_voucher is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_user_buy_order_main_0".equals(tag)) {
            return new ActivityUserBuyOrderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_buy_order_main is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_user_collect_list_0".equals(tag)) {
            return new ActivityUserCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_collect_list is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_user_gold_silver_record_0".equals(tag)) {
            return new ActivityUserGoldSilverRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_gold_silver_record is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_user_pay_link_0".equals(tag)) {
            return new ActivityUserPayLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_pay_link is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_user_sale_order_main_0".equals(tag)) {
            return new ActivityUserSaleOrderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_sale_order_main is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/adapter_address_item_0".equals(tag)) {
            return new AdapterAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_address_item is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/adapter_city_list_item_0".equals(tag)) {
            return new AdapterCityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_city_list_item is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/adapter_gold_silver_record_item_0".equals(tag)) {
            return new AdapterGoldSilverRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gold_silver_record_item is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/adapter_home_custom_item_0".equals(tag)) {
            return new AdapterHomeCustomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_custom_item is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/adapter_home_often_buy_0".equals(tag)) {
            return new AdapterHomeOftenBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_often_buy is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/adapter_my_buy_order_item_0".equals(tag)) {
            return new AdapterMyBuyOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_buy_order_item is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/adapter_my_sale_order_item_0".equals(tag)) {
            return new AdapterMySaleOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_sale_order_item is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/adapter_pay_link_item_0".equals(tag)) {
            return new AdapterPayLinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pay_link_item is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/adapter_pay_voucher_item_0".equals(tag)) {
            return new AdapterPayVoucherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pay_voucher_item is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/adapter_payment_flow_item_0".equals(tag)) {
            return new AdapterPaymentFlowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_payment_flow_item is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/adapter_shop_list_item_0".equals(tag)) {
            return new AdapterShopListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_shop_list_item is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/adapter_user_buy_goods_pay_item_0".equals(tag)) {
            return new AdapterUserBuyGoodsPayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_user_buy_goods_pay_item is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/adapter_user_collect_item_0".equals(tag)) {
            return new AdapterUserCollectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_user_collect_item is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/dialog_buy_voucher_0".equals(tag)) {
            return new DialogBuyVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_voucher is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/dialog_pay_qrcode_0".equals(tag)) {
            return new DialogPayQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_qrcode is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/dialog_select_reason_0".equals(tag)) {
            return new DialogSelectReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_reason is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_shopping_mall_0".equals(tag)) {
            return new FragmentShoppingMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_mall is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_shopping_mall_goods_0".equals(tag)) {
            return new FragmentShoppingMallGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_mall_goods is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_user_buy_order_0".equals(tag)) {
            return new FragmentUserBuyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_buy_order is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_user_center_0".equals(tag)) {
            return new FragmentUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
        }
        // This is the last case. Its index, 48, is also the highest value stored in
        // layoutIdToIndex, so a new layout would take 49 in both places.
        case  48: {
          if ("layout/fragment_user_sale_order_0".equals(tag)) {
            return new FragmentUserSaleOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_sale_order is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in layoutIdToIndex. Null lets the runtime try the
    // dependency mappers instead.
    return null;
  }

  /**
   * Overload for layouts whose root is several views, such as merge layouts. It returns null for a
   * null or empty array and throws for an untagged first view of a known layout. It has no case
   * for any of the 48 layouts, so every input that does not throw gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing views[0], which would otherwise throw NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 means the layout is not one of this module's, and the tag
    // check is skipped.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Translates a root view's tag string into its layout resource id, the inverse of the tag check
   * in getDataBinder. For example, "layout/fragment_home_0" gives R.layout.fragment_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value layoutIdToIndex yields for a layout this
    // module does not know.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag missing from the table. That is why the next line checks
    // for null before unboxing, since unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable by its numeric id. Ids 0 to 11 are present, and
   * SparseArray.get returns null for any other id, which is passed through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from binding variable ids to names, filled once when this nested class is first used.
   * The ids run consecutively from 0, and the names are in sorted order.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 12 matches the twelve entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 maps to "_all", which sorts first because the underscore comes before lowercase
      // letters. Ids 1 to 11 follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "addrBean");
      sKeys.put(3, "bean");
      sKeys.put(4, "cheap01");
      sKeys.put(5, "cheap02");
      sKeys.put(6, "goodsBean");
      sKeys.put(7, "news01");
      sKeys.put(8, "news02");
      sKeys.put(9, "orderBean");
      sKeys.put(10, "qrCodeUrl");
      sKeys.put(11, "voucherImgUrl");
    }
  }

  /**
   * Reverse table from tag strings to layout ids, read only by getLayoutId. Each key is exactly
   * the string getDataBinder compares against for the same layout, so the two must be changed
   * together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Created with an initial capacity of 48 for the 48 tags. The map still grows if more are
     * added.
     */
    public static final HashMap<String, Integer> layoutTagToId= new HashMap<String, Integer>(48);

    static {
      // Keys include the "layout/" prefix and the "_0" suffix. A bare layout name such as
      // "activity_add_address" is therefore not found, and getLayoutId returns 0 for it.
      layoutTagToId.put("layout/activity_add_address_0", R.layout.activity_add_address);
      layoutTagToId.put("layout/activity_add_pay_way_0", R.layout.activity_add_pay_way);
      layoutTagToId.put("layout/activity_address_list_0", R.layout.activity_address_list);
      layoutTagToId.put("layout/activity_buy_order_detail_0", R.layout.activity_buy_order_detail);
      layoutTagToId.put("layout/activity_city_select_list_0", R.layout.activity_city_select_list);
      layoutTagToId.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      layoutTagToId.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      layoutTagToId.put("layout/activity_login_0", R.layout.activity_login);
      layoutTagToId.put("layout/activity_main_0", R.layout.activity_main);
      layoutTagToId.put("layout/activity_payment_flow_0", R.layout.activity_payment_flow);
      layoutTagToId.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      layoutTagToId.put("layout/activity_real_name_auth_0", R.layout.activity_real_name_auth);
      layoutTagToId.put("layout/activity_register_0", R.layout.activity_register);
      layoutTagToId.put("layout/activity_shop_detail_0", R.layout.activity_shop_detail);
      layoutTagToId.put("layout/activity_shop_list_main_0", R.layout.activity_shop_list_main);
      layoutTagToId.put("layout/activity_show_voucher_0", R.layout.activity_show_voucher);
      layoutTagToId.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutTagToId.put("layout/activity_update_pwd_0", R.layout.activity_update_pwd);
      layoutTagToId.put("layout/activity_upload_pay_voucher_0", R.layout.activity_upload_pay_voucher);
      layoutTagToId.put("layout/activity_user_buy_order_main_0", R.layout.activity_user_buy_order_main);
      layoutTagToId.put("layout/activity_user_collect_list_0", R.layout.activity_user_collect_list);
      layoutTagToId.put("layout/activity_user_gold_silver_record_0", R.layout.activity_user_gold_silver_record);
      layoutTagToId.put("layout/activity_user_info_0", R.layout.activity_user_info);
      layoutTagToId.put("layout/activity_user_pay_link_0", R.layout.activity_user_pay_link);
      layoutTagToId.put("layout/activity_user_sale_order_main_0", R.layout.activity_user_sale_order_main);
      layoutTagToId.put("layout/activity_web_view_0", R.layout.activity_web_view);
      layoutTagToId.put("layout/adapter_address_item_0", R.layout.adapter_address_item);
      layoutTagToId.put("layout/adapter_city_list_item_0", R.layout.adapter_city_list_item);
      layoutTagToId.put("layout/adapter_gold_silver_record_item_0", R.layout.adapter_gold_silver_record_item);
      layoutTagToId.put("layout/adapter_home_custom_item_0", R.layout.adapter_home_custom_item);
      layoutTagToId.put("layout/adapter_home_often_buy_0", R.layout.adapter_home_often_buy);
      layoutTagToId.put("layout/adapter_my_buy_order_item_0", R.layout.adapter_my_buy_order_item);
      layoutTagToId.put("layout/adapter_my_sale_order_item_0", R.layout.adapter_my_sale_order_item);
      layoutTagToId.put("layout/adapter_pay_link_item_0", R.layout.adapter_pay_link_item);
      layoutTagToId.put("layout/adapter_pay_voucher_item_0", R.layout.adapter_pay_voucher_item);
      layoutTagToId.put("layout/adapter_payment_flow_item_0", R.layout.adapter_payment_flow_item);
      layoutTagToId.put("layout/adapter_shop_list_item_0", R.layout.adapter_shop_list_item);
      layoutTagToId.put("layout/adapter_user_buy_goods_pay_item_0", R.layout.adapter_user_buy_goods_pay_item);
      layoutTagToId.put("layout/adapter_user_collect_item_0", R.layout.adapter_user_collect_item);
      layoutTagToId.put("layout/dialog_buy_voucher_0", R.layout.dialog_buy_voucher);
      layoutTagToId.put("layout/dialog_pay_qrcode_0", R.layout.dialog_pay_qrcode);
      layoutTagToId.put("layout/dialog_select_reason_0", R.layout.dialog_select_reason);
      layoutTagToId.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutTagToId.put("layout/fragment_shopping_mall_0", R.layout.fragment_shopping_mall);
      layoutTagToId.put("layout/fragment_shopping_mall_goods_0", R.layout.fragment_shopping_mall_goods);
      layoutTagToId.put("layout/fragment_user_buy_order_0", R.layout.fragment_user_buy_order);
      layoutTagToId.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      layoutTagToId.put("layout/fragment_user_sale_order_0", R.layout.fragment_user_sale_order);
    }
  }
}
