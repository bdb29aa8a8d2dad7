/*
 * Binds a list of Candle_Entitiy rows into cards, with one layout for every row chosen by the
 * ViewType given to the constructor: 0 classic and 1 modern. Each bind fills the title in the
 * chosen language, the short details, a picture looked up by resource name, and a bullish/bearish
 * mode icon. A tap on the row or its picture opens Candle_Activity with that candle as a
 * parcelable extra, and the picture is animated across as a shared element. The ViewHolder reads
 * the adapter's ViewType and blmultiselect, so both stay fixed for this adapter's life.
 */
package ir.mimedex.stocktutorial.Candle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.ConstantPack.Constant_String;
import ir.mimedex.stocktutorial.DataBase.entitiy.Candle_Entitiy;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class CandleList_RecycleView_Adapter extends RecyclerView.Adapter<CandleList_RecycleView_Adapter.ViewHolder> {

    private Activity activity;
    private String TAG = "Tables_RecycleView_Adapter";
    private List<Candle_Entitiy> list_candles;
    private boolean Persian;
    private int ViewType;
    private boolean blmultiselect;

    public CandleList_RecycleView_Adapter(Activity activity, List<Candle_Entitiy> list_candles,
                                          boolean Persian, int ViewType, boolean blmultiselect) {
        this.activity = activity;
        this.list_candles = list_candles;
        this.Persian = Persian;
        this.ViewType = ViewType;
        this.blmultiselect = blmultiselect;

    }


    /**
     * OnCreate
     *
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // card_candle is the default and is kept for any ViewType other than 0 or 1. The
        // adapter-wide ViewType decides, not the viewType argument, so all rows use one layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_candle, parent, false);
        if (ViewType == Constant_String.VIEW_TYPE_CLASSIC) {
            v = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.card_candle_classic, parent, false);
        } else if (ViewType == Constant_String.VIEW_TYPE_MODERN) {
            v = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.card_candle, parent, false);
        }

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Picks the title source: getName when Persian is true, otherwise getEnglishName.
        final Candle_Entitiy current_candle = list_candles.get(position);
        if (Persian) {
            holder.tvTitle.setText(current_candle.getName());
        } else {
            holder.tvTitle.setText(current_candle.getEnglishName());
        }


        holder.tvStatus.setText(current_candle.getDitails());
        // getPicture holds a drawable name, resolved at run time in the app's package;
        // getIdentifier returns 0 when no drawable has that name.
        int Pic_ID = activity.getResources().getIdentifier(current_candle.getPicture(), "drawable", activity.getPackageName());

        holder.nivIc.setImageResource(Pic_ID);
        // tvFullDitails is looked up only for ViewType 0, and it is written only under the same
        // test, so the two checks must change together.
        if (ViewType == Constant_String.VIEW_TYPE_CLASSIC) {
            holder.tvFullDitails.setText(current_candle.getFullDitails());
        }
        /**
         * mode [ builish and bearish]
         */
        if ((current_candle.isBearish() == true) && (current_candle.isBullish() == false)) {

            // Bearish only, bullish only and both each get their own icon.
            holder.ivMode.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_bearish));
        } else if ((current_candle.isBearish() == false) && (current_candle.isBullish() == true)) {

            holder.ivMode.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_builish));
        } else if ((current_candle.isBearish() == true) && (current_candle.isBullish() == true)) {

            holder.ivMode.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_bearish_builish));
        } else {
            // With neither flag set, the mode icon is cleared, so a recycled row does not keep an
            // earlier candle's icon.
            holder.ivMode.setImageDrawable(null);

        }


        /**
         * Click
         */
        holder.nivIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; the row and the picture both open the
                // same detail screen.
                ItemClick(position, holder.nivIc);

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemClick(position, holder.nivIc);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list_candles.size();
    }


    /**
     * Declared as an inner, non-static class so the constructor can read the adapter's ViewType
     * and blmultiselect.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;
        AutofitTextView tvTitle, tvStatus;
        ImageView nivIc, ivMode;
        TextView tvFullDitails;

        public ViewHolder(View v) {
            super(v);
            checkbox = v.findViewById(R.id.checkbox);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvStatus = v.findViewById(R.id.tvStatus);
            nivIc = v.findViewById(R.id.ivPic);
            ivMode = v.findViewById(R.id.ivMode);
            if (ViewType == Constant_String.VIEW_TYPE_CLASSIC) {
                tvFullDitails = v.findViewById(R.id.tvFullDitails);
            }

            // Checkbox visibility is decided once, when the holder is built, from the flag passed
            // in at construction.
            if (blmultiselect) {
                checkbox.setVisibility(View.VISIBLE);
            } else {
                checkbox.setVisibility(View.GONE);
            }

        }

    }


    /**
     * ItemClicks
     */
    private void ItemClick(int position, ImageView nivIc) {
        Candle_Entitiy current_candle = list_candles.get(position);
        Bundle bundle = new Bundle();
        // The whole entity goes in as a Parcelable under BUNDLE_KEY_CANDLE, the key the detail
        // screen must use to read it back.
        bundle.putParcelable(Constant_String.BUNDLE_KEY_CANDLE, current_candle);

        Intent intent = new Intent(activity, Candle_Activity.class);
        intent.putExtras(bundle);
        /**
         * nivIc is the shared element
         */
        String TransitionName = activity.getString(R.string.transition_candle);
        // The started screen must give its image the same transition_candle name for the shared
        // element animation to match.
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(activity,
                        /*The view to hold the animation*/
                        nivIc,
                        /*transition name of the shared element*/
                        TransitionName);
        /*the intent, bundle of animation*/
        ActivityCompat.startActivity(activity, intent, options.toBundle());

    }


}
