package ir.mimedex.stocktutorial.TwoCloumnsPack;

/**
 * One row of a two-column list: a key that names the field, a label and an editable value.
 */
public class TwoCloumns_Entitiy {

    private String Key;
    private String CloumnOne;
    private String CloumnTwo;

    public TwoCloumns_Entitiy(String key, String cloumnOne, String cloumnTwo) {
        Key = key;
        CloumnOne = cloumnOne;
        CloumnTwo = cloumnTwo;
    }

    public String getKey() {
        return Key;
    }

    public String getCloumnOne() {
        return CloumnOne;
    }

    public String getCloumnTwo() {
        return CloumnTwo;
    }

    public void setCloumnTwo(String cloumnTwo) {
        CloumnTwo = cloumnTwo;
    }
}
