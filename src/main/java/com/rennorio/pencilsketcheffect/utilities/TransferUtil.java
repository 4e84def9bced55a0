package com.rennorio.pencilsketcheffect.utilities;

import android.graphics.Bitmap;

/**
 * Hands bitmaps between the main screen and the crop screen.
 */
public class TransferUtil {
    /** The photo being edited. */
    public static Bitmap toSave;
    /** The effect layer, kept aligned with toSave. */
    public static Bitmap alphaBitmapSave;
}
