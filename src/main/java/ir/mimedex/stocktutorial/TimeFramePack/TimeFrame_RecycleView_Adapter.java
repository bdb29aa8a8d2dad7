/*
 * Adapter for the time-frame picker: inflates card_maket per row, shows the name and its
 * explanation, and toggles the row's checkbox when the row is tapped. The ticked state is kept by
 * position, and TimeFrameList_Activity reads it through isChecked when the user confirms.
 */
package ir.mimedex.stocktutorial.TimeFramePack;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.DataBase.entitiy.TimeFrame_Entitiy;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class TimeFrame_RecycleView_Adapter extends RecyclerView.Adapter<TimeFrame_RecycleView_Adapter.ViewHolder> {

    private List<TimeFrame_Entitiy> list_timeframes;
    /**
     * One flag per row, sized from the list in the constructor and indexed by the same positions
     * as list_timeframes.
     */
    private boolean[] checked;

    public TimeFrame_RecycleView_Adapter(List<TimeFrame_Entitiy> timeFrame_entitiys) {
        this.list_timeframes = timeFrame_entitiys;
        // A new boolean array is all false, so every row starts unticked.
        this.checked = new boolean[timeFrame_entitiys.size()];
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_maket, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TimeFrame_Entitiy timeFrame_entitiy = list_timeframes.get(position);
        holder.tvTitle.setText(timeFrame_entitiy.getName());
        holder.tvAbbreviation.setText(timeFrame_entitiy.getExplanation());
        // Row views are recycled, so the box is set from checked on every bind; otherwise a reused
        // view would keep the tick of the row it last showed.
        holder.checkbox.setChecked(checked[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first and then copied to the box, so the array, not the
                // widget, is the state that isChecked reports.
                checked[position] = !checked[position];
                holder.checkbox.setChecked(checked[position]);
            }
        });
    }

    /**
     * A position outside 0 to size minus 1 throws ArrayIndexOutOfBoundsException.
     */
    public boolean isChecked(int position) {
        return checked[position];
    }

    @Override
    public int getItemCount() {
        return list_timeframes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvTitle, tvAbbreviation;
        CheckBox checkbox;

        /**
         * The views are looked up once per holder and reused on every later bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvAbbreviation = itemView.findViewById(R.id.tvAbbreviation);
            checkbox = itemView.findViewById(R.id.checkbox);
        }
    }
}
