/*
 * Holds the forty-five view references of a UserCenterFragment layout, all final and set once by
 * the constructor, plus the fragment variable that setFragment fills. The views include three
 * RoundConstraintLayouts and fifteen numbered LinearLayout rows (Buy 01 to 04, Other 01 to 07,
 * Sell 01 to 04). They also include seven RoundTextView badges, a SmartRefreshLayout, a
 * NestedScrollView and two bare divider Views. Many fields share a type, so the parameter order is
 * the only check that each cast slot reaches the right field.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

/**
 * Base for the user centre binding: profile header, gold and silver, order badges and the entry rows.
 */
public abstract class FragmentUserCenterBinding extends androidx.databinding.ViewDataBinding {
  /**
   * consBuy, consOther and consSell are all RoundConstraintLayout. A swap among their slots would
   * pass the casts and go unnoticed until the screen shows it.
   */
  public final com.common.library.widget.shapelayout.RoundConstraintLayout consBuy;

  public final com.common.library.widget.shapelayout.RoundConstraintLayout consOther;

  public final com.common.library.widget.shapelayout.RoundConstraintLayout consSell;

  /**
   * A plain ImageView, unlike imgAvatar below, which is the common library's RadiusImageView.
   */
  public final android.widget.ImageView ivAuth;

  public final com.common.library.widget.RadiusImageView imgAvatar;

  /**
   * The only RoundLinearLayout here; the numbered rows that follow are plain LinearLayouts.
   */
  public final com.common.library.widget.shapelayout.RoundLinearLayout layOtherEntry;

  /**
   * The constructor takes the rows in numeric order: buy 01 to 04, other 01 to 07, then sell 01 to
   * 04. All are LinearLayouts, so an order slip shows only on screen.
   */
  public final android.widget.LinearLayout layLinearBuy01;

  public final android.widget.LinearLayout layLinearBuy02;

  public final android.widget.LinearLayout layLinearBuy03;

  public final android.widget.LinearLayout layLinearBuy04;

  public final android.widget.LinearLayout layLinearOther01;

  public final android.widget.LinearLayout layLinearOther02;

  public final android.widget.LinearLayout layLinearOther03;

  public final android.widget.LinearLayout layLinearOther04;

  public final android.widget.LinearLayout layLinearOther05;

  public final android.widget.LinearLayout layLinearOther06;

  public final android.widget.LinearLayout layLinearOther07;

  public final android.widget.LinearLayout layLinearSell01;

  public final android.widget.LinearLayout layLinearSell02;

  public final android.widget.LinearLayout layLinearSell03;

  public final android.widget.LinearLayout layLinearSell04;

  /**
   * A SmartRefreshLayout and a NestedScrollView are both held, so the refresh state and the scroll
   * position can be reached separately.
   */
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  public final androidx.core.widget.NestedScrollView scrollView;

  public final android.widget.TextView tvAuthStatus;

  /**
   * tvBuyAll and tvSellAll are taken together, ahead of tvBuyHint, rather than each beside its own
   * rows.
   */
  public final android.widget.TextView tvBuyAll;

  public final android.widget.TextView tvSellAll;

  public final android.widget.TextView tvBuyHint;

  /**
   * Badges are RoundTextViews and the other texts are plain TextViews. The constructor interleaves
   * them, and the subclass's casts must follow that order, not any grouping by name.
   */
  public final com.common.library.widget.shapelayout.RoundTextView tvBuyCompletedBadge;

  /**
   * layGold and laySilver are plain LinearLayouts. In the constructor each is followed by its
   * number text, tvGoldNum or tvSilverNum.
   */
  public final android.widget.LinearLayout layGold;

  public final android.widget.TextView tvGoldNum;

  public final android.widget.TextView tvUserName;

  public final com.common.library.widget.shapelayout.RoundTextView tvBuyPendingPayBadge;

  public final com.common.library.widget.shapelayout.RoundTextView tvBuyPendingShipBadge;

  public final android.widget.TextView tvUserInfo;

  public final android.widget.TextView tvSellHint;

  /**
   * The four sell badges come in a run after tvSellHint: pending listing, pending pay, pending
   * ship, unsold. The buy badges are split, with the completed badge first and the two pending
   * ones after tvUserName.
   */
  public final com.common.library.widget.shapelayout.RoundTextView tvSellPendingListingBadge;

  public final com.common.library.widget.shapelayout.RoundTextView tvSellPendingPayBadge;

  public final com.common.library.widget.shapelayout.RoundTextView tvSellPendingShipBadge;

  public final com.common.library.widget.shapelayout.RoundTextView tvSellUnsoldBadge;

  public final android.widget.LinearLayout laySilver;

  public final android.widget.TextView tvSilverNum;

  public final android.widget.TextView tvMemberExpireTime;

  public final android.widget.TextView tvVipEndtimeHint;

  /**
   * Two bare Views, which are the last two constructor parameters.
   */
  public final android.view.View viewDiv01;

  public final android.view.View viewDiv02;

  /**
   * Public and not final. It starts null.
   */
  public com.ixrevel.wanyexing.dView.user.UserCenterFragment mFragment;

