/*
 * Holds two string lists created empty at construction and never reassigned, so the getters never
 * return null. Neither field carries @Named, so BaseResult.bindFields finds nothing to bind and
 * returns without reading data.
 */
package com.talvavia.sdk.witgame.business.http.result;

import java.util.ArrayList;
import java.util.List;

public class KefuResult extends BaseResult<KefuResult> {

    private List<String> qqList = new ArrayList<>();
    private List<String> telList = new ArrayList<>();

    @Override
    protected KefuResult self() {
        return this;
    }

    public List<String> getQqList() {
        return qqList;
    }

    public List<String> getTelList() {
        return telList;
    }

    @Override
    public String toString() {
        return super.toString() + " KefuResult{" +
                "qqList=" + qqList +
                ", telList=" + telList +
                '}';
    }
}
