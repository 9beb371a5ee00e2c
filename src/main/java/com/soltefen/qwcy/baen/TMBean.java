/*
 * Read-only model of one question with its four answer choices; with no setters, values come only
 * from deserializing into these names, and unfilled ints read as 0.
 */
package com.soltefen.qwcy.baen;

import java.io.Serializable;

/**
 * One quiz question: order_by is its number for this user, num the right answers so far.
 */
public class TMBean implements Serializable {
    private int id;
    private int order_by;
    private int num;
    private String title;
    /**
     * Choices a to d are plain strings; no field here marks which one is right.
     */
    private String answer_a;
    private String answer_b;
    private String answer_c;
    private String answer_d;

    public int getId() {
        return id;
    }

    public int getOrder_by() {
        return order_by;
    }

    public int getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public String getAnswer_a() {
        return answer_a;
    }

    public String getAnswer_b() {
        return answer_b;
    }

    public String getAnswer_c() {
        return answer_c;
    }

    public String getAnswer_d() {
        return answer_d;
    }
}
