/*
 * Binds fundamental entities to card rows showing name, abbreviation and a correlation icon, and
 * opens Fundamental_Activity for a tapped row. The list is held by reference and never modified
 * here. The list screen builds a new adapter for each query result rather than updating this one.
 */
package ir.mimedex.stocktutorial.FundamentalPack;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.ConstantPack.Constant_String;
import ir.mimedex.stocktutorial.DataBase.entitiy.Fundamental_Entitiy;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class Fundamental_RecycleView_Adapter extends RecyclerView.Adapter<Fundamental_RecycleView_Adapter.ViewHolder> {

    private  Activity activity;
    private  String TAG="Tables_RecycleView_Adapter";
    private boolean blmultiselect;

    private List<Fundamental_Entitiy> list_fundamentals;

    public Fundamental_RecycleView_Adapter(Activity activity, List<Fundamental_Entitiy> list_fundamentals, boolean blmultiselect) {
        this.activity=activity;
        this.list_fundamentals=list_fundamentals;
        this.blmultiselect=blmultiselect;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Rows use the card_maket layout, which ViewHolder expects to contain tvTitle,
        // tvAbbreviation and ivMode.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_maket, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        Fundamental_Entitiy fundamental_entitiy=list_fundamentals.get(position);
        holder.tvTitle.setText(fundamental_entitiy.getName());
        holder.tvAbbreviation.setText(fundamental_entitiy.getAbbreviation());

        if(fundamental_entitiy.isCorelation()){
            holder.ivMode.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_corolation_plus));
        }else{
            holder.ivMode.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_corolation_mines));
        }

        // A new listener replaces the old one whenever a recycled row is bound, so the position it
        // captures is the row's current one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ItemClick(position,holder);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list_fundamentals.size();
    }

    /**
     * Sends the whole entity as an extra. Fundamental_Activity reads it back with getParcelable
     * under the same key, so the entity must stay Parcelable.
     */
    private void ItemClick(int Position, final ViewHolder holder){

        Fundamental_Entitiy fundamental_entitiy=list_fundamentals.get(Position);

        Intent intent=new Intent(activity, Fundamental_Activity.class);
        intent.putExtra(Constant_String.BUNDLE_KEY_CHOISED_FUNDAMENTAL, fundamental_entitiy);
        activity.startActivity(intent);
    }

    /**
     * Looks up the row's child views once per inflated row, so each bind only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AutofitTextView tvTitle;
        AutofitTextView tvAbbreviation;

        ImageView ivMode;

        public ViewHolder(View itemView) {
            super(itemView);

            tvTitle=itemView.findViewById(R.id.tvTitle);
            tvAbbreviation=itemView.findViewById(R.id.tvAbbreviation);
            ivMode=itemView.findViewById(R.id.ivMode);
        }
    }

}
