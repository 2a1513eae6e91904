/*
 * One feed entry made of integer ids and codes, with an event summary in e and a moment summary in
 * m.
 */
package cg.tellus4leyam.nwa.room.entity.relations;

import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;

public class UserFeeds {
    public int id;
    public int provider;
    public int context;
    public int sharable_type;
    public int sharable_id;

    public EventPrecis e;

    public MomentPrecis m;
}
