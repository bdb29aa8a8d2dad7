package ir.mimedex.stocktutorial.DataBase.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import ir.mimedex.stocktutorial.DataBase.entitiy.Tools_Entitiy;

import java.util.List;

@Dao
public interface Tools_Dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Tools_Entitiy tools_entitiy);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Tools_Entitiy> timeframe);

    @Delete
    void delete(Tools_Entitiy word);

    @Update
    void update(Tools_Entitiy word);

    @Query("DELETE FROM tblTools")
    void deleteAll();

    /**
     * ParentId is compared with the text '0', so rows whose ParentId holds the text '0' are the
     * top-level categories.
     */
    @Query("SELECT * from tblTools WHERE ParentId = '0'")
    LiveData<List<Tools_Entitiy>> getMainCategory();


    /**
     * The same argument fills both LIKE tests; the caller adds any % wildcards needed for partial
     * matches.
     */
    @Query("SELECT * from tblTools where Name like :inputData OR Explanation like :inputData order by Popular DESC")
    LiveData<List<Tools_Entitiy>> getAllTools(String inputData);


    @Query("SELECT * from tblTools where Id = :inputData order by Popular DESC")
    LiveData<List<Tools_Entitiy>> getToolsById(String inputData);


    /**
     * LIKE on ParentId lets a wildcard argument match several parents; without wildcards it acts as
     * an equality test.
     */
    @Query("SELECT * from tblTools where ParentId like :inputData order by Popular DESC")
    LiveData<List<Tools_Entitiy>> getToolsByParentID(String inputData);

}
