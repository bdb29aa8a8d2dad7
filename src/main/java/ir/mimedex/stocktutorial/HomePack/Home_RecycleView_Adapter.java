/*
 * Adapter for the home list: inflates card_home per row and fills title, explanation, icon and
 * background from an Activitys_Entitiy. Icon and background are stored as drawable names and
 * resolved to resource ids at bind time. A tap maps the entity's id string to a target screen, and
 * that mapping lives only in ItemClick. Home_Activity creates a new instance of this adapter for
 * every list the repository emits.
 */
package ir.mimedex.stocktutorial.HomePack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.Candle.CandleList_Activity;
import ir.mimedex.stocktutorial.ConstantPack.Constant_String;
import ir.mimedex.stocktutorial.DataBase.entitiy.Activitys_Entitiy;
import ir.mimedex.stocktutorial.FundamentalPack.FundamentalList_Activity;
import ir.mimedex.stocktutorial.PlanPack.Plan_Activity;
import ir.mimedex.stocktutorial.R;
import ir.mimedex.stocktutorial.StrategyPack.StrategyList_Activity;
import ir.mimedex.stocktutorial.ToolsPack.ToolsList_Activity;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class Home_RecycleView_Adapter extends RecyclerView.Adapter<Home_RecycleView_Adapter.ViewHolder>{
    private Activity activity;
    private List<Activitys_Entitiy> list_activitys;
    private String TAG= "Tables_RecycleView_Adapter";
    /**
     * The list reference is kept as given, not copied; binding and getItemCount read it directly,
     * so it must not be null.
     */
    public Home_RecycleView_Adapter(Activity activity, List<Activitys_Entitiy> activitys_entitiys) {
        this.activity=activity;
        this.list_activitys=activitys_entitiys;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.card_home,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Activitys_Entitiy activitys_entitiy=list_activitys.get(position);
        holder.tvTitle.setText(activitys_entitiy.getName());
        holder.tvStatus.setText(activitys_entitiy.getExplanation());
        // getIdentifier looks the name up among this package's drawables and returns 0 when no
        // drawable has that name.
        int resourceID = activity.getResources().getIdentifier(activitys_entitiy.getIcon(),"drawable",activity.getPackageName());
        holder.ivPic.setImageResource(resourceID);
        int idBkg = activity.getResources().getIdentifier(activitys_entitiy.getBackground(),"drawable",activity.getPackageName());
        holder.ivPic.setBackgroundResource(idBkg);

        // The listener captures the position passed to this bind call, and ItemClick uses that
        // position to look the entity up again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemClick(position,holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_activitys.size();
    }

    /**
     * Caches the three child views of card_home so binding does not search the view tree on every
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        AutofitTextView tvStatus;
        ImageView ivPic;
        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle        = itemView.findViewById(R.id.tvTitle);
            tvStatus         = itemView.findViewById(R.id.tvStatus);
            ivPic          = itemView.findViewById(R.id.ivPic);
        }

    }

    // Opens the screen that belongs to the clicked activity id
    private void ItemClick(int position, Home_RecycleView_Adapter.ViewHolder holder) {
        final Activitys_Entitiy activitys_entitiy=list_activitys.get(position);
        final Intent intent=new Intent(activity,CandleList_Activity.class);
        final Bundle bundle=new Bundle();
        Intent intent2;
        // Routing is by exact id string match. Ids not listed here, and the two grouped ids below,
        // start no screen.
        switch (activitys_entitiy.getId()){
            case "2468ab2f-0451-4018-87ad-67ec15cdf85a":
                //ابزار های تحلیلکر
                intent2= new Intent(activity, ToolsList_Activity.class);
                // Only the tools screen receives a bundle, carrying COMMAND_SHOW_ITEM under
                // BUNDLE_KEY_COMMAND_TYPE.
                bundle.putInt(Constant_String.BUNDLE_KEY_COMMAND_TYPE,Constant_String.COMMAND_SHOW_ITEM);
                intent2.putExtras(bundle);
                activity.startActivity(intent2);
                break;
            case "63505b3f-11e1-4837-9631-7c76e88cbf28":
                //استراتژی های ذخیره شده
                intent2= new Intent(activity, StrategyList_Activity.class);
                activity.startActivity(intent2);
                break;

            case "d384bb40-31dc-4d74-8de3-aefeea8cf966":
                intent2 = new Intent(activity, CandleList_Activity.class);
                activity.startActivity(intent2);
                break;

            case "e73257cd-e0c0-4201-95d2-5a76eda27a83":
                //پلن های من
                intent2 = new Intent(activity, Plan_Activity.class);
                activity.startActivity(intent2);
                break;
            // These two ids are matched on purpose so that tapping them does nothing.
            case "5258eec3-0333-4236-a8d3-678755f305a7":
            case "cd7ef888-e80f-4c19-a081-61cbad365146":
                break;
            case "22c007a7-652e-4f8f-993c-e2dd682b52a4":
                intent2 = new Intent(activity, FundamentalList_Activity.class);
                activity.startActivity(intent2);
                break;

        }

    }
}
