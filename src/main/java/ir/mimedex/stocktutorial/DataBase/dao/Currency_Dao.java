/*
 * Declares data operations on currency records: inserts, delete, update, clearing every row, and
 * observable lists found by a search value or by Id.
 */
package ir.mimedex.stocktutorial.DataBase.dao;

import androidx.lifecycle.LiveData;

import ir.mimedex.stocktutorial.DataBase.entitiy.Currency_Entitiy;

import java.util.List;

public interface Currency_Dao {

    void insert(Currency_Entitiy products);

    void insertAll(List<Currency_Entitiy> list);


    void delete(Currency_Entitiy products);

    void update(Currency_Entitiy products);


    void deleteAll();

    LiveData<List<Currency_Entitiy>> getAllCurrency(String serchVal);

    LiveData<List<Currency_Entitiy>> getCurrency(String Id);


}
