/*
 * Shows a horizontal list of tool cards built from a JSON array. Each entry's Id is looked up
 * through Tools_Repository, and the first matching row fills the card's name and icon. Each bind
 * starts a LiveData query and stores it on the holder, so a recycled holder stops observing the
 * previous row's query before it observes the new one. A card fills in only when a non-empty list
 * arrives, and it refreshes whenever that list changes while the Activity is started.
 */
package ir.mimedex.stocktutorial.StrategyPack;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.DataBase.entitiy.Tools_Entitiy;
import ir.mimedex.stocktutorial.DataBase.repository.Tools_Repository;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Horizental_Tools_RecycleView_Adapter extends RecyclerView.Adapter<Horizental_Tools_RecycleView_Adapter.ViewHolder> {
    private String TAG = Horizental_Tools_RecycleView_Adapter.class.getSimpleName();

    private Activity activity;
    /**
     * Holds one object per card, each with an Id field; its length is the item count.
     */
    private JSONArray jsonArray;

    public Horizental_Tools_RecycleView_Adapter(Activity activity, JSONArray jsonArray) {
        this.activity = activity;
        this.jsonArray = jsonArray;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_horizental_tools, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {
            JSONObject jsonObject = jsonArray.getJSONObject(position);
            Tools_Repository market_repository = new Tools_Repository(activity.getApplication());
            LiveData<List<Tools_Entitiy>> data = market_repository.getToolsById(jsonObject.getString("Id"));
            // Requires the Activity to be a LifecycleOwner. The holder stops observing the query of
            // the row it showed before, so only this row's item fills it.
            if (holder.data != null)
                holder.data.removeObservers((LifecycleOwner) activity);
            holder.data = data;
            // Because the Activity is the owner, the observer is removed automatically when the
            // Activity is destroyed.
            data.observe((LifecycleOwner) activity, new Observer<List<Tools_Entitiy>>() {
                @Override
                public void onChanged(List<Tools_Entitiy> marketEntitiys) {
                    if (marketEntitiys != null && marketEntitiys.size() >= 1) {
                        Tools_Entitiy pe = marketEntitiys.get(0);

                        holder.tvTitle.setText(pe.getName());
                        // The icon is stored as a drawable name and resolved at run time;
                        // getIdentifier returns 0 when no drawable has that name.
                        int imageResource = activity.getResources().getIdentifier(pe.getIcon(), "drawable", activity.getPackageName());
                        holder.ivPic.setImageResource(imageResource);

                        // The listener is set only after data arrives, and it captures the
                        // position from bind time, not the holder's current position.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ItemClick(position, holder);
                            }
                        });
                    }
                }
            });
        } catch (JSONException e) {
            // A missing Id or a non-object entry ends the bind here without starting a new query
            // for this holder.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Cards are counted from the JSON array, not the database, so an entry with no matching
        // row still takes a slot.
        return jsonArray.length();
    }

    private void ItemClick(int potision, ViewHolder holder) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvTitle;

        ImageView ivPic;
        /**
         * The query whose result this holder shows.
         */
        LiveData<List<Tools_Entitiy>> data;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivPic = itemView.findViewById(R.id.ivPic);
        }
    }
}
