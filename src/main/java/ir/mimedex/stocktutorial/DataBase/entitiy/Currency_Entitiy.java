/*
 * Holds one currency record, six strings and a popularity integer, and makes it Parcelable.
 * writeToParcel writes Id, CurrencyName, PersianName, Explanation, Corolation and
 * FundamentalTools, then Popular. The Parcel constructor used by CREATOR reads in that same order,
 * which follows the public constructor's arguments rather than the field declarations. No value is
 * checked or converted.
 */
package ir.mimedex.stocktutorial.DataBase.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

public class Currency_Entitiy implements Parcelable {
    private static final String TAG = Currency_Entitiy.class.getSimpleName();
    private String Id;
    private String CurrencyName;
    private String PersianName;
    private String Corolation;
    private String FundamentalTools;
    private String Explanation;
    private int Popular;

    /**
     * Explanation is read before Corolation and FundamentalTools, matching writeToParcel even
     * though it is declared after them. Keeping the two sequences identical is what makes the
     * round trip land each string in the right field.
     */
    protected Currency_Entitiy(Parcel in) {
        Id = in.readString();
        CurrencyName = in.readString();
        PersianName = in.readString();
        Explanation = in.readString();
        Corolation = in.readString();
        FundamentalTools = in.readString();
        Popular = in.readInt();
    }

    /**
     * The currency argument fills CurrencyName, persian_currency fills PersianName and
     * relationShip fills Corolation. The assignments run in a different order than the parameters,
     * which has no effect because each one is a plain store.
     */
    public Currency_Entitiy(String id, String currency, String persian_currency, String explanation, String relationShip, String fundamentalTools, int popular) {
        Id = id;
        PersianName = persian_currency;
        CurrencyName = currency;
        Explanation = explanation;
        FundamentalTools = fundamentalTools;
        Popular = popular;
        Corolation = relationShip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(CurrencyName);
        dest.writeString(PersianName);
        dest.writeString(Explanation);
        dest.writeString(Corolation);
        dest.writeString(FundamentalTools);
        dest.writeInt(Popular);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the field Android reads to rebuild instances. newArray gives an array of nulls of
     * the requested size.
     */
    public static final Creator<Currency_Entitiy> CREATOR = new Creator<Currency_Entitiy>() {
        @Override
        public Currency_Entitiy createFromParcel(Parcel in) {
            return new Currency_Entitiy(in);
        }

        @Override
        public Currency_Entitiy[] newArray(int size) {
            return new Currency_Entitiy[size];
        }
    };

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public void setCurrencyName(String currencyName) {
        CurrencyName = currencyName;
    }

    public String getPersianName() {
        return PersianName;
    }

    public void setPersianName(String persianName) {
        PersianName = persianName;
    }

    public String getExplanation() {
        return Explanation;
    }

    public void setExplanation(String explanation) {
        Explanation = explanation;
    }

    public String getCorolation() {
        return Corolation;
    }

    public void setCorolation(String corolation) {
        Corolation = corolation;
    }

    public String getFundamentalTools() {
        return FundamentalTools;
    }

    public void setFundamentalTools(String fundamentalTools) {
        FundamentalTools = fundamentalTools;
    }

    public int getPopular() {
        return Popular;
    }

    public void setPopular(int popular) {
        Popular = popular;
    }
}
