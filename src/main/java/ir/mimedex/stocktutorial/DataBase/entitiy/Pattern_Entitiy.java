/*
 * Carries one pattern record with the same fields and the same parcel layout as Candle_Entitiy:
 * eight strings, then Candle_Count, Position and Popular, then Bearish and Bullish as bytes.
 * writeToParcel and the protected Parcel constructor, which CREATOR calls, must keep that sequence
 * in step. The public constructor takes its arguments in the same order. Values are stored as
 * given, and nothing validates counts or flags.
 */
package ir.mimedex.stocktutorial.DataBase.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

public class Pattern_Entitiy implements Parcelable {

    /**
     * CREATOR is declared before the fields but only builds objects when Android calls it, so
     * static initialisation order does not matter here. newArray returns an array of nulls of the
     * given size.
     */
    public static final Creator<Pattern_Entitiy> CREATOR = new Creator<Pattern_Entitiy>() {
        @Override
        public Pattern_Entitiy createFromParcel(Parcel in) {
            return new Pattern_Entitiy(in);
        }

        @Override
        public Pattern_Entitiy[] newArray(int size) {
            return new Pattern_Entitiy[size];
        }
    };
    private static final String TAG = Pattern_Entitiy.class.getSimpleName();
    private String Name;
    private String EnglishName;
    private String Ditails;
    private String FullDitails;
    private String Picture;
    private String ExamplePicture;
    private String Future;
    private String Confirmation;
    private int Candle_Count;
    /**
     * Bearish and Bullish are independent, and nothing prevents both from being true.
     */
    private boolean Bearish;//نزولی
    private boolean Bullish;//صعودی
    private int Position;
    private int Popular;

    /**
     * Reads the strings first, then the three ints, then the two flag bytes, where any nonzero
     * byte means true. Reading the flags before the ints would misplace every value that follows.
     */
    protected Pattern_Entitiy(Parcel in) {
        Name = in.readString();
        EnglishName = in.readString();
        Ditails = in.readString();
        FullDitails = in.readString();
        Picture = in.readString();
        ExamplePicture = in.readString();
        Future = in.readString();
        Confirmation = in.readString();
        Candle_Count = in.readInt();
        Position = in.readInt();
        Popular = in.readInt();
        Bearish = in.readByte() != 0;
        Bullish = in.readByte() != 0;
    }

    /**
     * For example, a pattern built with candle_Count 3, position 1, popular 0, bearish true and
     * bullish false is written as 3, 1, 0, then bytes 1 and 0. The Parcel constructor restores the
     * same five values.
     */
    public Pattern_Entitiy(String name, String englishName, String ditails, String fullDitails, String picture, String examplePicture, String future, String confirmation, int candle_Count, int position, int popular, boolean bearish, boolean bullish) {
        Name = name;
        EnglishName = englishName;
        Ditails = ditails;
        FullDitails = fullDitails;
        Picture = picture;
        ExamplePicture = examplePicture;
        Future = future;
        Confirmation = confirmation;
        Candle_Count = candle_Count;
        Position = position;
        Popular = popular;
        Bearish = bearish;
        Bullish = bullish;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeString(EnglishName);
        dest.writeString(Ditails);
        dest.writeString(FullDitails);
        dest.writeString(Picture);
        dest.writeString(ExamplePicture);
        dest.writeString(Future);
        dest.writeString(Confirmation);
        dest.writeInt(Candle_Count);
        dest.writeInt(Position);
        dest.writeInt(Popular);
        // The flags are written as 1 or 0 bytes after Popular, and they are the last two items in
        // the parcel.
        dest.writeByte((byte) (Bearish ? 1 : 0));
        dest.writeByte((byte) (Bullish ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings, ints and bytes and no file descriptors.
        return 0;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getEnglishName() {
        return EnglishName;
    }

    public void setEnglishName(String englishName) {
        EnglishName = englishName;
    }

    public String getDitails() {
        return Ditails;
    }

    public void setDitails(String ditails) {
        Ditails = ditails;
    }

    public String getFullDitails() {
        return FullDitails;
    }

    public void setFullDitails(String fullDitails) {
        FullDitails = fullDitails;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public String getFuture() {
        return Future;
    }

    public void setFuture(String future) {
        Future = future;
    }

    public int getCandle_Count() {
        return Candle_Count;
    }

    public void setCandle_Count(int candle_Count) {
        Candle_Count = candle_Count;
    }

    public boolean isBearish() {
        return Bearish;
    }

    public void setBearish(boolean bearish) {
        Bearish = bearish;
    }

    public boolean isBullish() {
        return Bullish;
    }

    public void setBullish(boolean bullish) {
        Bullish = bullish;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int position) {
        Position = position;
    }

    public int getPopular() {
        return Popular;
    }

    public void setPopular(int popular) {
        Popular = popular;
    }

    public String getExamplePicture() {
        return ExamplePicture;
    }

    public void setExamplePicture(String examplePicture) {
        ExamplePicture = examplePicture;
    }

    public String getConfirmation() {
        return Confirmation;
    }

    public void setConfirmation(String confirmation) {
        Confirmation = confirmation;
    }
}
