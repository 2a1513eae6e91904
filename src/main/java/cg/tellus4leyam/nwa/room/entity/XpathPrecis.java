/*
 * Extends the light user summary with one long value, xedAt, which the constructor takes after the
 * five fields it passes to the parent.
 */
package cg.tellus4leyam.nwa.room.entity;

public class XpathPrecis extends UserLightPrecis {
    private long xedAt;

    public XpathPrecis(int id, String firstName, String lastName, String userName, String avatar, long xedAt) {
        super(id, firstName, lastName, userName, avatar);
        this.xedAt = xedAt;
    }

    public long getXedAt() {
        return xedAt;
    }

    public void setXedAt(long xedAt) {
        this.xedAt = xedAt;
    }
}
