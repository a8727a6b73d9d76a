/*
 * Decodes Base64 text with default flags, then has BitmapFactory build a Bitmap, which is null
 * when the bytes are not a readable image.
 */
package com.evvevel.platform.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class Base64ToBitmap {
    
    private static Base64ToBitmap base64ToBitmap;
    
    public static Base64ToBitmap genInstance() {
        if (base64ToBitmap == null) {
            base64ToBitmap = new Base64ToBitmap();
        }
        return base64ToBitmap;
    }
    
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

}
