/*
 * Holds one analysis tool as ten text values, a popularity count and two flags, and lets Android
 * carry it between components in a Parcel. Instances come from the public constructor or from
 * CREATOR, which rebuilds them through the protected Parcel constructor. writeToParcel and that
 * constructor must keep one shared order: ten strings, one int, then the isParent byte before the
 * Liked byte. Getters and setters touch single fields with no checks.
 */
package ir.mimedex.stocktutorial.DataBase.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

public class Tools_Entitiy implements Parcelable {
    //region Variables
    private String Id;
    private String Name;
    private String EnglishName;
    /**
     * ParentId is stored independently of isParent. Nothing in this class checks that a tool
     * marked as a parent has no ParentId, or that a child has one.
     */
    private String ParentId;
    private String Explanation;
    private String BuySignal;
    private String SellSignal;
    private String Tips;
    private String Icon;
    private String ExamplePicture;
    private int Popular;
    private boolean isParent;
    private boolean Liked;
    private static final String TAG = Tools_Entitiy.class.getSimpleName();
    //endregion

    //region Constructor
    public Tools_Entitiy(String id, String name, String englishName, String parentId, String explanation, String buySignal, String sellSignal, String tips, String icon, String examplePicture, int popular, boolean isParent, boolean liked) {
        // The argument order matches the Parcel order. The ten String parameters share one type,
        // so a swapped pair compiles and lands in the wrong fields.
        Id = id;
        Name = name;
        EnglishName = englishName;
        ParentId = parentId;
        Explanation = explanation;
        BuySignal = buySignal;
        SellSignal = sellSignal;
        Tips = tips;
        Icon = icon;
        ExamplePicture = examplePicture;
        Popular = popular;
        this.isParent = isParent;
        Liked = liked;
    }

    /**
     * Reads back in the order writeToParcel uses. Both flags are single bytes, so swapping them on
     * one side only raises no error and silently exchanges isParent and Liked.
     */
    protected Tools_Entitiy(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        EnglishName = in.readString();
        ParentId = in.readString();
        Explanation = in.readString();
        BuySignal = in.readString();
        SellSignal = in.readString();
        Tips = in.readString();
        Icon = in.readString();
        ExamplePicture = in.readString();
        Popular = in.readInt();
        isParent = in.readByte() != 0;
        // Any nonzero byte reads as true. writeToParcel only writes 1 or 0.
        Liked = in.readByte() != 0;
    }
    //endregion

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeString(EnglishName);
        dest.writeString(ParentId);
        dest.writeString(Explanation);
        dest.writeString(BuySignal);
        dest.writeString(SellSignal);
        dest.writeString(Tips);
        dest.writeString(Icon);
        dest.writeString(ExamplePicture);
        dest.writeInt(Popular);
        dest.writeByte((byte) (isParent ? 1 : 0));
        dest.writeByte((byte) (Liked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written.
        return 0;
    }

    /**
     * Android reads this field by reflection to unparcel tools. createFromParcel delegates to the
     * protected constructor, and newArray returns a null-filled array of the given size.
     */
    public static final Creator<Tools_Entitiy> CREATOR = new Creator<Tools_Entitiy>() {
        @Override
        public Tools_Entitiy createFromParcel(Parcel in) {
            return new Tools_Entitiy(in);
        }

        @Override
        public Tools_Entitiy[] newArray(int size) {
            return new Tools_Entitiy[size];
        }
    };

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

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public String getExplanation() {
        return Explanation;
    }

    public void setExplanation(String explanation) {
        Explanation = explanation;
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

    public String getEnglishName() {
        return EnglishName;
    }

    public void setEnglishName(String englishName) {
        EnglishName = englishName;
    }

    /**
     * The boolean getter isParent() and the setter setParent read and write the isParent field.
     * The method and the field share one name, which Java allows.
     */
    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    //endregion
}
