/*
 * Declares the main screen's binding with final references to the fragment container, the root
 * ConstraintLayout and the tab layout. It has no variables, so there is no setter and the subclass
 * only fills in these views.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.flyco.tablayout.CommonTabLayout;

public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public final ConstraintLayout rootLayout;

  public final CommonTabLayout tabLayout;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ConstraintLayout rootLayout, CommonTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
  }
}
