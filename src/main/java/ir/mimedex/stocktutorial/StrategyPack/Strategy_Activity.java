/*
 * Shows one trading strategy record and lets the user edit it, either starting from a
 * Strategy_Entitiy passed in the intent extras or from an empty form. onCreate reads the extras
 * first, then sets up the toolbar, and then binds the views, because setViews decides between
 * filling the form and showing placeholders by checking whether strategy_entitiy is null.
 * Free-text fields switch between a read-only TextView and an EditText. Tools, market and time
 * frame are kept as JSON array strings; each is chosen in a separate list activity started for a
 * result, and the string it returns replaces the field and rebuilds its horizontal list. The save
 * menu item builds a new entity from the views and those strings, then inserts or updates it
 * through Strategy_Repository.
 */
package ir.mimedex.stocktutorial.StrategyPack;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.BasePack.BaseActivity;
import ir.mimedex.stocktutorial.ConstantPack.Constant_String;
import ir.mimedex.stocktutorial.DataBase.entitiy.Strategy_Entitiy;
import ir.mimedex.stocktutorial.DataBase.repository.Strategy_Repository;
import ir.mimedex.stocktutorial.MarketPack.MarketList_Activity;
import ir.mimedex.stocktutorial.Public.SnackBarClass;
import ir.mimedex.stocktutorial.Public.uiClass;
import ir.mimedex.stocktutorial.R;
import ir.mimedex.stocktutorial.TimeFramePack.TimeFrameList_Activity;
import ir.mimedex.stocktutorial.ToolsPack.ToolsList_Activity;

import java.util.UUID;

import me.grantland.widget.AutofitTextView;

import org.json.JSONArray;
import org.json.JSONException;

