/*
 * Holds app-wide constants: intent extra keys passed between activities, preference name strings,
 * view type ids and command codes. A key only works if the sending and receiving code use the same
 * field. For example, Candle_Activity reads BUNDLE_KEY_CANDLE.
 */
package ir.mimedex.stocktutorial.ConstantPack;

public class Constant_String {

    /**
     * View type ids used to pick between two row styles.
     */
    public static final int VIEW_TYPE_CLASSIC = 0;
    public static final int VIEW_TYPE_MODERN = 1;

    /**
     * These codes are plain mutable statics, and several share values. NEW_ITEM and
     * CHIOSE_MULTI_AND_BACK are both 1, and SHOW_ITEM and CHIOSE_AND_NEXT are both 2. A code is
     * therefore only meaningful within the context that reads it.
     */
    public static int COMMAND_NEW_ITEM = 1;
    public static int COMMAND_CHIOSE_MULTI_AND_BACK = 1;
    public static int COMMAND_CHIOSE_AND_NEXT = 2;
    public static int COMMAND_CHIOSE_AND_BACK = 0;
    public static int COMMAND_CHIOSE_SHOW = 3;
    public static int COMMAND_SHOW_ITEM = 2;
    public static int COMMAND_EDITH_ITEM = 3;

    public static String BUNDLE_KEY_COMMAND_TYPE = "coding_commandType";
    public static String BUNDLE_KEY_TIMEFRAME = "timeframe_key";
    public static String BUNDLE_KEY_CANDLE = "canle_key";
    public static String BUNDLE_KEY_TOOLS = "tools_key";
    /**
     * CurrencyList_Activity also returns its selection under this key.
     */
    public static String BUNDLE_KEY_CHOISED_MARKET = "MarketsEntitiy";
    public static String BUNDLE_KEY_CHOISED_CURRENCY = "CurrencyEntitiy";
    public static String BUNDLE_KEY_CHOISED_FUNDAMENTAL = "FundamentalEntitiy";
    public static String BUNDLE_KEY_CHOISED_TIMEFRAME = "TimeFrameEntitiy";
    public static String BUNDLE_KEY_CHOISED_TOOLS = "ToolssEntitiy";
    public static String BUNDLE_KEY_IMAGE_STRING = "imageNameString";


    /**
     * SPNAME and the SP_KEY strings below are lookup names. Changing a value means later reads use
     * a different name from anything stored before.
     */
    public static String SPNAME = "ResturantOeredering_SP";
    public static String SP_KEY_PERSIAN = "SP_Persian";
    public static String SP_KEY_TFTITLE = "SP_tfTitle";
    public static String SP_KEY_TFNUMBER = "SP_tfNumber";
    public static String SP_KEY_TFTEXT = "SP_tfText";
    public static String SP_KEY_TOOLS_RECYLER_LAYOUT = "SP_toolsRecyclerMode";
    public static String SP_KEY_SPINNER_VIEWTYPE_LOCATION = "SP_ViewType";

}
