/*
 * Holds a time frame's name, explanation text, popularity count and liked flag, and flattens them
 * into a Parcel in that order so Android can pass the object between components and rebuild it
 * through CREATOR.
 */
package ir.mimedex.stocktutorial.DataBase.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeFrame_Entitiy implements Parcelable {
    //region Variables

    private static final String TAG = TimeFrame_Entitiy.class.getSimpleName();
    private String Name;
    private String Explanation;
    private int Popular;
    private boolean Liked;

    //endregion

    //region Constructor
    public TimeFrame_Entitiy(String name, String explanation, int popular, boolean liked) {
        Name = name;
        Explanation = explanation;
        Popular = popular;
        Liked = liked;
    }

    /**
     * Reads the name, explanation, count and flag in the same order writeToParcel writes them.
     * Changing the order on one side only swaps the two strings and misreads the int and the byte.
     */
    protected TimeFrame_Entitiy(Parcel in) {
        Name = in.readString();
        Explanation = in.readString();
        Popular = in.readInt();
        // Any nonzero byte reads as true. writeToParcel only writes 1 or 0.
        Liked = in.readByte() != 0;
    }
    //endregion

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeString(Explanation);
        dest.writeInt(Popular);
        dest.writeByte((byte) (Liked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written.
        return 0;
    }

    /**
     * Android looks up this field by reflection, and createFromParcel calls the protected Parcel
     * constructor.
     */
    public static final Creator<TimeFrame_Entitiy> CREATOR = new Creator<TimeFrame_Entitiy>() {
        @Override
        public TimeFrame_Entitiy createFromParcel(Parcel in) {
            return new TimeFrame_Entitiy(in);
        }

        @Override
        public TimeFrame_Entitiy[] newArray(int size) {
            return new TimeFrame_Entitiy[size];
        }
    };

    //region Getters && Setters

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

    public boolean isLiked() {
        return Liked;
    }

    public void setLiked(boolean liked) {
        Liked = liked;
    }

    //endregion
}
