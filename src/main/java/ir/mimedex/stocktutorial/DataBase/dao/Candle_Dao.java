/*
 * Declares data operations on candle records: single and bulk writes, delete, update and clearing
 * every row. It also declares observable candle lists, each scoped to one currency id. The read
 * overloads take that id plus, in different combinations, a count, a start offset and two ordering
 * flags. Each returns LiveData, so callers observe the list rather than receive it directly.
 */
package ir.mimedex.stocktutorial.DataBase.dao;

import androidx.lifecycle.LiveData;

import ir.mimedex.stocktutorial.DataBase.entitiy.Candle_Entitiy;

import java.util.List;

public interface Candle_Dao {

    void insert(Candle_Entitiy products);

    void insertAll(List<Candle_Entitiy> list);


    void delete(Candle_Entitiy products);

    void update(Candle_Entitiy products);


    void deleteAll();

    LiveData<List<Candle_Entitiy>> getAllCandles(String currencyId);

    LiveData<List<Candle_Entitiy>> getAllCandles(boolean isDesc,boolean isAsc , String currencyId);

    LiveData<List<Candle_Entitiy>> getAllCandles_popular(int count ,String currencyId);

    LiveData<List<Candle_Entitiy>> getAllCandles_popular(int count,boolean isDesc,boolean isAsc , String currencyId);

    LiveData<List<Candle_Entitiy>> getAllCandles_count(int count ,String currencyId);

    LiveData<List<Candle_Entitiy>> getAllCandles_count(int count,boolean isDesc,boolean isAsc, String currencyId);

    LiveData<List<Candle_Entitiy>>  getAllCandles(int start,int count , String currencyId);

    LiveData<List<Candle_Entitiy>> getAllCandles(int start,int count,boolean isDesc,boolean isAsc , String currencyId);

}
