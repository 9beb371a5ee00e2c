/*
 * Receives HomeModel's results: getTM feeds onGetTMBean, setTM feeds onSetTMBean, setMoney feeds
 * onSetMoney.
 */
package com.soltefen.qwcy.mvc.interfaces;

import com.soltefen.qwcy.baen.SetMoneyBean;
import com.soltefen.qwcy.baen.SetTMBean;
import com.soltefen.qwcy.baen.TMBean;

public interface HomeListener {
    void onGetTMBean(TMBean tmBean);

    void onSetTMBean(SetTMBean setTMBean);

    void onSetMoney(SetMoneyBean setMoneyBean);
}
