/*
 * Holds one market record, made of nine strings, a popularity integer and a Liked flag, and makes
 * it Parcelable. writeToParcel writes the strings in declaration order, then Popular, then Liked
 * as a byte, and the Parcel constructor called through CREATOR reads them back in that order. The
 * setters change fields on this instance only, so a copy already written to a Parcel keeps the old
 * values.
 */
package ir.mimedex.stocktutorial.DataBase.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

public class Market_Entitiy implements Parcelable {

    private static final String TAG = Market_Entitiy.class.getSimpleName();
    private String Id;
    private String Name;
    /**
     * ParentId is kept as a plain string. Nothing here looks it up or checks that it names another
     * record.
     */
    private String ParentId;
    /**
     * Start, End, Close and Busy are stored as strings and never parsed here, so their format is
     * set by whoever fills them.
     */
    private String Start;
    private String End;
    private String Close;
    private String Busy;
    private String Explanation;
    private String Picture;
    private int Popular;
    private boolean Liked;

    /**
     * Liked is read last, after Popular, and is true for any nonzero byte. Moving any read out of
     * step with writeToParcel would misplace every later value.
     */
    protected Market_Entitiy(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        ParentId = in.readString();
        Start = in.readString();
        End = in.readString();
        Close = in.readString();
        Busy = in.readString();
        Explanation = in.readString();
        Picture = in.readString();
        Popular = in.readInt();
        Liked = in.readByte() != 0;
    }

    /**
     * Argument order matches the parcel order exactly, so an object built here and one rebuilt
     * from a Parcel with the same values hold the same fields.
     */
    public Market_Entitiy(String id, String name, String parentId, String start, String end, String close, String busy, String explanation, String picture,int popular, boolean liked) {
        Id = id;
        Name = name;
        ParentId = parentId;
        Start = start;
        End = end;
        Close = close;
        Busy = busy;
        Explanation = explanation;
        Picture = picture;
        Popular = popular;
        Liked = liked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeString(ParentId);
        dest.writeString(Start);
        dest.writeString(End);
        dest.writeString(Close);
        dest.writeString(Busy);
        dest.writeString(Explanation);
        dest.writeString(Picture);
        dest.writeInt(Popular);
        dest.writeByte((byte) (Liked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to recreate instances, and newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<Market_Entitiy> CREATOR = new Creator<Market_Entitiy>() {
        @Override
        public Market_Entitiy createFromParcel(Parcel in) {
            return new Market_Entitiy(in);
        }

        @Override
        public Market_Entitiy[] newArray(int size) {
            return new Market_Entitiy[size];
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

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public String getStart() {
        return Start;
    }

    public void setStart(String start) {
        Start = start;
    }

    public String getEnd() {
        return End;
    }

    public void setEnd(String end) {
        End = end;
    }

    public String getClose() {
        return Close;
    }

    public void setClose(String close) {
        Close = close;
    }

    public String getBusy() {
        return Busy;
    }

    public void setBusy(String busy) {
        Busy = busy;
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

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }
}
