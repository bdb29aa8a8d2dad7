/*
 * Adapter for the market picker: inflates card_maket per row, shows the name and a picture
 * resolved from a drawable name, and toggles the row's checkbox when the row is tapped. Checkbox
 * state is held here by position, so a recycled row shows its own market's state and
 * MarketList_Activity reads it through isChecked when the user confirms.
 */
package ir.mimedex.stocktutorial.MarketPack;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.DataBase.entitiy.Market_Entitiy;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class Market_RecycleView_Adapter extends RecyclerView.Adapter<Market_RecycleView_Adapter.ViewHolder>{

    private Activity activity;
    /**
     * Kept as given; binding and getItemCount read it directly, so it must not be null.
     */
    private List<Market_Entitiy> list_markets;
    private boolean blmultiselect;
    /**
     * The ticked state of each position, which outlives the row views.
     */
    private boolean[] checked;
    private String TAG= "Tables_RecycleView_Adapter";
    public Market_RecycleView_Adapter(Activity activity, List<Market_Entitiy> market_entitiys, boolean blMultiSelect) {
        this.activity=activity;
        this.list_markets = market_entitiys;
        this.blmultiselect=blMultiSelect;
        this.checked = new boolean[market_entitiys.size()];
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.card_maket,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Market_Entitiy market_entitiy = list_markets.get(position);
        holder.tvTitle.setText(market_entitiy.getName());
        // getIdentifier returns 0 when no drawable in this package has the stored picture name.
        int resourceID = activity.getResources().getIdentifier(market_entitiy.getPicture(),"drawable",activity.getPackageName());
        holder.ivPic.setImageResource(resourceID);
        holder.checkbox.setChecked(checked[position]);

        // Tapping anywhere on the row, not only on the checkbox, goes through ItemClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemClick(position,holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_markets.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvTitle;
        ImageView ivPic;
        CheckBox checkbox;
        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle        = itemView.findViewById(R.id.tvTitle);
            checkbox      =itemView.findViewById(R.id.checkbox);
            ivPic          = itemView.findViewById(R.id.ivPic);
        }
    }

    public boolean isChecked(int position) {
        return checked[position];
    }

    /**
     * Flips the checkbox in the tapped row's own holder: unchecked becomes checked, and checked
     * becomes unchecked. The new state is kept for the position.
     */
    private void ItemClick(int position, ViewHolder holder) {

        if (holder.checkbox.isChecked()) {

            holder.checkbox.setChecked(false);
        }else {
            holder.checkbox.setChecked(true);
        }
        checked[position] = holder.checkbox.isChecked();
       }
}
