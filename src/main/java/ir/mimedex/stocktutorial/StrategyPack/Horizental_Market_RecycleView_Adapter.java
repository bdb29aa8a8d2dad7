/*
 * Shows a horizontal list of market cards built from a JSON array. Each entry's Id is looked up
 * through Market_Repository, and the first matching database row fills the card's name and
 * picture. Each bind starts a LiveData query and keeps it on the holder, so a recycled holder can
 * drop its observer from the previous row before observing the new one. A card fills in only when
 * the query delivers a non-empty list, and it refreshes whenever that list changes while the
 * Activity is started.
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

import ir.mimedex.stocktutorial.DataBase.entitiy.Market_Entitiy;
import ir.mimedex.stocktutorial.DataBase.repository.Market_Repository;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Horizental_Market_RecycleView_Adapter extends RecyclerView.Adapter<Horizental_Market_RecycleView_Adapter.ViewHolder> {
    private String TAG = Horizental_Market_RecycleView_Adapter.class.getSimpleName();

    private Activity activity;
    /**
     * Holds one object per card; its length is the item count, and each object must have an Id
     * field.
     */
    private JSONArray jsonArray;

    public Horizental_Market_RecycleView_Adapter(Activity activity, JSONArray jsonArray) {
        this.activity = activity;
        this.jsonArray = jsonArray;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_horizental_market, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {
            JSONObject jsonObject = jsonArray.getJSONObject(position);
            Market_Repository market_repository = new Market_Repository(activity.getApplication());
            LiveData<List<Market_Entitiy>> data = market_repository.getMarketById(jsonObject.getString("Id"));
            // Requires the Activity to be a LifecycleOwner. The holder stops observing the query of
            // the row it showed before, so only this row's item fills it.
            if (holder.data != null)
                holder.data.removeObservers((LifecycleOwner) activity);
            holder.data = data;
            // Because the Activity is the owner, the observer is removed when the Activity is
            // destroyed.
            data.observe((LifecycleOwner) activity, new Observer<List<Market_Entitiy>>() {
                @Override
                public void onChanged(List<Market_Entitiy> marketEntitiys) {
                    if (marketEntitiys != null && marketEntitiys.size() >= 1) {
                        Market_Entitiy pe = marketEntitiys.get(0);

                        holder.tvTitle.setText(pe.getName());
                        // The entity stores its picture as a drawable name resolved at run time;
                        // getIdentifier returns 0 when no drawable has that name.
                        int imageResource = activity.getResources().getIdentifier(pe.getPicture(), "drawable", activity.getPackageName());
                        holder.ivPic.setImageResource(imageResource);

                        // The listener is attached only after data arrives, and it captures the
                        // position from bind time.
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
            // A missing Id or a non-object entry ends the bind here, and no new query is started
            // for this holder.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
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
        LiveData<List<Market_Entitiy>> data;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivPic = itemView.findViewById(R.id.ivPic);
        }
    }
}
