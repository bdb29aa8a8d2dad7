/*
 * Shows one fundamental factor in detail: its name, abbreviation and explanation, plus an icon
 * chosen by isCorelation. The entity arrives as a Parcelable extra from the list adapter. onCreate
 * reads it in getBundle before setViews fills the views from it, and that order is required.
 */
package ir.mimedex.stocktutorial.FundamentalPack;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ir.mimedex.stocktutorial.BasePack.BaseActivity;
import ir.mimedex.stocktutorial.ConstantPack.Constant_String;
import ir.mimedex.stocktutorial.DataBase.entitiy.Fundamental_Entitiy;
import ir.mimedex.stocktutorial.R;

import me.grantland.widget.AutofitTextView;

public class Fundamental_Activity extends BaseActivity {

    private AutofitTextView tvToolbarTitle;
    private Fundamental_Entitiy fundamental_entitiy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fundamental);

        getToolbar();
        getBundle();
        setViews();
    }

    private void getToolbar(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);

        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }catch (Exception ex){}

        // The toolbar's up arrow behaves the same as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Returns whether extras were present; when there are none, fundamental_entitiy is left unset.
     */
    private boolean getBundle(){

        Bundle b=getIntent().getExtras();
        if (b!=null){
            fundamental_entitiy=b.getParcelable(Constant_String.BUNDLE_KEY_CHOISED_FUNDAMENTAL);
            return true;
        }
        else
            return false;
    }

    private void setViews(){

        AutofitTextView tvTitle=findViewById(R.id.tvTitle);
        TextView tvExplantion=findViewById(R.id.tvExplantion);
        TextView tvAbbreviatio=findViewById(R.id.tvAbbreviatio);
        ImageView ivMode=findViewById(R.id.ivMode);

        tvTitle.setText(fundamental_entitiy.getName());
        tvAbbreviatio.setText(fundamental_entitiy.getAbbreviation());
        tvExplantion.setText(fundamental_entitiy.getExplanation());

        // True selects the plus icon and false the minus one, the same rule the list rows use.
        if(fundamental_entitiy.isCorelation()){
            ivMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_corolation_plus));
        }else{
            ivMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_corolation_mines));
        }
    }
}
