/*
 * Shows a string resource as a long, right-to-left Snackbar over the activity's content view,
 * tinted with the accent color where the platform allows. If building or showing it throws, the
 * error is logged and the same message goes out as a short Toast instead.
 */
package ir.mimedex.stocktutorial.Public;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

import ir.mimedex.stocktutorial.R;

public class SnackBarClass {
    private  static String TAG= "SnackBarClass";
    public static void showMessage(Activity activity, @StringRes int Message) {
        try {
            Snackbar mySnackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                    Message, Snackbar.LENGTH_LONG);
            ViewCompat.setLayoutDirection(mySnackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);

            Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) mySnackbar.getView();
            
            // Context.getColor(int) exists only from API 23, so older devices keep the Snackbar's
            // default background.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                snackbarView.setBackgroundColor(activity.getColor(R.color.colorAccent));
            }
            
            TextView mainTextView = (TextView) (snackbarView).findViewById(R.id.snackbar_text);

            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();

            snackbarView.setLayoutParams(p);
            mySnackbar.show();

        } catch (Exception ex) {
            Log.e(TAG, "Show SnackBar Error: " + ex);
            showToast(activity, Message);
        }
    }

    /**
     * Also serves as the fallback for showMessage; failures here are only logged, so neither
     * method throws to its caller.
     */
    public static void showToast(Activity activity, int message){
        try {
            Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
        }catch (Exception ex){
            Log.e(TAG, "Show Toast Error: "+ex);
        }
    }

}
