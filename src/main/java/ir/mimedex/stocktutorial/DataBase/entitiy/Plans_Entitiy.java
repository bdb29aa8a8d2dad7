/*
 * Holds one trading plan as a flat record of text sections and one flag, and lets Android move it
 * between components inside a Parcel. A plan is built either by the public constructor, which
 * takes every value in one call, or by the protected Parcel constructor, which CREATOR invokes.
 * writeToParcel and the Parcel constructor form a pair that must stay in step: both walk the same
 * twenty-two strings in the same order, then one byte for the flag. The getters and setters only
 * read and replace single fields, with no checks.
 */
package ir.mimedex.stocktutorial.DataBase.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable requires writeToParcel, describeContents and a public static CREATOR
 * field. Android looks up CREATOR by reflection when unparceling, so removing or renaming it
 * breaks reading the object back.
 */
public class Plans_Entitiy implements Parcelable {
    //region Variables
    private static final String TAG = Plans_Entitiy.class.getSimpleName();

    /**
     * Every text field is a plain String that may hold null. No method here trims, validates or
     * rejects values, so callers must handle empty or missing sections themselves.
     */
    private String Id;
    private String Name;
    private String WhyAmITrading;
    private String Approach;

    private String Goals_Mounthly;
    private String Goals_Yearly;
    private String Goals_LongTerm;

    private String Objectives;

    private String Markets;
    private String TimeFrames;
    private String Setups;

    private String Entry;
    private String Stop;
    private String Exit;

    private String RiskManagement;

    private String Pre_MarketActivities;
    private String Post_MarketActivities;

    private String Tools;
    private String Review;
    private String Education;
    private String Discipline;

    private String GoldnRules;

    /**
     * The only non-string field; it travels through a Parcel as a single byte.
     */
    private boolean Choased;
    //endregion

