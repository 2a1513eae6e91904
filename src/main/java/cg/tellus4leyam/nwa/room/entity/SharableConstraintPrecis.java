/*
 * Plain holder for one constraint on a shared item: an id, a type, two bounds kept as strings and
 * a summary text, with no checks between them.
 */
package cg.tellus4leyam.nwa.room.entity;

public class SharableConstraintPrecis {

    /**
     * These are the values the Type field is meant to hold, but neither the constructor nor
     * setType checks that it holds one of them.
     */
    public static final String CONSTRAINT_TYPE_AGE = "AGE";
    public static final String CONSTRAINT_TYPE_LOCATION = "LOCATION";
    public static final String CONSTRAINT_TYPE_SEX = "SEX";

    public static final String CONSTRAINT_PAYABLE_EVENT = "NOT_FREE";

    private int id;
    /**
     * Both bounds are plain strings that are never parsed or compared, so min may exceed max or be
     * null.
     */
    private String min;
    private String max;
    private String precis;
    private String Type;

    public SharableConstraintPrecis() {
    }

    /**
     * Each argument is stored exactly as given, and the last one fills the Type field that getType
     * returns.
     */
    public SharableConstraintPrecis(int id, String min, String max, String precis, String type) {
        this.id = id;
        this.min = min;
        this.max = max;
        this.precis = precis;
        Type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getPrecis() {
        return precis;
    }

    public void setPrecis(String precis) {
        this.precis = precis;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
