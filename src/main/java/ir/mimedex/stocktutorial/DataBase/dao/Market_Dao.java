package ir.mimedex.stocktutorial.DataBase.dao;

import androidx.lifecycle.LiveData;

import ir.mimedex.stocktutorial.DataBase.entitiy.Market_Entitiy;

import java.util.List;

/**
 * Market access, with a name search and a lookup by Id, both returned as LiveData.
 */
public interface Market_Dao {

    void insert(Market_Entitiy market);

    void insertAll(List<Market_Entitiy> list);

    void update(Market_Entitiy market);

    /**
     * serchVal is matched against Name with LIKE, so a caller must add any % wildcards itself.
     */
    LiveData<List<Market_Entitiy>> getAllMarkets(String serchVal);

    /**
     * A list is returned even though only one Id is asked for; no match gives an empty list.
     */
    LiveData<List<Market_Entitiy>> getMarketById(String id);
}