    //region Constructor
    public Plans_Entitiy(String id, String name, String whyAmITrading, String approach, String goals_Mounthly, String goals_Yearly, String goals_LongTerm, String objectives, String markets, String timeFrames, String setups, String entry, String stop, String exit, String riskManagement, String pre_MarketActivities, String post_MarketActivities, String tools, String review, String education, String discipline, String goldnRules, boolean choased) {
        // Parameters map one-to-one onto the fields in declaration order. All twenty-two text
        // parameters share one type, so swapping two adjacent arguments at a call site compiles
        // silently and stores text in the wrong section.
        Id = id;
        Name = name;
        WhyAmITrading = whyAmITrading;
        Approach = approach;
        Goals_Mounthly = goals_Mounthly;
        Goals_Yearly = goals_Yearly;
        Goals_LongTerm = goals_LongTerm;
        Objectives = objectives;
        Markets = markets;
        TimeFrames = timeFrames;
        Setups = setups;
        Entry = entry;
        Stop = stop;
        Exit = exit;
        RiskManagement = riskManagement;
        Pre_MarketActivities = pre_MarketActivities;
        Post_MarketActivities = post_MarketActivities;
        Tools = tools;
        Review = review;
        Education = education;
        Discipline = discipline;
        GoldnRules = goldnRules;
        Choased = choased;
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. A Parcel carries no field
     * names, so reordering or inserting a value on one side alone shifts every later value into
     * the wrong field.
     */
    protected Plans_Entitiy(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        WhyAmITrading = in.readString();
        Approach = in.readString();
        Goals_Mounthly = in.readString();
        Goals_Yearly = in.readString();
        Goals_LongTerm = in.readString();
        Objectives = in.readString();
        Markets = in.readString();
        TimeFrames = in.readString();
        Setups = in.readString();
        Entry = in.readString();
        Stop = in.readString();
        Exit = in.readString();
        RiskManagement = in.readString();
        Pre_MarketActivities = in.readString();
        Post_MarketActivities = in.readString();
        Tools = in.readString();
        Review = in.readString();
        Education = in.readString();
        Discipline = in.readString();
        GoldnRules = in.readString();
        // Any nonzero byte counts as true. writeToParcel only writes 1 or 0, so a flag written as
        // true comes back true.
        Choased = in.readByte() != 0;
    }
    //endregion

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the twenty-two strings first and the flag last. A null String written here is
        // read back as null by readString, so missing sections survive the round trip.
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeString(WhyAmITrading);
        dest.writeString(Approach);
        dest.writeString(Goals_Mounthly);
        dest.writeString(Goals_Yearly);
        dest.writeString(Goals_LongTerm);
        dest.writeString(Objectives);
        dest.writeString(Markets);
        dest.writeString(TimeFrames);
        dest.writeString(Setups);
        dest.writeString(Entry);
        dest.writeString(Stop);
        dest.writeString(Exit);
        dest.writeString(RiskManagement);
        dest.writeString(Pre_MarketActivities);
        dest.writeString(Post_MarketActivities);
        dest.writeString(Tools);
        dest.writeString(Review);
        dest.writeString(Education);
        dest.writeString(Discipline);
        dest.writeString(GoldnRules);
        // True becomes byte 1 and false becomes byte 0, which matches the != 0 test in the Parcel
        // constructor.
        dest.writeByte((byte) (Choased ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors, and only strings and one byte
        // are written.
        return 0;
    }

    /**
     * The platform uses this object to rebuild instances, and createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<Plans_Entitiy> CREATOR = new Creator<Plans_Entitiy>() {
        @Override
        public Plans_Entitiy createFromParcel(Parcel in) {
            return new Plans_Entitiy(in);
        }

        @Override
        public Plans_Entitiy[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the platform to
            // fill when unparceling arrays of plans.
            return new Plans_Entitiy[size];
        }
    };

    //region Getters && Setters

    public String getId() {
        return Id;
    }

    /**
     * Setters assign directly with no validation, so a later writeToParcel sends whatever value
     * was last set, including null.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getWhyAmITrading() {
        return WhyAmITrading;
    }

    public void setWhyAmITrading(String whyAmITrading) {
        WhyAmITrading = whyAmITrading;
    }

    public String getApproach() {
        return Approach;
    }

    public void setApproach(String approach) {
        Approach = approach;
    }

    public String getGoals_Mounthly() {
        return Goals_Mounthly;
    }

    public void setGoals_Mounthly(String goals_Mounthly) {
        Goals_Mounthly = goals_Mounthly;
    }

    public String getGoals_Yearly() {
        return Goals_Yearly;
    }

    public void setGoals_Yearly(String goals_Yearly) {
        Goals_Yearly = goals_Yearly;
    }

    public String getGoals_LongTerm() {
        return Goals_LongTerm;
    }

    public void setGoals_LongTerm(String goals_LongTerm) {
        Goals_LongTerm = goals_LongTerm;
    }

    public String getObjectives() {
        return Objectives;
    }

    public void setObjectives(String objectives) {
        Objectives = objectives;
    }

    public String getMarkets() {
        return Markets;
    }

    public void setMarkets(String markets) {
        Markets = markets;
    }

    public String getTimeFrames() {
        return TimeFrames;
    }

    public void setTimeFrames(String timeFrames) {
        TimeFrames = timeFrames;
    }

    public String getSetups() {
        return Setups;
    }

    public void setSetups(String setups) {
        Setups = setups;
    }

    public String getEntry() {
        return Entry;
    }

    public void setEntry(String entry) {
        Entry = entry;
    }

    public String getStop() {
        return Stop;
    }

    public void setStop(String stop) {
        Stop = stop;
    }

    public String getExit() {
        return Exit;
    }

    public void setExit(String exit) {
        Exit = exit;
    }

    public String getRiskManagement() {
        return RiskManagement;
    }

    public void setRiskManagement(String riskManagement) {
        RiskManagement = riskManagement;
    }

    public String getPre_MarketActivities() {
        return Pre_MarketActivities;
    }

    public void setPre_MarketActivities(String pre_MarketActivities) {
        Pre_MarketActivities = pre_MarketActivities;
    }

    public String getPost_MarketActivities() {
        return Post_MarketActivities;
    }

    public void setPost_MarketActivities(String post_MarketActivities) {
        Post_MarketActivities = post_MarketActivities;
    }

    public String getTools() {
        return Tools;
    }

    public void setTools(String tools) {
        Tools = tools;
    }

    public String getReview() {
        return Review;
    }

    public void setReview(String review) {
        Review = review;
    }

    public String getEducation() {
        return Education;
    }

    public void setEducation(String education) {
        Education = education;
    }

    public String getDiscipline() {
        return Discipline;
    }

    public void setDiscipline(String discipline) {
        Discipline = discipline;
    }

    public String getGoldnRules() {
        return GoldnRules;
    }

    public void setGoldnRules(String goldnRules) {
        GoldnRules = goldnRules;
    }

    /**
     * Returns the stored flag as it was given to the constructor, restored from the Parcel or
     * changed by setChoased. Nothing in this class derives it from the text fields.
     */
    public boolean isChoased() {
        return Choased;
    }

    public void setChoased(boolean choased) {
        Choased = choased;
    }
    //endregion
}
