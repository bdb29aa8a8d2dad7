/*
 * Declares insert, bulk insert, delete, update and clear operations plus two getAllStrategy
 * overloads returning LiveData lists of Strategy_Entitiy records.
 */
package ir.mimedex.stocktutorial.DataBase.dao;

import androidx.lifecycle.LiveData;

import ir.mimedex.stocktutorial.DataBase.entitiy.Strategy_Entitiy;

import java.util.List;

public interface Strategy_Dao {
    void insert(Strategy_Entitiy entitiy);

    void insertAll(List<Strategy_Entitiy> stratetgyies);

    void delete(Strategy_Entitiy entitiy);

    void update(Strategy_Entitiy entitiy);


    void deleteAll();
    //--------Select queries

    LiveData<List<Strategy_Entitiy>> getAllStrategy(int order,String mode);

    LiveData<List<Strategy_Entitiy>> getAllStrategy(String order);
}
