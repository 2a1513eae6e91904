/*
 * Declares moment storage: one lookup by id, a LiveData watch of one moment, add, delete and
 * update, and a LiveData list of a user's moments paged by limit and offset.
 */
package cg.tellus4leyam.nwa.room.dao;

import androidx.lifecycle.LiveData;

import cg.tellus4leyam.nwa.room.entity.MomentPrecis;

import java.util.List;

public interface MomentDao {

    MomentPrecis getMoment(int idMoment);

    LiveData<MomentPrecis> observeMoment(int id);

    void addMoment(MomentPrecis mPrecis);

    void deleteMoment(MomentPrecis mPrecis);

    void updateMoment(MomentPrecis mPrecis);

    LiveData<List<MomentPrecis>> getUserMoments(int userId, int limit, int offset);

}
