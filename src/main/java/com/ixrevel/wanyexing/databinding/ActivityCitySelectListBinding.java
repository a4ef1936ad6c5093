/*
 * Holds typed references to the city-selection screen's views: two guidelines, three lists for
 * province, city and area, and the toolbar. A subclass passes all of them in once, and they are
 * fixed after that. The class declares no variable setters.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.library.widget.CustomToolBar;

public abstract class ActivityCitySelectListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine01;

  @NonNull
  public final Guideline guideLine02;

  @NonNull
  public final RecyclerView recyclerArea;

  @NonNull
  public final RecyclerView recyclerCity;

  @NonNull
  public final RecyclerView recyclerProvince;

  @NonNull
  public final CustomToolBar toolbar;

  /**
   * A subclass must pass the views in this parameter order. _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  public ActivityCitySelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine01, Guideline guideLine02, RecyclerView recyclerArea,
      RecyclerView recyclerCity, RecyclerView recyclerProvince, CustomToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine01 = guideLine01;
    this.guideLine02 = guideLine02;
    this.recyclerArea = recyclerArea;
    this.recyclerCity = recyclerCity;
    this.recyclerProvince = recyclerProvince;
    this.toolbar = toolbar;
  }
}
