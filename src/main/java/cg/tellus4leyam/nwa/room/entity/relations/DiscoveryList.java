/*
 * Groups a list of Discovery items under a single integer uid.
 */
package cg.tellus4leyam.nwa.room.entity.relations;

import cg.tellus4leyam.nwa.room.entity.Discovery;

import java.util.List;

public class DiscoveryList {

    public int uid;

    public List<Discovery> discoveryList;
}
