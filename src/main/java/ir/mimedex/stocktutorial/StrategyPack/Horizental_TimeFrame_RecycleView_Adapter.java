/*
 * Shows a horizontal list of time-frame cards built from a JSON array. Each entry's Name is looked
 * up through TimeFrame_Repository, and the first matching row fills the card's title and its
 * explanation line. Each bind starts a LiveData query and keeps it on the holder, so a recycled
 * holder drops its observer on the previous row's query before observing the new one. A card fills
 * in only when a non-empty list arrives, and again whenever that list changes while the Activity
 * is started.
 */
package ir.mimedex.stocktutorial.StrategyPack;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.DataBase.entitiy.TimeFrame_Entitiy;
import ir.mimedex.stocktutorial.DataBase.repository.TimeFrame_Repository;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Horizental_TimeFrame_RecycleView_Adapter extends RecyclerView.Adapter<Horizental_TimeFrame_RecycleView_Adapter.ViewHolder> {
    private String TAG = Horizental_TimeFrame_RecycleView_Adapter.class.getSimpleName();

    private Activity activity;
    /**
     * Holds one object per card; its length is the item count. Each object must carry a Name
     * field, which is the lookup key here rather than an Id.
     */
    private JSONArray jsonArray;

    public Horizental_TimeFrame_RecycleView_Adapter(Activity activity, JSONArray jsonArray) {
        this.activity = activity;
        this.jsonArray = jsonArray;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_horizental_timeframe, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {
            JSONObject jsonObject = jsonArray.getJSONObject(position);
            TimeFrame_Repository market_repository = new TimeFrame_Repository(activity.getApplication());
            LiveData<List<TimeFrame_Entitiy>> data = market_repository.getTimeFrameById(jsonObject.getString("Name"));
            // Requires the Activity to be a LifecycleOwner. The holder stops observing the query of
            // the row it showed before, so only this row's item fills it.
            if (holder.data != null)
                holder.data.removeObservers((LifecycleOwner) activity);
            holder.data = data;
            // Because the Activity is the owner, the observer is removed automatically when the
            // Activity is destroyed.
            data.observe((LifecycleOwner) activity, new Observer<List<TimeFrame_Entitiy>>() {
                @Override
                public void onChanged(List<TimeFrame_Entitiy> marketEntitiys) {
                    if (marketEntitiys != null && marketEntitiys.size() >= 1) {
                        TimeFrame_Entitiy pe = marketEntitiys.get(0);

                        holder.tvTitle.setText(pe.getName());
                        // Both texts come from the same first row; any later rows in the list are
                        // ignored.
                        holder.tvStatus.setText(pe.getExplanation());

                        // The listener is attached only once data arrives, so a card with no
                        // matching row gets no click listener from this bind.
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
            // A missing Name or a non-object entry ends the bind here, and no new query is started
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

        AutofitTextView tvStatus;
        /**
         * The query whose result this holder shows.
         */
        LiveData<List<TimeFrame_Entitiy>> data;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}