  /**
   * The parameter order must match the order in which the subclass passes the cast slots from its
   * bindings array.
   */
  public FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.common.library.widget.shapelayout.RoundConstraintLayout consBuy,
      com.common.library.widget.shapelayout.RoundConstraintLayout consOther,
      com.common.library.widget.shapelayout.RoundConstraintLayout consSell,
      android.widget.ImageView ivAuth,
      com.common.library.widget.RadiusImageView imgAvatar,
      com.common.library.widget.shapelayout.RoundLinearLayout layOtherEntry,
      android.widget.LinearLayout layLinearBuy01,
      android.widget.LinearLayout layLinearBuy02,
      android.widget.LinearLayout layLinearBuy03,
      android.widget.LinearLayout layLinearBuy04,
      android.widget.LinearLayout layLinearOther01,
      android.widget.LinearLayout layLinearOther02,
      android.widget.LinearLayout layLinearOther03,
      android.widget.LinearLayout layLinearOther04,
      android.widget.LinearLayout layLinearOther05,
      android.widget.LinearLayout layLinearOther06,
      android.widget.LinearLayout layLinearOther07,
      android.widget.LinearLayout layLinearSell01,
      android.widget.LinearLayout layLinearSell02,
      android.widget.LinearLayout layLinearSell03,
      android.widget.LinearLayout layLinearSell04,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView tvAuthStatus,
      android.widget.TextView tvBuyAll,
      android.widget.TextView tvSellAll,
      android.widget.TextView tvBuyHint,
      com.common.library.widget.shapelayout.RoundTextView tvBuyCompletedBadge,
      android.widget.LinearLayout layGold,
      android.widget.TextView tvGoldNum,
      android.widget.TextView tvUserName,
      com.common.library.widget.shapelayout.RoundTextView tvBuyPendingPayBadge,
      com.common.library.widget.shapelayout.RoundTextView tvBuyPendingShipBadge,
      android.widget.TextView tvUserInfo,
      android.widget.TextView tvSellHint,
      com.common.library.widget.shapelayout.RoundTextView tvSellPendingListingBadge,
      com.common.library.widget.shapelayout.RoundTextView tvSellPendingPayBadge,
      com.common.library.widget.shapelayout.RoundTextView tvSellPendingShipBadge,
      com.common.library.widget.shapelayout.RoundTextView tvSellUnsoldBadge,
      android.widget.LinearLayout laySilver,
      android.widget.TextView tvSilverNum,
      android.widget.TextView tvMemberExpireTime,
      android.widget.TextView tvVipEndtimeHint,
      android.view.View viewDiv01,
      android.view.View viewDiv02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consBuy = consBuy;
    this.consOther = consOther;
    this.consSell = consSell;
    this.ivAuth = ivAuth;
    this.imgAvatar = imgAvatar;
    this.layOtherEntry = layOtherEntry;
    this.layLinearBuy01 = layLinearBuy01;
    this.layLinearBuy02 = layLinearBuy02;
    this.layLinearBuy03 = layLinearBuy03;
    this.layLinearBuy04 = layLinearBuy04;
    this.layLinearOther01 = layLinearOther01;
    this.layLinearOther02 = layLinearOther02;
    this.layLinearOther03 = layLinearOther03;
    this.layLinearOther04 = layLinearOther04;
    this.layLinearOther05 = layLinearOther05;
    this.layLinearOther06 = layLinearOther06;
    this.layLinearOther07 = layLinearOther07;
    this.layLinearSell01 = layLinearSell01;
    this.layLinearSell02 = layLinearSell02;
    this.layLinearSell03 = layLinearSell03;
    this.layLinearSell04 = layLinearSell04;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvAuthStatus = tvAuthStatus;
    this.tvBuyAll = tvBuyAll;
    this.tvSellAll = tvSellAll;
    this.tvBuyHint = tvBuyHint;
    this.tvBuyCompletedBadge = tvBuyCompletedBadge;
    this.layGold = layGold;
    this.tvGoldNum = tvGoldNum;
    this.tvUserName = tvUserName;
    this.tvBuyPendingPayBadge = tvBuyPendingPayBadge;
    this.tvBuyPendingShipBadge = tvBuyPendingShipBadge;
    this.tvUserInfo = tvUserInfo;
    this.tvSellHint = tvSellHint;
    this.tvSellPendingListingBadge = tvSellPendingListingBadge;
    this.tvSellPendingPayBadge = tvSellPendingPayBadge;
    this.tvSellPendingShipBadge = tvSellPendingShipBadge;
    this.tvSellUnsoldBadge = tvSellUnsoldBadge;
    this.laySilver = laySilver;
    this.tvSilverNum = tvSilverNum;
    this.tvMemberExpireTime = tvMemberExpireTime;
    this.tvVipEndtimeHint = tvVipEndtimeHint;
    this.viewDiv01 = viewDiv01;
    this.viewDiv02 = viewDiv02;
  }

  public abstract void setFragment(com.ixrevel.wanyexing.dView.user.UserCenterFragment fragment);
}
