/*
 * Declares the writes on activity records (single and bulk insert, delete, update, clearing every
 * row) and one observable list of all records.
 */
package ir.mimedex.stocktutorial.DataBase.dao;

import androidx.lifecycle.LiveData;

import ir.mimedex.stocktutorial.DataBase.entitiy.Activitys_Entitiy;

import java.util.List;

public interface Activitys_Dao {

    void insert(Activitys_Entitiy products);

    void insertAll(List<Activitys_Entitiy> list);


    void delete(Activitys_Entitiy products);

    void update(Activitys_Entitiy products);


    void deleteAll();

    LiveData<List<Activitys_Entitiy>> getAllActivitys();


}
