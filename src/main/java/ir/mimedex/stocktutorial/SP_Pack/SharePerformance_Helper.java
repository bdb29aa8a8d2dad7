/*
 * Wraps one private SharedPreferences file, named by a string resource, with typed getters and
 * setters. The Persian flag and the spinner view type are stored under a constant prefix plus a
 * caller-given suffix, so each caller keeps its own value. Every setter uses apply(), which
 * updates memory at once and writes to disk in the background.
 */
package ir.mimedex.stocktutorial.SP_Pack;

import android.content.Context;
import android.content.SharedPreferences;

import ir.mimedex.stocktutorial.ConstantPack.Constant_String;
import ir.mimedex.stocktutorial.R;

public class SharePerformance_Helper {

    private Context context;
    private SharedPreferences SP;

    public SharePerformance_Helper(Context context) {
        this.context = context;
        SP = context.getSharedPreferences(
                context.getResources().getString(R.string.SPName),
                Context.MODE_PRIVATE);

    }

    /**
     * Stores a raw string under the exact key given, with no prefix.
     */
    public void saveData(String KEY_VALUE, String SetValues) {
        SharedPreferences.Editor editor = SP.edit();
        editor.putString(KEY_VALUE, SetValues);
        editor.apply();
    }
    /**
     * Gives callers direct access for reads or listeners that the typed helpers don't cover.
     */
    public SharedPreferences getSP(){
        return SP;
    }




    /**
     * Defaults to true when nothing is stored for this suffix.
     */
    public boolean getPersian(String key){
        return  SP.getBoolean(Constant_String.SP_KEY_PERSIAN+key,true);
    }
    public void setPersian(boolean values,String key){
        SharedPreferences.Editor editor = SP.edit();
        editor.putBoolean(Constant_String.SP_KEY_PERSIAN+key,values);
        editor.apply();
    }

    /**
     * Reads under the same key plus suffix that the setter writes, so each list keeps its own
     * choice. Defaults to VIEW_TYPE_MODERN when nothing was stored.
     */
    public int getSpinnerViewTypeLocation(String key){
        return SP.getInt(Constant_String.SP_KEY_SPINNER_VIEWTYPE_LOCATION+key,Constant_String.VIEW_TYPE_MODERN);
    }
    public void setSpinnerViewTypeLocation(int Location,String key){
        SharedPreferences.Editor editor = SP.edit();
        editor.putInt(Constant_String.SP_KEY_SPINNER_VIEWTYPE_LOCATION+key,Location);
        editor.apply();
    }

    /**
     * One shared value with no suffix; defaults to 0.
     */
    public int getToolsRecyclerlayoutMode(){
        return SP.getInt(Constant_String.SP_KEY_TOOLS_RECYLER_LAYOUT,0);
    }
    public void setToolsRecyclerlayoutMode(int Location){
        SharedPreferences.Editor editor = SP.edit();
        editor.putInt(Constant_String.SP_KEY_TOOLS_RECYLER_LAYOUT,Location);
        editor.apply();
    }

}
