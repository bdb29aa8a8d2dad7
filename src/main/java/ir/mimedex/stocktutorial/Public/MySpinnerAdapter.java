/*
 * Applies one fixed text gravity to every spinner row, both the closed selection view and the
 * drop-down items, on top of ArrayAdapter's usual text binding.
 */
package ir.mimedex.stocktutorial.Public;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class MySpinnerAdapter extends ArrayAdapter<String> {

    int gravity;
    /**
     * The layout passed as textViewResourceId must have a TextView as its root, because both
     * overrides cast the view that ArrayAdapter builds.
     */
    public MySpinnerAdapter(Context context, int textViewResourceId, List<String> objects, int gravity) {
        super(context, textViewResourceId, objects);
        this.gravity= gravity;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);

        view.setGravity(gravity);
        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setGravity(gravity);
        return view;
    }
}
