/*
 * Holds the typed views and the bound activity of the real-name verification layout, for a
 * concrete subclass to fill. The subclass resolves each view and hands it to the constructor,
 * which stores it once in a final field. Besides input and display views it exposes layout-only
 * pieces such as a divider and a guideline, so the screen can reach them if needed. The activity
 * lives in a plain field and changes through the abstract setActivity the subclass implements.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

/**
 * Base for the real-name verification binding: name, id number, area and the five photo slots.
 */
public abstract class ActivityRealNameAuthBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Exposed like any other view even though it only draws a divider; it is final and fixed for the
   * binding's life.
   */
  public final android.view.View divView01;

  public final android.widget.TextView btnSelectArea;

  /**
   * Both inputs are EditText, so the screen reads the typed name and id number from them directly
   * rather than from a bound variable.
   */
  public final android.widget.EditText edtIdCard;

  public final android.widget.EditText edtName;

  /**
   * A Guideline draws nothing; it is only a layout anchor, exposed here because the layout gives
   * it an id.
   */
  public final androidx.constraintlayout.widget.Guideline guideLine;

  /**
   * The five image views are separate final fields; code that fills a photo slot must pick the
   * matching field by name.
   */
  public final android.widget.ImageView imgAgencyA;

  public final android.widget.ImageView imgAgencyB;

  public final android.widget.ImageView imgBackShow;

  public final android.widget.ImageView imgFrontShow;

  public final android.widget.ImageView imgHandShow;

  public final android.widget.RelativeLayout layRelaSubmit;

  public final com.common.library.widget.CustomToolBar toolbar;

  /**
   * The submit view is a RoundTextView rather than a button, so any click handling must be
   * attached to it explicitly.
   */
  public final com.common.library.widget.shapelayout.RoundTextView vSubmit;

  public final android.widget.TextView tvCityHint;

  public final android.widget.TextView tvHint01;

  public final android.widget.TextView tvIdcardBack;

  public final android.widget.TextView tvIdcardBackHint;

  public final android.widget.TextView tvIdcardFront;

  public final android.widget.TextView tvIdcardFrontHint;

  public final android.widget.TextView tvIdcardNumHint;

  public final android.widget.TextView tvRealNameHint;

  /**
   * Plain field; writing it directly skips whatever setActivity does in the subclass.
   */
  public com.ixrevel.wanyexing.dView.user.RealNameAuthActivity mActivity;

  /**
   * The parameter order must match the order in which the subclass passes the cast slots from its
   * bindings array.
   */
  public ActivityRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divView01,
      android.widget.TextView btnSelectArea,
      android.widget.EditText edtIdCard,
      android.widget.EditText edtName,
      androidx.constraintlayout.widget.Guideline guideLine,
      android.widget.ImageView imgAgencyA,
      android.widget.ImageView imgAgencyB,
      android.widget.ImageView imgBackShow,
      android.widget.ImageView imgFrontShow,
      android.widget.ImageView imgHandShow,
      android.widget.RelativeLayout layRelaSubmit,
      com.common.library.widget.CustomToolBar toolbar,
      com.common.library.widget.shapelayout.RoundTextView vSubmit,
      android.widget.TextView tvCityHint,
      android.widget.TextView tvHint01,
      android.widget.TextView tvIdcardBack,
      android.widget.TextView tvIdcardBackHint,
      android.widget.TextView tvIdcardFront,
      android.widget.TextView tvIdcardFrontHint,
      android.widget.TextView tvIdcardNumHint,
      android.widget.TextView tvRealNameHint) {
    // _localFieldCount goes to the base binding unchanged as the number of observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.divView01 = divView01;
    this.btnSelectArea = btnSelectArea;
    this.edtIdCard = edtIdCard;
    this.edtName = edtName;
    this.guideLine = guideLine;
    this.imgAgencyA = imgAgencyA;
    this.imgAgencyB = imgAgencyB;
    this.imgBackShow = imgBackShow;
    this.imgFrontShow = imgFrontShow;
    this.imgHandShow = imgHandShow;
    this.layRelaSubmit = layRelaSubmit;
    this.toolbar = toolbar;
    this.vSubmit = vSubmit;
    this.tvCityHint = tvCityHint;
    this.tvHint01 = tvHint01;
    this.tvIdcardBack = tvIdcardBack;
    this.tvIdcardBackHint = tvIdcardBackHint;
    this.tvIdcardFront = tvIdcardFront;
    this.tvIdcardFrontHint = tvIdcardFrontHint;
    this.tvIdcardNumHint = tvIdcardNumHint;
    this.tvRealNameHint = tvRealNameHint;
  }

  /**
   * Abstract so the concrete binding decides how a new activity reaches the views.
   */
  public abstract void setActivity(com.ixrevel.wanyexing.dView.user.RealNameAuthActivity activity);
}
