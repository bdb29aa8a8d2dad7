/*
 * Holds one trading strategy as fourteen text values, a popularity count and a liked flag, and
 * lets Android carry it between components in a Parcel. An instance comes either from the public
 * constructor or from CREATOR, which rebuilds it through the protected Parcel constructor. The
 * Parcel constructor and writeToParcel must walk the values in the same order, and that order
 * follows the constructor parameters rather than the field declarations. Getters and setters read
 * and replace single fields without checks.
 */
package ir.mimedex.stocktutorial.DataBase.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

public class Strategy_Entitiy implements Parcelable {
    //region --Variables--
    private String Id;
    private String Name;
    private String Tools;
    private String BuyCandle;
    private String SellCandle;
    private String EntryPoint;
    private String Market;
    private String TimeFrame;
    private String BuySignal;
    private String SellSignal;
    private String ExiteSignal;
    private String Tips;
    private String ExamplePicture;
    /**
     * Style is declared after ExamplePicture, but it is passed fourth to the constructor and
     * parceled fourth, right after Tools. The field declaration order has no effect on the Parcel
     * layout.
     */
    private String Style;
    /**
     * Stored and parceled as a full int with no range check, so negative or very large counts pass
     * through unchanged.
     */
    private int Popular;
    private boolean Liked;
    private static final String TAG = Strategy_Entitiy.class.getSimpleName();
    //endregion

    //region --Constructor--

    public Strategy_Entitiy(String id, String name, String tools, String style, String buyCandle, String sellCandle, String entryPoint, String market, String timeFrame, String buySignal, String sellSignal, String exiteSignal, String tips, String examplePicture, int popular, boolean liked) {
        // The argument order is id, name, tools, style, then the candle and signal texts. All
        // fourteen String parameters share one type, so a misordered call compiles and stores text
        // in the wrong field.
        Id = id;
        Name = name;
        Tools = tools;
        Style = style;
        BuyCandle = buyCandle;
        SellCandle = sellCandle;
        EntryPoint = entryPoint;
        Market = market;
        TimeFrame = timeFrame;
        BuySignal = buySignal;
        SellSignal = sellSignal;
        ExiteSignal = exiteSignal;
        Tips = tips;
        ExamplePicture = examplePicture;
        Popular = popular;
        Liked = liked;
    }

    /**
     * Reads in the order writeToParcel writes: Style fourth, Popular as an int after the last
     * string, and Liked as a byte last. Moving Style to its declaration position on only one side
     * would shift every later string by one slot.
     */
    protected Strategy_Entitiy(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        Tools = in.readString();
        Style = in.readString();
        BuyCandle = in.readString();
        SellCandle = in.readString();
        EntryPoint = in.readString();
        Market = in.readString();
        TimeFrame = in.readString();
        BuySignal = in.readString();
        SellSignal = in.readString();
        ExiteSignal = in.readString();
        Tips = in.readString();
        ExamplePicture = in.readString();
        Popular = in.readInt();
        // Any nonzero byte reads as true. writeToParcel only writes 1 or 0.
        Liked = in.readByte() != 0;
    }

    //endregion

    //region Getters && Setters

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTools() {
        return Tools;
    }

    public void setTools(String tools) {
        Tools = tools;
    }

    public String getBuyCandle() {
        return BuyCandle;
    }

    public void setBuyCandle(String buyCandle) {
        BuyCandle = buyCandle;
    }

    public String getSellCandle() {
        return SellCandle;
    }

    public void setSellCandle(String sellCandle) {
        SellCandle = sellCandle;
    }

    public String getEntryPoint() {
        return EntryPoint;
    }

    public void setEntryPoint(String entryPoint) {
        EntryPoint = entryPoint;
    }

    public String getMarket() {
        return Market;
    }

    public void setMarket(String market) {
        Market = market;
    }

    public String getTimeFrame() {
        return TimeFrame;
    }

    public void setTimeFrame(String timeFrame) {
        TimeFrame = timeFrame;
    }

    public String getBuySignal() {
        return BuySignal;
    }

    public void setBuySignal(String buySignal) {
        BuySignal = buySignal;
    }

    public String getSellSignal() {
        return SellSignal;
    }

    public void setSellSignal(String sellSignal) {
        SellSignal = sellSignal;
    }

    public String getExiteSignal() {
        return ExiteSignal;
    }

    public void setExiteSignal(String exiteSignal) {
        ExiteSignal = exiteSignal;
    }

    public String getTips() {
        return Tips;
    }

    public void setTips(String tips) {
        Tips = tips;
    }

    public String getExamplePicture() {
        return ExamplePicture;
    }

    public void setExamplePicture(String examplePicture) {
        ExamplePicture = examplePicture;
    }

    public int getPopular() {
        return Popular;
    }

    public void setPopular(int popular) {
        Popular = popular;
    }

    public boolean isLiked() {
        return Liked;
    }

    public void setLiked(boolean liked) {
        Liked = liked;
    }

    public String getStyle() {
        return Style;
    }

    public void setStyle(String style) {
        Style = style;
    }

    //endregion

    @Override
    public int describeContents() {
        // Returns zero because only strings, an int and a byte are written, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly. A null String is written so that
        // readString returns null, which keeps absent values absent.
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeString(Tools);
        dest.writeString(Style);
        dest.writeString(BuyCandle);
        dest.writeString(SellCandle);
        dest.writeString(EntryPoint);
        dest.writeString(Market);
        dest.writeString(TimeFrame);
        dest.writeString(BuySignal);
        dest.writeString(SellSignal);
        dest.writeString(ExiteSignal);
        dest.writeString(Tips);
        dest.writeString(ExamplePicture);
        dest.writeInt(Popular);
        dest.writeByte((byte) (Liked ? 1 : 0));
    }
    /**
     * Android finds this field by reflection to unparcel instances. createFromParcel delegates to
     * the protected constructor, and newArray returns an array of null slots of the requested
     * size.
     */
    public static final Creator<Strategy_Entitiy> CREATOR = new Creator<Strategy_Entitiy>() {
        @Override
        public Strategy_Entitiy createFromParcel(Parcel in) {
            return new Strategy_Entitiy(in);
        }

        @Override
        public Strategy_Entitiy[] newArray(int size) {
            return new Strategy_Entitiy[size];
        }
    };
}
