/*
 * Binds a list of currency entities to card_currency rows, showing each entity's Persian name and
 * currency name. Tapping a row opens Currency_Activity with that entity attached as a parcelable
 * extra. The adapter keeps the caller's list by reference and reads it both at bind time and at
 * click time. The list must therefore stay in step with what the RecyclerView has been told it
 * contains.
 */
package ir.mimedex.stocktutorial.CurrencyPack;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.ConstantPack.Constant_String;
import ir.mimedex.stocktutorial.DataBase.entitiy.Currency_Entitiy;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class Curency_RecycleView_Adapter extends RecyclerView.Adapter<Curency_RecycleView_Adapter.ViewHolder> {

    private String TAG = "Tables_RecycleView_Adapter";

    private Activity activity;
    private List<Currency_Entitiy> list_currency;
    private boolean blmultiselect;

    /**
     * The activity serves as both the launch context and the object that calls startActivity.
     */
    public Curency_RecycleView_Adapter(Activity mcontext, List<Currency_Entitiy> list_currency, boolean blmultiselect) {
        this.activity = mcontext;
        this.list_currency = list_currency;
        this.blmultiselect = blmultiselect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_currency, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int i) {

        // Copied to a final local so the anonymous listener can capture it. It is the position at
        // bind time, so a click reads whatever entity sits at that index when the tap happens.
        final int position = i;


        Currency_Entitiy currency_entitiy = list_currency.get(position);
        holder.tvTitle.setText(currency_entitiy.getPersianName());
        holder.tvAbbreviation.setText(currency_entitiy.getCurrencyName());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemClick(position, holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports the current size of the shared list on every call.
        return list_currency.size();
    }

    /**
     * Looks the entity up again by index and attaches it under BUNDLE_KEY_CHOISED_CURRENCY.
     * Currency_Activity reads it back with the same key.
     */
    private void ItemClick(int position, ViewHolder holder) {
        Currency_Entitiy currency_entitiy = list_currency.get(position);
        Intent intent = new Intent(activity, Currency_Activity.class);
        intent.putExtra(Constant_String.BUNDLE_KEY_CHOISED_CURRENCY, currency_entitiy);
        activity.startActivity(intent);
    }


    /**
     * Finds the row's views once per holder, so rebinding a recycled row only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AutofitTextView tvAbbreviation, tvTitle;
        ImageView ivMode;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvAbbreviation = itemView.findViewById(R.id.tvAbbreviation);
            ivMode = itemView.findViewById(R.id.ivMode);
        }
    }


}
