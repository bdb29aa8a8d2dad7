/*
 * Sets up the activity's toolbar as its action bar, with a tinted back arrow that calls
 * onBackPressed. Puts the given string resource in the toolbar's own auto-fitting title view and
 * returns that view so callers can change the title later.
 */
package ir.mimedex.stocktutorial.Public;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ir.mimedex.stocktutorial.R;

import me.grantland.widget.AutofitTextView;

public class ToolbarClass {
    private String TAG = ToolbarClass.class.getSimpleName();

    public static AutofitTextView getToolbar_BackButton(final AppCompatActivity context, int back_title_Stringid){


        Toolbar toolbar = context.findViewById(R.id.toolbar);
        AutofitTextView tvtitle= toolbar.findViewById(R.id.toolbar_title);
        tvtitle.setText(back_title_Stringid);


        context.setSupportActionBar(toolbar);
        context.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context.getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The built-in title is emptied so only the custom title view shows text.
        context.getSupportActionBar().setTitle("");

        // Read after setDisplayHomeAsUpEnabled(true), which is what gives the toolbar a navigation
        // icon to tint.
        Drawable upArrow = toolbar.getNavigationIcon();
        int color = context.getResources().getColor(R.color.cards_color);
        upArrow.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.onBackPressed();
            }
        });

        return tvtitle;
    }


}
