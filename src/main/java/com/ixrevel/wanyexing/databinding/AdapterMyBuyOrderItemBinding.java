/*
 * Holds the fourteen views of a BuyOrderBean row plus the order variable mOrder. Each view is
 * final and is assigned once, in the order the constructor lists it. The base only declares
 * setOrder and adds no binding logic of its own.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

/**
 * Base for a buyer order row: product, order number, time, prices, status and the three action buttons.
 */
public abstract class AdapterMyBuyOrderItemBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.ImageView productImage;

  /**
   * A LinearLayout kept beside the three RoundTextView buttons, which are fields of their own.
   */
  public final android.widget.LinearLayout layStatusBtns;

  /**
   * The row's ConstraintLayout, held under its own name and passed separately from _root.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final android.widget.TextView totalPriceText;

  /**
   * The three buttons share one type, so the constructor's order (secondary, primary, tertiary) is
   * the only thing that tells them apart. A slip in that order raises no ClassCastException.
   */
  public final com.common.library.widget.shapelayout.RoundTextView secondaryButton;

  public final com.common.library.widget.shapelayout.RoundTextView primaryButton;

  public final com.common.library.widget.shapelayout.RoundTextView tertiaryButton;

  public final android.widget.TextView nameText;

  public final android.widget.TextView orderNoText;

  public final android.widget.TextView priceText;

  public final android.widget.TextView orderTimeText;

  public final android.widget.TextView exceptionText;

  public final android.widget.TextView statusText;

  /**
   * A bare View rather than a widget.
   */
  public final android.view.View viewDiv;

  /**
   * Public and not final. It starts null.
   */
  public com.ixrevel.wanyexing.bean.BuyOrderBean mOrder;

  /**
   * The parameter order must match the order in which the subclass passes the cast slots from its
   * bindings array.
   */
  public AdapterMyBuyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView productImage,
      android.widget.LinearLayout layStatusBtns,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.TextView totalPriceText,
      com.common.library.widget.shapelayout.RoundTextView secondaryButton,
      com.common.library.widget.shapelayout.RoundTextView primaryButton,
      com.common.library.widget.shapelayout.RoundTextView tertiaryButton,
      android.widget.TextView nameText,
      android.widget.TextView orderNoText,
      android.widget.TextView priceText,
      android.widget.TextView orderTimeText,
      android.widget.TextView exceptionText,
      android.widget.TextView statusText,
      android.view.View viewDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.layStatusBtns = layStatusBtns;
    this.rootLayout = rootLayout;
    this.totalPriceText = totalPriceText;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
    this.tertiaryButton = tertiaryButton;
    this.nameText = nameText;
    this.orderNoText = orderNoText;
    this.priceText = priceText;
    this.orderTimeText = orderTimeText;
    this.exceptionText = exceptionText;
    this.statusText = statusText;
    this.viewDiv = viewDiv;
  }

  public abstract void setOrder(com.ixrevel.wanyexing.bean.BuyOrderBean order);
}
