/*
 * Declares an empty abstract class with no members to inherit.
 */
package com.ixrevel.wanyexing.dView;

public abstract class BaseView {

}
