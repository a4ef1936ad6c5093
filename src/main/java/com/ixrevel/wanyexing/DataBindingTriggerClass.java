/*
 * Empty class carrying the BindingBuildInfo annotation from androidx data binding.
 */
package com.ixrevel.wanyexing;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
