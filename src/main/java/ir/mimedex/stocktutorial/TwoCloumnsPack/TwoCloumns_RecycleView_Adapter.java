/*
 * Binds TwoCloumns_Entitiy rows to card_two_cloumns: column one as the label and column two as
 * editable text. When the user edits a row, that row's entity takes the new text and the whole
 * list is handed to Plan_Activity.changeData, which shows the save button.
 */
package ir.mimedex.stocktutorial.TwoCloumnsPack;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.PlanPack.Plan_Activity;
import ir.mimedex.stocktutorial.R;

import java.util.List;

public class TwoCloumns_RecycleView_Adapter extends RecyclerView.Adapter<TwoCloumns_RecycleView_Adapter.ViewHolder> {

    private Activity activity;
    private List<TwoCloumns_Entitiy> list_data;

    public TwoCloumns_RecycleView_Adapter(Activity activity, List<TwoCloumns_Entitiy> list_data) {
        this.activity = activity;
        this.list_data = list_data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_two_cloumns, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The entity is detached while the stored text is set, so binding is not taken for an edit.
        holder.entitiy = null;
        TwoCloumns_Entitiy entitiy = list_data.get(position);
        holder.tvCloumnOne.setText(entitiy.getCloumnOne());
        holder.etCloumnTwo.setText(entitiy.getCloumnTwo());
        holder.entitiy = entitiy;
    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCloumnOne;
        EditText etCloumnTwo;
        TwoCloumns_Entitiy entitiy;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCloumnOne = itemView.findViewById(R.id.tvCloumnOne);
            etCloumnTwo = itemView.findViewById(R.id.etCloumnTwo);
            etCloumnTwo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (entitiy != null && !s.toString().equals(entitiy.getCloumnTwo())) {
                        entitiy.setCloumnTwo(s.toString());
                        Plan_Activity.changeData(list_data);
                    }
                }
            });
        }
    }
}
