/*
 * Declares database access for tblTimeFrame: inserts that replace on conflict, delete, update,
 * clearing the whole table, and two queries whose LiveData results are delivered again whenever
 * the table changes.
 */
package ir.mimedex.stocktutorial.DataBase.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import ir.mimedex.stocktutorial.DataBase.entitiy.TimeFrame_Entitiy;

import java.util.List;

@Dao
public interface TimeFrame_Dao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TimeFrame_Entitiy courses);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<TimeFrame_Entitiy> course);

    @Delete
    void delete(TimeFrame_Entitiy course);

    @Update
    void update(TimeFrame_Entitiy course);

    @Query("DELETE FROM tblTimeFrame")
    void deleteAll();

    @Query("SELECT * from tblTimeFrame Where Id = :id")
    LiveData<List<TimeFrame_Entitiy>> getTimeFrameById(String id);

    /**
     * The id argument is a LIKE pattern matched against Name, not against Id.
     */
    @Query("SELECT * from tblTimeFrame Where Name like :id ")
    LiveData<List<TimeFrame_Entitiy>> getAllTimeFrames(String id);
}
