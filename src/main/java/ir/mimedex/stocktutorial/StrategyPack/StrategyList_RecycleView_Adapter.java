/*
 * Binds each Strategy_Entitiy to a card showing its name, entry point and popularity rating, and
 * turns touches into navigation or management actions. A tap opens Strategy_Activity in edit mode
 * with the entity passed as a parcelable. A long press opens a small dialog offering show, delete
 * or cancel, and delete asks for a second confirmation before it removes the row through
 * Strategy_Repository. The adapter never changes its own list; the owning activity supplies a new
 * adapter when the data changes.
 */
package ir.mimedex.stocktutorial.StrategyPack;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.ConstantPack.Constant_String;
import ir.mimedex.stocktutorial.DataBase.entitiy.Strategy_Entitiy;
import ir.mimedex.stocktutorial.DataBase.repository.Strategy_Repository;
import ir.mimedex.stocktutorial.Public.SnackBarClass;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class StrategyList_RecycleView_Adapter extends RecyclerView.Adapter<StrategyList_RecycleView_Adapter.ViewHolder> {
    private String TAG = "Tables_RecycleView_Adapter";
    private Activity activity;
    /**
     * Held by reference as given; getItemCount and every click handler look rows up in it by
     * position.
     */
    private List<Strategy_Entitiy> list_strategy;
    private boolean blmultiselect;

    public StrategyList_RecycleView_Adapter(Activity activity, List<Strategy_Entitiy> list_item, boolean blmultiselect) {
        this.activity = activity;
        this.list_strategy = list_item;
        this.blmultiselect = blmultiselect;
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated with the parent for its layout params but not attached, because RecyclerView
        // attaches the view itself.
        View v = inflater.inflate(R.layout.card_strategy, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        final Strategy_Entitiy tempEntity = list_strategy.get(position);

        viewHolder.tvTitle.setText(tempEntity.getName());
        viewHolder.tvStatus.setText(tempEntity.getEntryPoint());
        // The bar's maximum is fixed at 5 here, and the rating comes straight from getPopular.
        viewHolder.ratingBar.setMax(5);
        viewHolder.ratingBar.setRating(tempEntity.getPopular());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time to fetch the row from list_strategy
                // again.
                ItemClick(position);
            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ItemLongClick(position);
                // consume the long click so the normal click does not also open the item
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        // how many rows in list
        return list_strategy.size();
    }

    // holds the views of one card
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per card, so binding never has to call findViewById.
         */
        AutofitTextView tvTitle, tvStatus;
        RatingBar ratingBar;

        public ViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvStatus = v.findViewById(R.id.tvStatus);
            ratingBar = v.findViewById(R.id.ratingBar);
        }
    }


    /**
     * A short press goes straight to the edit screen.
     */
    private void ItemClick(int pos) {
        showItem(list_strategy.get(pos));

    }

    /**
     * A long press shows the management dialog for the row at pos.
     */
    private void ItemLongClick(int pos) {
        showDialog(list_strategy.get(pos));
    }

    private void showDialog(final Strategy_Entitiy strategy) {
        // No parent exists yet, so the layout is inflated with null and given to the dialog as its
        // whole content.
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_strategy, null);
        final AlertDialog mAlertDialog = new AlertDialog.Builder(activity).create();
        mAlertDialog.setView(layout);

        Button btnCancel = layout.findViewById(R.id.btnCansel);
        Button btnDelete = layout.findViewById(R.id.btnDelete);
        Button btnShow = layout.findViewById(R.id.btnShow);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });

        btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showItem(strategy);
                mAlertDialog.dismiss();
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog is shown first and then this one is dismissed, so the
                // delete happens only if the user answers Yes in the second dialog.
                deleteDialog(strategy);
                mAlertDialog.dismiss();
            }
        });

        mAlertDialog.show();
    }

    // Delete Alert Dialog
    private void deleteDialog(final Strategy_Entitiy strategy) {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button deletes; the negative button and any other value do
                // nothing here.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        DeleteCommand(strategy);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };

        new AlertDialog.Builder(activity)
                .setMessage(R.string.are_you_sure)
                .setPositiveButton(R.string.Yes, dialogClickListener)
                .setNegativeButton(R.string.No, dialogClickListener).show();

    }

    /**
     * Deletes through a fresh repository bound to the application and shows the success message
     * right away; the row leaves the screen only when the activity receives a new list and
     * rebuilds the adapter.
     */
    private void DeleteCommand(Strategy_Entitiy item) {
        Strategy_Repository mRepo = new Strategy_Repository(activity.getApplication());
        mRepo.delete(item);
        SnackBarClass.showMessage(activity, R.string.Delete_succesfull);
    }

    /**
     * Opens Strategy_Activity in edit mode with the entity under BUNDLE_KEY_CANDLE; the activity's
     * newStrategy sends only the new-item command.
     */
    private void showItem(Strategy_Entitiy strategy) {
        Bundle mB = new Bundle();
        mB.putParcelable(Constant_String.BUNDLE_KEY_CANDLE, strategy);
        mB.putInt(Constant_String.BUNDLE_KEY_COMMAND_TYPE, Constant_String.COMMAND_EDITH_ITEM);
        Intent mI = new Intent(activity, Strategy_Activity.class);
        mI.putExtras(mB);
        activity.startActivity(mI);
    }
}
