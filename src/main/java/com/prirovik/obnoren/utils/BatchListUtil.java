/*
 * Splits a list, in order, into consecutive sublists of batchNum elements.
 */
package com.prirovik.obnoren.utils;

import java.util.ArrayList;
import java.util.List;

public class BatchListUtil<E> {

    public List<List<E>> batchList(List<E> list, int batchNum) {
        int i = 0;
        List<List<E>> batchList = new ArrayList<>();
        List<E> subList = new ArrayList<>();
        for (E e : list) {
            if (i == batchNum) {
                batchList.add(subList);
                subList = new ArrayList<>();
                i = 0;
            }
            subList.add(e);
            i++;
        }
        // Adds the final, possibly shorter chunk: 5 items with batchNum 2 give [a,b],[c,d],[e],
        // and an empty list gives one empty sublist.
        batchList.add(subList);
        return batchList;
    }
}
