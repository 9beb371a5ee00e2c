package com.soltefen.qwcy.mvc.model;

public class WtfkModel {

    public void wtfk(String keFuWeChat,String content,String imgs) {
    }
}
