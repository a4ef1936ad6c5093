/*
 * Base binding for the splash layout, which exposes no views and no variables; it only passes the
 * root to the base class.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

/**
 * Binding for the splash screen, whose layout has no views the screen reads.
 */
public abstract class ActivitySplashBinding extends androidx.databinding.ViewDataBinding {

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