public class Strategy_Activity extends BaseActivity
{
    /**
     * Used only by the RESULT_OK log line in onActivityResult.
     */
    private String TAG =Strategy_Activity.class.getSimpleName();
    private RecyclerView recyclerview_Tools,recyclerview_Market,recyclerview_TimeFrame;
    private RecyclerView.LayoutManager layoutmanager_Tools,layoutmanager_Market,layoutmanager_TimeFrame;
    private Strategy_Entitiy strategy_entitiy;
    /**
     * Stays 1 when the intent has no extras. This value is passed unchanged to every list activity
     * this screen starts.
     */
    private int commandType =1;
    /**
     * Each holds a JSON array string. Null means nothing has been chosen yet; saveCommand stores
     * null as an empty string.
     */
    private String strJsonTools,strJsonMarket,strJsonTimeFrame;
    /**
     * Each code marks which list activity a result came from, so onActivityResult knows which JSON
     * field and which list to refresh.
     */
    private int REQUESTCODE_TOOLS =1,REQUESTCODE_MARKET =2,REQUESTCODE_TIMEFRAME =3;
    private AutofitTextView tvToolbarTitle,tvTitleEnglish;
    private TextView tvEntryPointTitle,tvToolsTitle,tvMarketTitle,tvTimeFrameTitle,tvBuyTitle,tvSellTitle,tvExiteTitle,tvTipsTitle,tvEntry , tvBuy ,tvSell,tvExite,tvTips;
    private RatingBar ratingBar;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy);
        // Must run before setViews, which needs strategy_entitiy and commandType to be set.
        getBundle();
        getToolbar();
        setViews();
    }

    private void getBundle()
    {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null)
        {
            // If the extras have no entity under this key, strategy_entitiy stays null and the
            // screen acts as a new-strategy form.
            strategy_entitiy = bundle.getParcelable(Constant_String.BUNDLE_KEY_CANDLE);
            commandType = bundle.getInt(Constant_String.BUNDLE_KEY_COMMAND_TYPE);
        }
    }


    private void getToolbar()
    {
        Toolbar toolbar = findViewById(R.id.toolbar);
        tvToolbarTitle =toolbar.findViewById(R.id.toolbar_title);

        // Any exception thrown while installing the action bar is ignored, so the navigation
        // listener below is still attached.
        try
        {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        catch (Exception e) {}

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation arrow behaves like Back and leaves without saving.
                onBackPressed();
            }
        });
    }



    private void setViews()
    {
        CardView cardEntryPoint=findViewById(R.id.cardview_EntryPoint);
        CardView cardTools=findViewById(R.id.cardview_Tools);
        CardView cardMarket=findViewById(R.id.cardview_Market);
        CardView cardTimeFrame=findViewById(R.id.cardview_TimeFrame);
        CardView cardBuy=findViewById(R.id.cardview_Buy);
        CardView cardSell=findViewById(R.id.cardview_Sell);
        CardView cardExite=findViewById(R.id.cardview_Exite);
        CardView cardTips=findViewById(R.id.cardview_Tips);

        recyclerview_Tools =findViewById(R.id.recyclerview_Tools);
        recyclerview_Market =findViewById(R.id.recyclerview_Market);
        recyclerview_TimeFrame =findViewById(R.id.recyclerview_TimeFrame);

        ratingBar = findViewById(R.id.ratingBar);
        tvTitleEnglish = findViewById(R.id.tvTitleEnglish);
        tvEntryPointTitle = findViewById(R.id.tvEntryPointTitle);
        tvEntry = findViewById(R.id.tvEntry);
        tvToolsTitle = findViewById(R.id.tvToolsTitle);
        tvMarketTitle = findViewById(R.id.tvMarketTitle);
        tvTimeFrameTitle = findViewById(R.id.tvTimeFrameTitle);
        tvBuyTitle = findViewById(R.id.tvBuyTitle);
        tvBuy = findViewById(R.id.tvBuy);
        tvSellTitle = findViewById(R.id.tvSellTitle);
        tvSell = findViewById(R.id.tvSell);
        tvExiteTitle = findViewById(R.id.tvExiteTitle);
        tvExite = findViewById(R.id.tvExite);
        tvTipsTitle = findViewById(R.id.tvTipsTitle);
        tvTips = findViewById(R.id.tvTips);

        ImageView ivExample=findViewById(R.id.ivExample);
        ImageView ivEdithTitle=findViewById(R.id.ivEdithTitle);
        ImageView ivTools=findViewById(R.id.ivTools);
        ImageView ivMarket=findViewById(R.id.ivMarket);
        ImageView ivTimeFrame=findViewById(R.id.ivTimeFrame);
        ImageView ivBuy=findViewById(R.id.ivBuy);
        ImageView ivSell=findViewById(R.id.ivSell);
        ImageView ivExite=findViewById(R.id.ivExite);
        ImageView ivTips=findViewById(R.id.ivTips);
        final ImageView ivEntry=findViewById(R.id.ivEntry);

        // Each EditText is paired with the TextView and icon of the same section. EdithCommand
        // swaps between the two views.
        final EditText etTitleEnglish=findViewById(R.id.etTitleEnglish);
        final EditText etBuy=findViewById(R.id.etBuy);
        final EditText etSell=findViewById(R.id.etSell);
        final EditText etExite=findViewById(R.id.etExite);
        final EditText etTips=findViewById(R.id.etTips);
        final EditText etEntry=findViewById(R.id.etEntry);


        // Setting max equal to the star count makes progress match whole stars: 4 stars gives a
        // progress of 4, which saveCommand stores as popularity.
        ratingBar.setNumStars(5);
        ratingBar.setMax(5);

        // The layout managers must be attached before the reload methods below assign adapters.
        makeRecylersViews();


        if(strategy_entitiy !=null)
        {
            tvToolbarTitle.setText(strategy_entitiy.getName());
            tvTitleEnglish.setText(strategy_entitiy.getName());

            // Any of these strings may be null. Only the non-null ones are parsed into lists
            // below.
            strJsonTimeFrame = strategy_entitiy.getTimeFrame();
            strJsonMarket=strategy_entitiy.getMarket();
            strJsonTools=strategy_entitiy.getTools();

            tvEntry.setText(strategy_entitiy.getEntryPoint());
            tvBuy.setText(strategy_entitiy.getBuySignal());
            tvSell.setText(strategy_entitiy.getSellSignal());
            tvExite.setText(strategy_entitiy.getExiteSignal());
            tvTips.setText(strategy_entitiy.getTips());
            // The stored popularity sets the stars shown, so saving without touching the bar keeps
            // the same value.
            ratingBar.setRating(strategy_entitiy.getPopular());


            if(strJsonMarket!=null)
            {
                reloadMarketViews();
            }

            if(strJsonTools!=null)
            {
                reloadToolsViews();
            }

            if(strJsonTimeFrame!=null)
            {
                reloadTimeFrameViews();
            }

        }
        else
        {
            // For a new strategy, both titles get fixed placeholder text. saveCommand saves
            // whatever tvTitleEnglish shows, so this text becomes the title if it is not edited.
            tvToolbarTitle.setText("استراتژی جدید");
            tvTitleEnglish.setText("اسم استراتژی");
        }


        // The title can only be edited through its icon. No card listener is attached for it.
        ivEdithTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                EdithCommand(etTitleEnglish,tvTitleEnglish,ivEdithTitle);
            }
        });



        ivBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                EdithCommand(etBuy,tvBuy,ivBuy);
            }
        });
        // Tapping the card and tapping its icon call the same toggle, so either one opens or
        // closes the edit box.
        cardBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                EdithCommand(etBuy,tvBuy,ivBuy);
            }
        });



        ivSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                EdithCommand(etSell,tvSell,ivSell);
            }
        });
        cardSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                EdithCommand(etSell,tvSell,ivSell);
            }
        });




        ivExite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                EdithCommand(etExite,tvExite,ivExite);
            }
        });
        cardExite.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v)
    {
        EdithCommand(etExite,tvExite,ivExite);
        }
        });





        ivTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                EdithCommand(etTips,tvTips,ivTips);
            }
        });
        cardTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                EdithCommand(etTips,tvTips,ivTips);
            }
        });







        ivEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                EdithCommand(etEntry,tvEntry,ivEntry);
            }
        });
        cardEntryPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                EdithCommand(etEntry,tvEntry,ivEntry);
            }
        });




        // These three sections are not edited inline. Tapping the icon or the card opens a
        // selection screen instead.
        ivTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                choiseTools();
            }
        });
        cardTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                choiseTools();
            }
        });



        ivMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                choiseMarket();
            }
        });
        cardMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                choiseMarket();
            }
        });

        ivTimeFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                choiseTimeFrame();
            }
        });
        cardTimeFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                choiseTimeFrame();
            }
        });



    }


    private void makeRecylersViews()
    {
        layoutmanager_Tools = new LinearLayoutManager(Strategy_Activity.this,LinearLayoutManager.HORIZONTAL, false);
        layoutmanager_Market = new LinearLayoutManager(Strategy_Activity.this,LinearLayoutManager.HORIZONTAL, false);
        layoutmanager_TimeFrame = new LinearLayoutManager(Strategy_Activity.this,LinearLayoutManager.HORIZONTAL, false);

        // Tells the RecyclerView that adapter content changes will not alter its own size, so
        // replacing the adapter does not force a size recalculation.
        recyclerview_Tools.setHasFixedSize(true);
        recyclerview_Market.setHasFixedSize(true);
        recyclerview_TimeFrame.setHasFixedSize(true);

        recyclerview_Tools.setLayoutManager(layoutmanager_Tools);
        recyclerview_Market.setLayoutManager(layoutmanager_Market);
        recyclerview_TimeFrame.setLayoutManager(layoutmanager_TimeFrame);

    }

    // Toggles a field between its read-only text view and its edit box
    private void EdithCommand(EditText editText, TextView textView, ImageView imageView)
    {
        // GONE means the field is in display mode. The first tap copies the shown text into the
        // box, shows the box and sets a clear icon. The second tap copies the typed text back,
        // restores the edit icon and hides the keyboard. saveCommand closes any box that is still
        // open before it reads the TextViews.
        if(editText.getVisibility()== View.GONE)
        {
            editText.setText(textView.getText());
            editText.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_black_24dp));
        }
        else
        {
            textView.setText(editText.getText());
            editText.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit_black_24dp));
            uiClass.hideKeyboard(Strategy_Activity.this);
        }
    }

    private void choiseMarket()
    {
        Bundle bundle = new Bundle();
        // Sends the current selection, which may be null, so the list screen can start from it.
        // commandType is forwarded as it was received.
        bundle.putString(Constant_String.BUNDLE_KEY_CHOISED_MARKET,strJsonMarket);
        bundle.putInt(Constant_String.BUNDLE_KEY_COMMAND_TYPE,commandType);

        Intent intent = new Intent(Strategy_Activity.this, MarketList_Activity.class);
        intent.putExtras(bundle);
        // The chosen markets come back through onActivityResult, matched by REQUESTCODE_MARKET.
        startActivityForResult(intent, REQUESTCODE_MARKET);
    }

    private void choiseTimeFrame()
    {
        Bundle bundle = new Bundle();
        bundle.putString(Constant_String.BUNDLE_KEY_CHOISED_TIMEFRAME,strJsonTimeFrame);
        bundle.putInt(Constant_String.BUNDLE_KEY_COMMAND_TYPE,commandType);

        Intent intent = new Intent(Strategy_Activity.this, TimeFrameList_Activity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUESTCODE_TIMEFRAME);
    }




    private void choiseTools()
    {
        Bundle bundle = new Bundle();
        bundle.putString(Constant_String.BUNDLE_KEY_CHOISED_TOOLS,strJsonTools);
        bundle.putInt(Constant_String.BUNDLE_KEY_COMMAND_TYPE,commandType);

        Intent intent = new Intent(Strategy_Activity.this, ToolsList_Activity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUESTCODE_TOOLS);
    }


    private void reloadMarketViews()
    {
        try {
            // Builds a fresh adapter from the whole array each time. If the string is not a valid
            // JSON array, the JSONException is only printed and the previous adapter stays on
            // screen.
            JSONArray jsonArray = new JSONArray(strJsonMarket);
            Horizental_Market_RecycleView_Adapter recyclerAdapter_Market = new Horizental_Market_RecycleView_Adapter(Strategy_Activity.this, jsonArray);
            recyclerview_Market.setAdapter(recyclerAdapter_Market);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void reloadTimeFrameViews()
    {
        try {
            // Follows the same parse-and-replace pattern as reloadMarketViews, using the
            // time-frame string and list.
            JSONArray jsonArray = new JSONArray(strJsonTimeFrame);
            Horizental_TimeFrame_RecycleView_Adapter recyclerAdapter_TimeFrame = new Horizental_TimeFrame_RecycleView_Adapter( Strategy_Activity.this, jsonArray);
            recyclerview_TimeFrame.setAdapter(recyclerAdapter_TimeFrame);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void reloadToolsViews()
    {
        try {
            // Follows the same parse-and-replace pattern, using the tools string and list.
            JSONArray jsonArray = new JSONArray(strJsonTools);
            Horizental_Tools_RecycleView_Adapter recyclerAdapter_Tools = new Horizental_Tools_RecycleView_Adapter(Strategy_Activity.this, jsonArray);
            recyclerview_Tools.setAdapter(recyclerAdapter_Tools);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled or other result leaves the JSON fields and lists
        // as they were.
        switch (resultCode)
        {
            case RESULT_OK:
                Log.i(TAG,"RESULT_OK");
                if(requestCode == REQUESTCODE_MARKET)
                {
                    Bundle bundle = data.getExtras();
                    if(bundle !=null)
                    {
                        // Replaces the stored selection with the returned string. The list is
                        // rebuilt only when that string is non-null.
                        strJsonMarket = bundle.getString(Constant_String.BUNDLE_KEY_CHOISED_MARKET);
                        if(strJsonMarket !=null)
                        {
                            reloadMarketViews();
                        }
                    }
                }
                else if(requestCode == REQUESTCODE_TIMEFRAME)
                {
                    Bundle bundle = data.getExtras();
                    if(bundle !=null)
                    {
                        // Follows the same replace-then-reload rule as the market branch, for time
                        // frames.
                        strJsonTimeFrame = bundle.getString(Constant_String.BUNDLE_KEY_CHOISED_TIMEFRAME);
                        if(strJsonTimeFrame !=null)
                        {
                            reloadTimeFrameViews();
                        }
                    }
                }
                else if(requestCode == REQUESTCODE_TOOLS)
                {
                    Bundle bundle = data.getExtras();
                    if(bundle !=null)
                    {
                        // Follows the same replace-then-reload rule, for tools.
                        strJsonTools = bundle.getString(Constant_String.BUNDLE_KEY_CHOISED_TOOLS);
                        if(strJsonTools !=null)
                        {
                            reloadToolsViews();
                        }
                    }
                }
                break;
        }
    }






    /*
            *   save Menu
    */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The inflated menu provides the action_save item handled below.
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        Log.d("Dashboard","onOptionsItemSelected");
        // Only action_save is handled here. Every other item, including the home arrow if it
        // reaches this method, goes to the superclass.
        switch (item.getItemId())
        {


            case R.id.action_save:


                // Returns true so the selection is treated as consumed.
                saveCommand();
                return true;

            default:
                return  super.onOptionsItemSelected(item);
        }
    }




    private void saveCommand()
    {
        String strId;
        // An existing strategy keeps its id, so the update below targets the same record. A new
        // one gets a random UUID.
        if(strategy_entitiy !=null)
        {
            strId = strategy_entitiy.getId();
        }
        else
        {
            String uuid = UUID.randomUUID().toString();
            strId = uuid;
        }

        // An edit box that is still open is closed first, so the text typed into it is what the
        // TextViews below hold and save.
        int[][] boxes = {{R.id.etTitleEnglish, R.id.tvTitleEnglish, R.id.ivEdithTitle}, {R.id.etEntry, R.id.tvEntry, R.id.ivEntry},
                {R.id.etBuy, R.id.tvBuy, R.id.ivBuy}, {R.id.etSell, R.id.tvSell, R.id.ivSell},
                {R.id.etExite, R.id.tvExite, R.id.ivExite}, {R.id.etTips, R.id.tvTips, R.id.ivTips}};
        for (int[] box : boxes)
        {
            EditText editText = findViewById(box[0]);
            if (editText.getVisibility() != View.GONE)
                EdithCommand(editText, findViewById(box[1]), findViewById(box[2]));
        }

        // The title is the only value checked before saving: it must not be empty. Every other
        // text falls back to an empty string when null.
        if(tvTitleEnglish.getText()!=null && tvTitleEnglish.getText().length()>0)
        {
            String title = tvTitleEnglish.getText().toString();
            // Null JSON selections are stored as empty strings, not null.
            String tools = strJsonTools !=null? strJsonTools :"";
            String entry = tvEntry.getText()!=null?tvEntry.getText().toString():"";
            String market = strJsonMarket !=null? strJsonMarket :"";
            String timeframe = strJsonTimeFrame !=null? strJsonTimeFrame :"";
            String buy = tvBuy.getText()!=null?tvBuy.getText().toString():"";
            String sell = tvSell.getText()!=null?tvSell.getText().toString():"";
            String exit = tvExite.getText()!=null?tvExite.getText().toString():"";
            String tip = tvTips.getText()!=null?tvTips.getText().toString():"";
            // Stays 1 only if reading the rating bar throws. Otherwise it becomes the current star
            // count, which can be 0.
            int popular = 1;

            try {
                popular = ratingBar.getProgress();
            }catch (Exception e){}



            // The entity is rebuilt entirely from the screen. The constructor arguments passed
            // here as fixed empty strings and false are not copied from strategy_entitiy.
            Strategy_Entitiy entitiy = new Strategy_Entitiy( strId, title, tools, "", "", "", entry, market, timeframe, buy, sell, exit, tip, "", popular,false);
            Strategy_Repository repository = new Strategy_Repository(getApplication());

            // Insert or update depends on whether the screen already holds a saved entity. A new
            // strategy keeps the inserted one, so saving it again updates the same record.
            if(strategy_entitiy ==null)
            {
                repository.insert(entitiy);
                strategy_entitiy = entitiy;
                SnackBarClass.showMessage(Strategy_Activity.this,R.string.saveing_is_don);
            }
            else
            {
                repository.update(entitiy);
                SnackBarClass.showMessage(Strategy_Activity.this,R.string.updating_is_don);
            }
        }
        else
        {
            // Reached when the title is empty.
            SnackBarClass.showMessage(Strategy_Activity.this, R.string.you_cant_save_untill_u_fill_name);
        }


    }


}
