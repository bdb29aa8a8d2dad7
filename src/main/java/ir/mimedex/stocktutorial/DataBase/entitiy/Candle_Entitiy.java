/*
 * Carries one candle record, made of eight descriptive and picture strings, three integers and two
 * direction flags, and makes it Parcelable. writeToParcel writes the strings, then Candle_Count,
 * Position and Popular, then Bearish and Bullish as one byte each. The Parcel constructor, called
 * by CREATOR, reads that exact sequence back. Adding or moving a field means changing both methods
 * and the public constructor in step. Values are stored as given, with no checks.
 */
package ir.mimedex.stocktutorial.DataBase.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

public class Candle_Entitiy implements Parcelable {

    private static final String TAG = Candle_Entitiy.class.getSimpleName();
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
     * Bearish and Bullish are separate flags. Nothing here keeps them exclusive, so both or
     * neither may be true.
     */
    private boolean Bearish;//نزولی
    private boolean Bullish;//صعودی
    private int Position;
    private int Popular;


    /**
     * Reads the eight strings in declaration order, then the three ints, then the two flag bytes.
     * A byte of 1 becomes true and 0 becomes false, and any other nonzero byte would also read as
     * true.
     */
    protected Candle_Entitiy(Parcel in) {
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
     * Parameters follow the parcel order, so the two booleans come last even though they are
     * declared before Position and Popular. The exPicture argument is stored in ExamplePicture.
     */
    public Candle_Entitiy(String name, String englishName, String ditails, String fullDitails, String picture, String exPicture, String future, String confirmation, int candle_Count, int position, int popular, boolean bearish, boolean bullish) {
        Name = name;
        EnglishName = englishName;
        Ditails = ditails;
        FullDitails = fullDitails;
        Picture = picture;
        ExamplePicture = exPicture;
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
        // Booleans go out as bytes: Bearish true writes 1 and false writes 0, which matches the !=
        // 0 test in the Parcel constructor.
        dest.writeByte((byte) (Bearish ? 1 : 0));
        dest.writeByte((byte) (Bullish ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, since every field here is a string, int
        // or byte.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild the object.
     * createFromParcel hands the Parcel to the protected constructor, and newArray returns an
     * array of the given size with every slot null.
     */
    public static final Creator<Candle_Entitiy> CREATOR = new Creator<Candle_Entitiy>() {
        @Override
        public Candle_Entitiy createFromParcel(Parcel in) {
            return new Candle_Entitiy(in);
        }

        @Override
        public Candle_Entitiy[] newArray(int size) {
            return new Candle_Entitiy[size];
        }
    };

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
