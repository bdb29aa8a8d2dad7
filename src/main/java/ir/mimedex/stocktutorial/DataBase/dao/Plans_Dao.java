package ir.mimedex.stocktutorial.DataBase.dao;

import androidx.lifecycle.LiveData;

import ir.mimedex.stocktutorial.DataBase.entitiy.Plans_Entitiy;

import java.util.List;

/**
 * Data access for tblPlans; reads come back as LiveData that re-queries when the table changes.
 */
public interface Plans_Dao {

    void insert(Plans_Entitiy entitiy);

    void insertAll(List<Plans_Entitiy> planses);


    void delete(Plans_Entitiy entitiy);

    void update(Plans_Entitiy entitiy);


    void deleteAll();

    /**
     * The plans whose Choased flag equals status.
     */
    LiveData<List<Plans_Entitiy>> getSelectedPlan(boolean status);

    LiveData<List<Plans_Entitiy>> getPlans();
}
