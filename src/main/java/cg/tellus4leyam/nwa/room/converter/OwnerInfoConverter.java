/*
 * Stores an OwnerInfo as its int id; reading it back builds an OwnerInfo that carries that id and
 * two empty strings.
 */
package cg.tellus4leyam.nwa.room.converter;

import androidx.room.TypeConverter;

import cg.tellus4leyam.nwa.room.entity.OwnerInfo;

public class OwnerInfoConverter {

    @TypeConverter
    public int userOwnerId(OwnerInfo ownerInfo) {
        return ownerInfo.getId();
    }

    @TypeConverter
    public OwnerInfo generateOwnerInfo(int id) {
        return new OwnerInfo(id, "", "");
    }

}
