/*
 * Turns off a BottomNavigationView's shifting mode by using reflection to write false into the
 * private mShiftingMode field of its menu view, then switches each existing item view to match.
 * Only item views present at call time are changed.
 */
package com.ralrimex.baby_names_meaning.Halper;

import android.annotation.SuppressLint;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.util.Log;

import java.lang.reflect.Field;

public class BottomNavigationViewHelper {
    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView bnv){
        // Assumes the first child is the menu view; any other type throws ClassCastException.
        BottomNavigationMenuView bnmv=(BottomNavigationMenuView)bnv.getChildAt(0);
       try{
           Field shiftingMode=bnmv.getClass().getDeclaredField("mShiftingMode");
           shiftingMode.setAccessible(true);
           shiftingMode.setBoolean(bnmv,false);
           shiftingMode.setAccessible(false);
           for (int i=0;i<bnmv.getChildCount();i++){
            BottomNavigationItemView item=(BottomNavigationItemView)bnmv.getChildAt(i);
            item.setShiftingMode(false);
            // Re-applies each item's checked state from its menu data after its mode changes.
            item.setChecked(item.getItemData().isChecked());
           }
       }
       catch (NoSuchFieldException e){
           // If the field is absent, the items stay unchanged and only a log line is written.
           Log.e("BNVHelper","Unable to get shift mode field",e);
       }
       catch (IllegalAccessException e){
           Log.e("BNVHelper","Unable to change value of shift mode",e);
       }
    }
}
