/*
 * Switches off shifting mode on a support-library BottomNavigationView. It writes the menu view's
 * private mShiftingMode field through reflection, then clears shifting on each item. Each item's
 * checked state is reapplied so the item redraws. If the field is missing or cannot be written,
 * the error is logged and the item loop is skipped.
 */
package com.evvevel.platform.utils;

import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.util.Log;

import java.lang.reflect.Field;

public class BottomNavigationViewUtils {

    public static void disableShiftMode(BottomNavigationView navigationView) {

        // Takes the first child to be the menu view; any other type there throws
        // ClassCastException, which neither catch block handles.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setShiftingMode(false);
                // set once again checked value, so view will be updated
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Log.e(BottomNavigationViewUtils.class.getSimpleName(), "Unable to get shift mode field", e);
        } catch (IllegalAccessException e) {
            Log.e(BottomNavigationViewUtils.class.getSimpleName(), "Unable to change value of shift mode", e);
        }
    }


}
