/*
 * An empty abstract class with no members, fields or methods to inherit.
 */
package com.common.library.pictureselect;

public abstract class PictureSelectorMarker {

}
