/*
 * Lists candle entities as cards in one of two layouts chosen by ViewType, and opens
 * Candle_Activity for a tapped entity with a shared-element transition on its picture. Every
 * setting is fixed at construction, so a different layout or language needs a new adapter.
 * onCreateViewHolder and ViewHolder branch on the same ViewType, and onBindViewHolder relies on
 * that to use tvFullDitails only when the classic layout created it.
 */
package ir.mimedex.stocktutorial.PatternPack;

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

import ir.mimedex.stocktutorial.Candle.Candle_Activity;
import ir.mimedex.stocktutorial.ConstantPack.Constant_String;
import ir.mimedex.stocktutorial.DataBase.entitiy.Candle_Entitiy;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class PatternList_RecycleView_Adapter extends RecyclerView.Adapter<PatternList_RecycleView_Adapter.ViewHolder>  {

     private Activity activity;
     private List<Candle_Entitiy> list_candles;
     private String TAG = "Tables_RecycleView_Adapter";

    private boolean Persian;
    private boolean blmultiselect;
    /**
     * 0 selects card_candle_classic and 1 selects card_candle; any other value keeps the
     * card_candle view inflated first.
     */
    private int ViewType = Constant_String.VIEW_TYPE_CLASSIC;

    /**
     * The list is held by reference, not copied, and getItemCount and the click handler index into
     * it.
     */
    public PatternList_RecycleView_Adapter(Activity activity, List<Candle_Entitiy> list_candle  , boolean Persian , int ViewType , boolean blmultiselect) {

        this.activity = activity;
        this.list_candles = list_candle;
        this.Persian = Persian;
        this.ViewType = ViewType;
        this.blmultiselect = blmultiselect;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_candle, parent, false);

        if (ViewType == Constant_String.VIEW_TYPE_CLASSIC) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_candle_classic, parent, false);

        }  else if (ViewType == Constant_String.VIEW_TYPE_MODERN) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_candle, parent, false);

        }
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        //getting Single List index and setDAta to holder
        Candle_Entitiy candle = list_candles.get(position);




        if (Persian){
            // Persian picks the entity's name, otherwise its English name.
            holder.tvTitle.setText(candle.getName());
        } else {
            holder.tvTitle.setText(candle.getEnglishName());
        }

        holder.tvStatus.setText(candle.getDitails());

        // Resolves the picture name stored on the entity to a drawable id at run time; a name with
        // no matching drawable yields 0.
        int id = activity.getResources().getIdentifier(candle.getPicture(), "drawable", activity.getPackageName());

        holder.nivIc.setImageResource(id);

        // tvFullDitails is bound only for ViewType 0 because only the classic holder looks it up.
        if (ViewType == Constant_String.VIEW_TYPE_CLASSIC){

            holder.tvFullDitails.setText( candle.getFullDitails());

        }

        // The two flags give four cases: bearish only, bullish only, both, or neither. In the last
        // case the icon is cleared so a reused holder doesn't keep the previous row's icon.
        if (candle.isBearish() && ! candle.isBullish()){
            holder.ivMode.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_bearish));
        }else if (candle.isBullish() && ! candle.isBearish()){
            holder.ivMode.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_builish));
        }else if (candle.isBullish() && candle.isBearish()){
            holder.ivMode.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_bearish_builish));
        }else {
            holder.ivMode.setImageDrawable(null);
        }


        // The picture and the whole card both open the detail screen, and the picture is always
        // the shared element.
        holder.nivIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ItemClick( position , holder.nivIc );
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemClick( position , holder.nivIc );
            }
        });

    }


    @Override
    public int getItemCount() {
        return list_candles.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder{



        AutofitTextView tvTitle, tvStatus;
        ImageView nivIc , ivMode;
        CheckBox checkbox;
        TextView tvFullDitails;

        public ViewHolder(View itemView) {
            super(itemView);

            checkbox = itemView.findViewById(R.id.checkbox);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            nivIc = itemView.findViewById(R.id.ivPic);
            ivMode = itemView.findViewById(R.id.ivMode);

            // only the classic layout has the full details text
            if (ViewType == Constant_String.VIEW_TYPE_CLASSIC)
                tvFullDitails = itemView.findViewById(R.id.tvFullDitails);






            // The multi-select flag decides once, when the holder is created, whether the checkbox
            // takes up space.
            if (blmultiselect){
                checkbox.setVisibility(View.VISIBLE);
            }else {
                checkbox.setVisibility(View.GONE);
            }
        }



    }

    /**
     * Passes the entity as a Parcelable under BUNDLE_KEY_CANDLE and pairs ivIcon with the
     * transition_candle name, so the picture animates into the opened screen.
     */
    private void ItemClick(int Position, ImageView ivIcon) {


        Candle_Entitiy candle = list_candles.get(Position);


        Bundle bundle = new Bundle();

        bundle.putParcelable(Constant_String.BUNDLE_KEY_CANDLE, candle);

        Intent i = new Intent(activity, Candle_Activity.class);
        i.putExtras(bundle);

        String transitionName = activity.getString(R.string.transition_candle);

        // shared element transition on the candle picture
        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeSceneTransitionAnimation(activity, ivIcon, transitionName);

        ActivityCompat.startActivity(activity, i, options.toBundle());
    }


}
