/*
 * Holds one fundamental record, made of five strings, a Corelation flag and a popularity integer,
 * and lets it travel through an Android Parcel. writeToParcel and the Parcel constructor reached
 * via CREATOR share one fixed sequence: Id, Name, EnglishName, Abbreviation, Explanation, the flag
 * as a byte, then Popular. A change to one of them must be copied to the other.
 */
package ir.mimedex.stocktutorial.DataBase.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

public class Fundamental_Entitiy implements Parcelable {

    private static final String TAG = Fundamental_Entitiy.class.getSimpleName();
    private String Id;
    private String Name;
    private String EnglishName;
    private String Abbreviation;
    private String Explanation;
    private boolean Corelation;
    private int Popular;

    /**
     * The flag is read as a byte and treated as true for any nonzero value, while writeToParcel
     * only writes 1 or 0. Reading it out of place, for example after Popular, would misalign every
     * later read.
     */
    protected Fundamental_Entitiy(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        EnglishName = in.readString();
        Abbreviation = in.readString();
        Explanation = in.readString();
        Corelation = in.readByte() != 0;
        Popular = in.readInt();
    }

    /**
     * Arguments follow the same order as the parcel. Values are stored as given, and a null string
     * stays null through a parcel round trip.
     */
    public Fundamental_Entitiy(String id, String name, String englishName, String abbreviation, String explanation, boolean corelation, int popular) {
        Id = id;
        Name = name;
        EnglishName = englishName;
        Abbreviation = abbreviation;
        Explanation = explanation;
        Corelation = corelation;
        Popular = popular;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeString(EnglishName);
        dest.writeString(Abbreviation);
        dest.writeString(Explanation);
        dest.writeByte((byte) (Corelation ? 1 : 0));
        dest.writeInt(Popular);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    public static final Creator<Fundamental_Entitiy> CREATOR = new Creator<Fundamental_Entitiy>() {
        @Override
        public Fundamental_Entitiy createFromParcel(Parcel in) {
            return new Fundamental_Entitiy(in);
        }

        @Override
        public Fundamental_Entitiy[] newArray(int size) {
            return new Fundamental_Entitiy[size];
        }
    };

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

    public String getEnglishName() {
        return EnglishName;
    }

    public void setEnglishName(String englishName) {
        EnglishName = englishName;
    }

    public String getAbbreviation() {
        return Abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        Abbreviation = abbreviation;
    }

    public String getExplanation() {
        return Explanation;
    }

    public void setExplanation(String explanation) {
        Explanation = explanation;
    }

    public boolean isCorelation() {
        return Corelation;
    }

    public void setCorelation(boolean corelation) {
        Corelation = corelation;
    }

    public int getPopular() {
        return Popular;
    }

    public void setPopular(int popular) {
        Popular = popular;
    }
}
