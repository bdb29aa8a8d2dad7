/*
 * Adapter for the tools list: inflates card_maket per row and shows the tool's name and icon. A
 * tap on a category row opens that category's tools; in choose mode a tap on a tool toggles its
 * checkbox. The ticked state is kept by position, and ToolsList_Activity reads it through
 * isChecked when the user confirms.
 */
package ir.mimedex.stocktutorial.ToolsPack;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.DataBase.entitiy.Tools_Entitiy;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class Tools_RecycleView_Adapter extends RecyclerView.Adapter<Tools_RecycleView_Adapter.ViewHolder> {

    private ToolsList_Activity activity;
    private List<Tools_Entitiy> list_tools;
    /**
     * True in choose mode: tools then show a checkbox.
     */
    private boolean blmultiselect;
    private boolean[] checked;

    public Tools_RecycleView_Adapter(ToolsList_Activity activity, List<Tools_Entitiy> tools_entitiys, boolean blMultiSelect) {
        this.activity = activity;
        this.list_tools = tools_entitiys;
        this.blmultiselect = blMultiSelect;
        this.checked = new boolean[tools_entitiys.size()];
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_maket, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Tools_Entitiy tools_entitiy = list_tools.get(position);
        holder.tvTitle.setText(tools_entitiy.getName());
        int resourceID = activity.getResources().getIdentifier(tools_entitiy.getIcon(), "drawable", activity.getPackageName());
        holder.ivPic.setImageResource(resourceID);
        holder.checkbox.setVisibility(blmultiselect && !tools_entitiy.isParent() ? View.VISIBLE : View.GONE);
        holder.checkbox.setChecked(checked[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tools_entitiy.isParent()) {
                    activity.showCategory(tools_entitiy.getId());
                } else if (blmultiselect) {
                    checked[position] = !checked[position];
                    holder.checkbox.setChecked(checked[position]);
                }
            }
        });
    }

    public boolean isChecked(int position) {
        return checked[position];
    }

    @Override
    public int getItemCount() {
        return list_tools.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvTitle;
        ImageView ivPic;
        CheckBox checkbox;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivPic = itemView.findViewById(R.id.ivPic);
            checkbox = itemView.findViewById(R.id.checkbox);
        }
    }
}
