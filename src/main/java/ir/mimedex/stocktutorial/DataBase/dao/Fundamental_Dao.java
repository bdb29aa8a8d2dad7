/*
 * Declares data operations on fundamental records: inserts, delete, update, clearing every row,
 * and observable lists found by a search value or by id.
 */
package ir.mimedex.stocktutorial.DataBase.dao;

import androidx.lifecycle.LiveData;

import ir.mimedex.stocktutorial.DataBase.entitiy.Fundamental_Entitiy;

import java.util.List;

public interface Fundamental_Dao {

    void insert(Fundamental_Entitiy products);

    void insertAll(List<Fundamental_Entitiy> list);


    void delete(Fundamental_Entitiy products);

    void update(Fundamental_Entitiy products);


    void deleteAll();


    LiveData<List<Fundamental_Entitiy>> getAllFundamentals(String serchVal);


    LiveData<List<Fundamental_Entitiy>> getFundamentalById(String id);
}
