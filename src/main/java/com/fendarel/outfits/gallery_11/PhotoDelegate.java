/*
 * Declares a single no-argument close callback, onClickClose, for implementers.
 */
package com.fendarel.outfits.gallery_11;

public interface PhotoDelegate {
    void onClickClose();
}
