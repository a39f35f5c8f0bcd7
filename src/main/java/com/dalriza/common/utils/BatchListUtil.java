/*
 * Splits a list into consecutive groups of at most size elements, in order, with the remainder in
 * the last group.
 */
package com.dalriza.common.utils;

import java.util.ArrayList;
import java.util.List;

public class BatchListUtil<E> {

    /**
     * 分批
     */
    public List<List<E>> batchList(List<E> list,int size){

        List<List<E>> lists  =new ArrayList<>();
        List<E> group =  new ArrayList<>();
        for (int i=0 ;i<list.size();i++){
            E cost = list.get(i);
            if(group.size()==size){
                lists.add(group);
                group = new ArrayList<>();
            }
            group.add(cost);

        }
        // The final group is always added, so an empty list yields one empty group; five elements
        // with size 2 give groups of 2, 2 and 1.
        lists.add(group);

        return lists;
    }
}
