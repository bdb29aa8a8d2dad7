/*
 * Holds one activity record, five strings plus an integer popularity count, and lets it be written
 * to and rebuilt from an Android Parcel. writeToParcel flattens the six fields in a fixed order,
 * and the protected Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must be edited together. The public constructor and the setters fill and
 * change the fields, and nothing here checks or converts their values.
 */
package ir.mimedex.stocktutorial.DataBase.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

public class Activitys_Entitiy implements Parcelable {

    private static final String TAG = Activitys_Entitiy.class.getSimpleName();
    private String Id;
    private String Name;
    private String Explanation;
    private int Popular;
    private String Icon;
    private String Background;


    /**
     * Arguments come in the order id, name, explanation, icon, background, popular. That is also
     * the parcel order, not the order in which the fields are declared.
     */
    public Activitys_Entitiy(String id, String name, String explanation, String icon, String background, int popular) {
        Id = id;
        Name = name;
        Explanation = explanation;
        Icon = icon;
        Background = background;
        Popular = popular;
    }

    /**
     * Reads must mirror writeToParcel step for step. A Parcel carries no field names, so swapping
     * two readString calls would silently put, say, the icon text into Background.
     */
    protected Activitys_Entitiy(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        Explanation = in.readString();
        Icon = in.readString();
        Background = in.readString();
        Popular = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeString(Explanation);
        dest.writeString(Icon);
        dest.writeString(Background);
        dest.writeInt(Popular);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getExplanation() {
        return Explanation;
    }

    public void setExplanation(String explanation) {
        Explanation = explanation;
    }

    public int getPopular() {
        return Popular;
    }

    public void setPopular(int popular) {
        Popular = popular;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getBackground() {
        return Background;
    }

    public void setBackground(String background) {
        Background = background;
    }

    public static final Creator<Activitys_Entitiy> CREATOR = new Creator<Activitys_Entitiy>() {
        @Override
        public Activitys_Entitiy createFromParcel(Parcel in) {
            return new Activitys_Entitiy(in);
        }

        @Override
        public Activitys_Entitiy[] newArray(int size) {
            return new Activitys_Entitiy[size];
        }
    };
}
